/*
 * Hosts the Unity player inside a native activity and connects the game to the SuperHelper SDK for
 * login, logout, role data, payment and exit. Each non-empty bridge method posts its work to the
 * UI thread and calls the SDK there. Login and logout results go back to Unity through
 * UnitySendMessage to the "Platform" object. SetRoleData keeps the role and server in static
 * fields that Pay reads later, so role data should be set before paying. Lifecycle callbacks go to
 * the SDK helper, the Unity player or both, and input events are injected into the player.
 */
package com.zenrarix.wx.qipa;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.PayListen;
import com.supersdk.presenter.SuperHelper;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerNativeActivity extends NativeActivity {
    /**
     * Set in onCreate and used by the lifecycle overrides, so those overrides rely on onCreate
     * having run. The bridge methods fetch the helper again through SuperHelper.geApi().
     */
    private SuperHelper superHelper;
    
    /**
     * The static role and server fields are empty strings until SetRoleData runs. SetRoleData
     * writes them and Pay reads them, both on the UI thread, and every instance of this activity
     * shares them.
     */
    public static String myservername = "";

    public static String myserverid = "";

    public static String myroleid = "";
    public static String myrolename = "";
    public static String myrlevel = "";
    /**
     * Created in onCreate and then used as the content view. Key, touch, focus and configuration
     * events are forwarded to it.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added, so this comes before
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The SDK helper is told about creation after the base activity exists but before the
        // Unity view is built.
        superHelper = SuperHelper.geApi();
        superHelper.activity_creat(this, savedInstanceState);
        // Passing null takes the surface away from the native activity, so the Unity view set as
        // content can draw on it.
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        // The player gets focus so that it receives key input.
        this.mUnityPlayer.requestFocus();
        // Only a successful logout is reported to Unity, with an empty message. Both failure
        // callbacks do nothing.
        superHelper.register_logoutListen(new LogoutListen() {
            
            @Override
            public void defeat(String reason) {
            }

            @Override
            public void logout_defeat(String reason) {
            }

            @Override
            public void logout_success(String json) {
                UnityPlayer.UnitySendMessage("Platform", "OnLogoutSuccessedCallBack", "");
            }
        });
    }

    /**
     * The SDK itself is set up in onCreate through activity_creat, not here.
     */
    public void InitSDK() {
        runOnUiThread(new Runnable() {
            public void run() {
                Looper.getMainLooper();
                Looper.myLooper();
            }
        });
    }

    /**
     * Starts the SDK login on the UI thread. Only a success is passed on to Unity.
     */
    public void LoginSDK() {
        runOnUiThread(new Runnable() {
            public void run() {
                Looper.getMainLooper();
                Looper.myLooper();
                SuperHelper.geApi().login(new LoginListen() {
                    
                    @Override
                    public void login_defeat(String reason) {
                    }

                    @Override
                    public void defeat(String reason) {
                    }

                    @Override
                    public void login_success(String result) {
                        try {
                            // Reads super_user_id and token from the SDK result and joins them
                            // into a JSON string for Unity. For example, uid 42 and token abc give
                            // {"channel":"qipa_inf", "token": "abc","userid": "42"}.
                            JSONObject json = new JSONObject(result);
                            String uid = json.getString("super_user_id");
                            String session = json.getString("token");
                            String sResult = "{\"channel\":\"qipa_inf\", \"token\": \"" + session + "\",\"userid\": \"" + uid + "\"}";
                            Log.d("222", "userid:" + uid);
                            UnityPlayer.UnitySendMessage("Platform", "OnLoginSuccessedCallBack", sResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public void CheckHotUpdate() {
    }

    public void ShowUserCenter() {
    }

    /**
     * Asks the SDK for its exit confirmation. On confirm the activity finishes and the process
     * ends; on cancel only a message is printed.
     */
    public void Logout() {
        runOnUiThread(new Runnable() {
            public void run() {
                Looper.getMainLooper();
                Looper.myLooper();
                SuperHelper.geApi().EndGame(new LogoutGameListen() {
                    public void confirm() {
                        System.out.println("我是游戏退出方法");
                        // finish() alone would leave the process running, so System.exit(0)
                        // follows it at once.
                        UnityPlayerNativeActivity.this.finish();
                        System.exit(0);
                    }

                    public void cancel() {
                        System.out.println("我是游戏取消方法");
                    }
                });
            }
        });
    }

    /**
     * Stores the role for later payments, then reports it to the SDK as a GameInfor. sType becomes
     * the role type and Vip the VIP value.
     */
    public void SetRoleData(final String level, final String roleid, final String rolename, final String servername, String guild, final String serverid, final String Vip, final String sType) {
        runOnUiThread(new Runnable() {
            public void run() {
                Looper.getMainLooper();
                Looper.myLooper();
                // The fields are written on the UI thread, where Pay also reads them, so any Pay
                // posted after this runnable sees the new values.
                UnityPlayerNativeActivity.myservername = servername;
                UnityPlayerNativeActivity.myserverid = serverid;
                UnityPlayerNativeActivity.myroleid = roleid;
                UnityPlayerNativeActivity.myrolename = rolename;
                UnityPlayerNativeActivity.myrlevel = level;
                Log.d("222", "sType:" + sType);
                GameInfor Ginfor = new GameInfor();
                Ginfor.setRole_type(sType);
                Ginfor.setService_name(servername);
                Log.d("222", "servername:" + servername);
                Ginfor.setService_id(serverid);
                Log.d("222", "serverid:" + serverid);
                Ginfor.setRole_id(roleid);
                Log.d("222", "roleid:" + roleid);
                Ginfor.setRole_name(rolename);
                Log.d("222", "rolename:" + rolename);
                Ginfor.setRole_level(level);
                Log.d("222", "level:" + level);
                // Description, money, experience and party name are fixed values here: an empty
                // string, "0", "1" and an empty string.
                Ginfor.setDescribe("");
                Ginfor.setMoney("0");
                Ginfor.setExperience("1");
                Ginfor.setVip(Vip);
                Log.d("222", "Vip:" + Vip);
                Ginfor.setPartyName("");
                // The role time is the current epoch milliseconds written as a decimal string.
                Ginfor.setRole_time(String.valueOf(System.currentTimeMillis()));
                // All three SDK results are ignored, so the game is never told whether the data
                // was accepted.
                SuperHelper.geApi().setData(Ginfor, new GameInforListen() {
                    
                    @Override
                    public void game_info_defeat(String reason) {
                    }

                    @Override
                    public void defeat(String reason) {
                    }

                    @Override
                    public void game_info_success(String json) {
                    }
                });
            }
        });
    }

    /**
     * Builds a one-item order and sends it to the SDK on the UI thread. The role and server are
     * taken from the statics set by SetRoleData.
     */
    public void Pay(final String unitPrice, final String itemName, String defaultCount, final String callBackInfo, String callBackUrl, String serverid, String uid) {
        runOnUiThread(new Runnable() {
            public void run() {
                Looper.getMainLooper();
                Looper.myLooper();
                // unitPrice must parse as a float: "6" gives 6.0. A non-numeric string throws
                // NumberFormatException and a null string throws NullPointerException, both inside
                // this runnable on the UI thread.
                float price = Float.parseFloat(unitPrice);
                Log.d("222", "myprice:" + price);
                SupersdkPay info = new SupersdkPay();
                info.setCount(1);
                // The order number and the pay time each come from a separate read of the current
                // epoch milliseconds, written as a string.
                info.setGame_order_sn(String.valueOf(System.currentTimeMillis()));
                // itemName is sent as the goods id, while the goods name is always the fixed text
                // on the next line.
                info.setGood_id(itemName);
                Log.d("222", "itemName:" + itemName);
                info.setGood_name("钻石");
                info.setMoney(price);
                info.setPay_time(String.valueOf(System.currentTimeMillis()));
                // callBackInfo is carried as the order remark.
                info.setRemark(callBackInfo);
                Log.d("222", "callBackInfo:" + callBackInfo);
                // These fields are sent as empty strings if SetRoleData has not run yet.
                info.setRole_id(UnityPlayerNativeActivity.myroleid);
                info.setRole_name(UnityPlayerNativeActivity.myrolename);
                info.setRole_level(UnityPlayerNativeActivity.myrlevel);
                info.setService_id(UnityPlayerNativeActivity.myserverid);
                info.setService_name(UnityPlayerNativeActivity.myservername);
                // Payment results are not passed back to Unity.
                SuperHelper.geApi().pay(info, new PayListen() {
                    
                    @Override
                    public void pay_defeat(String reason) {
                    }

                    @Override
                    public void defeat(String reason) {
                    }

                    @Override
                    public void pay_success(String json) {
                    }
                });
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The saved-state bundle is handed to the base activity and the SDK helper.
        super.onSaveInstanceState(outState);
        superHelper.activity_save_instance_state(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        superHelper.activity_restore_instance_state(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        superHelper.activity_start();
    }

    @Override
    protected void onDestroy() {
        // The Unity player quits first, then the base activity is destroyed, and the SDK helper is
        // told last.
        this.mUnityPlayer.quit();
        super.onDestroy();
        superHelper.activity_destroy();
        
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mUnityPlayer.pause();
        superHelper.activity_pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        superHelper.activity_restart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is forwarded only to the Unity player.
        this.mUnityPlayer.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        superHelper.activity_stop();
    }

    /**
     * Back press uses the same SDK exit flow as Logout, but it calls the SDK directly on the
     * thread that delivers the back event.
     */
    public void onBackPressed() {
        SuperHelper.geApi().EndGame(new LogoutGameListen() {
            
            @Override
            public void confirm() {
                System.out.println("我是游戏退出方法");
                UnityPlayerNativeActivity.this.finish();
                System.exit(0);
            }

            
            @Override
            public void cancel() {
                System.out.println("我是游戏取消方法");
            }
        });
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration and focus changes go to the base class first and then to the player.
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE key events go straight to the Unity player. All other key events go
        // through normal dispatch, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The player's return value decides whether the key event counts as handled.
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Touch and generic motion events are likewise injected into the player, and its result is
        // returned.
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }
}
