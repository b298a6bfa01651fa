/*
 * Stand-in for the SuperSDK channel SDK's helper, a sign-in and billing service that is not rebuilt
 * here. It logs the lifecycle calls, signs in the account that the system properties supersdk.user
 * and supersdk.token name, logs role data and orders, answers every payment unpaid, and asks before
 * the game is left with a plain dialog.
 */
package com.supersdk.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.PayListen;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperHelper {
    private static final String TAG = "SuperSDK";
    private static final SuperHelper api = new SuperHelper();

    private Activity activity;
    private LogoutListen logoutListen;
    /** The signed-in account's user id, or null while nobody is signed in. */
    private String user;

    public static SuperHelper geApi() {
        return api;
    }

    public void activity_creat(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        Log.d(TAG, "activity_creat " + activity.getClass().getName());
    }

    public void activity_save_instance_state(Bundle outState) {
        Log.d(TAG, "activity_save_instance_state");
    }

    public void activity_restore_instance_state(Bundle savedInstanceState) {
        Log.d(TAG, "activity_restore_instance_state");
    }

    public void activity_start() {
        Log.d(TAG, "activity_start");
    }

    public void activity_pause() {
        Log.d(TAG, "activity_pause");
    }

    public void activity_restart() {
        Log.d(TAG, "activity_restart");
    }

    public void activity_stop() {
        Log.d(TAG, "activity_stop");
    }

    public void activity_destroy() {
        Log.d(TAG, "activity_destroy");
    }

    public void register_logoutListen(LogoutListen logoutListen) {
        this.logoutListen = logoutListen;
        Log.d(TAG, "register_logoutListen");
    }

    public void login(LoginListen listen) {
        String user = System.getProperty("supersdk.user");
        String token = System.getProperty("supersdk.token");
        if (user == null || token == null) {
            Log.d(TAG, "login_defeat");
            listen.login_defeat("set the system properties supersdk.user and supersdk.token to sign in");
            return;
        }
        try {
            String json = new JSONObject().put("super_user_id", user).put("token", token).toString();
            this.user = user;
            Log.d(TAG, "login_success " + json);
            listen.login_success(json);
        } catch (JSONException e) {
            listen.login_defeat(e.getMessage());
        }
    }

    /** The SDK's own sign-out action, which its menu offers; the menu is not rebuilt. */
    public void logout() {
        if (user == null) {
            Log.d(TAG, "logout_defeat");
            logoutListen.logout_defeat("nobody is signed in");
            return;
        }
        String json = "{\"super_user_id\":" + JSONObject.quote(user) + "}";
        user = null;
        Log.d(TAG, "logout_success " + json);
        logoutListen.logout_success(json);
    }

    public void EndGame(final LogoutGameListen listen) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Leave", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listen.confirm();
                    }
                })
                .setNegativeButton("Stay", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listen.cancel();
                    }
                })
                .show();
    }

    public void setData(GameInfor infor, GameInforListen listen) {
        try {
            String json = new JSONObject().put("role_type", infor.getRole_type())
                    .put("service_name", infor.getService_name()).put("service_id", infor.getService_id())
                    .put("role_id", infor.getRole_id()).put("role_name", infor.getRole_name())
                    .put("role_level", infor.getRole_level()).put("describe", infor.getDescribe())
                    .put("money", infor.getMoney()).put("experience", infor.getExperience())
                    .put("vip", infor.getVip()).put("partyName", infor.getPartyName())
                    .put("role_time", infor.getRole_time()).toString();
            Log.d(TAG, "setData " + json);
            listen.game_info_success(json);
        } catch (JSONException e) {
            listen.game_info_defeat(e.getMessage());
        }
    }

    public void pay(SupersdkPay pay, PayListen listen) {
        try {
            Log.d(TAG, "pay " + new JSONObject().put("count", pay.getCount())
                    .put("game_order_sn", pay.getGame_order_sn()).put("good_id", pay.getGood_id())
                    .put("good_name", pay.getGood_name()).put("money", pay.getMoney())
                    .put("pay_time", pay.getPay_time()).put("remark", pay.getRemark())
                    .put("role_id", pay.getRole_id()).put("role_name", pay.getRole_name())
                    .put("role_level", pay.getRole_level()).put("service_id", pay.getService_id())
                    .put("service_name", pay.getService_name()));
        } catch (JSONException e) {
            listen.pay_defeat(e.getMessage());
            return;
        }
        Log.d(TAG, "pay_defeat");
        listen.pay_defeat("unpaid: there is no billing service here");
    }
}
