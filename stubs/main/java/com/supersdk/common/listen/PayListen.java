/*
 * Stand-in for the SuperSDK channel SDK's listener of the same name; the SDK itself is not rebuilt here.
 */
package com.supersdk.common.listen;

public interface PayListen {
    void pay_success(String json);

    void pay_defeat(String reason);

    void defeat(String reason);
}
