/*
 * Stand-in for the SuperSDK channel SDK's listener of the same name; the SDK itself is not rebuilt here.
 */
package com.supersdk.common.listen;

public interface GameInforListen {
    void game_info_success(String json);

    void game_info_defeat(String reason);

    void defeat(String reason);
}
