/*
 * Stand-in for the SuperSDK channel SDK's exit listener; the SDK itself is not rebuilt here.
 */
package com.supersdk.common.listen;

public interface LogoutGameListen {
    void confirm();

    void cancel();
}
