/*
 * Stand-in for the SuperSDK channel SDK's listener of the same name; the SDK itself is not rebuilt here.
 */
package com.supersdk.common.listen;

public interface LoginListen {
    void login_success(String json);

    void login_defeat(String reason);

    void defeat(String reason);
}
