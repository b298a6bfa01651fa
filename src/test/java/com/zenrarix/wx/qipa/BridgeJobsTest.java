/*
 * The bridge jobs that Unity calls on the launcher activity, and the lifecycle and input that
 * Android hands it, each run through the activity and the stand-ins and checked by what they log.
 */
package com.zenrarix.wx.qipa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.supersdk.presenter.SuperHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each test starts from a launched activity, with the sign-in properties set to user 42 and token
 * abc and the launch's own log lines cleared. Tests call the activity's bridge methods or drive
 * the controller, then read the log through logged(), which runs the main looper first. Role data
 * set by SetRoleData lives in static fields of UnityPlayerNativeActivity that Pay reads later, so
 * the pay test sets it first. System properties outlive a test in the JVM, so signOut removes them
 * after each one.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {
    /**
     * Kept so the lifecycle test can take this same activity through further transitions.
     */
    private ActivityController<? extends Activity> controller;
    private UnityPlayerNativeActivity activity;

    @Before
    public void launch() throws Exception {
        // SuperHelper.login reads both properties when it is called, so they must be set before
        // anything signs in.
        System.setProperty("supersdk.user", "42");
        System.setProperty("supersdk.token", "abc");
        controller = AppStartTest.launch();
        activity = (UnityPlayerNativeActivity) controller.get();
        // Drops what the launch logged, such as activity_creat, so each test sees only the lines
        // its own calls produce.
        ShadowLog.clear();
    }

    @After
    public void signOut() {
        // Both properties are removed even when a test has already cleared one.
        System.clearProperty("supersdk.user");
        System.clearProperty("supersdk.token");
    }

    /** What the Unity and SDK stand-ins logged, in order, once the main looper has run. */
    private static List<String> logged(String... tags) {
        // Work the activity posts to the main thread runs here, before the log is read; called
        // with no tags it only does this.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (Arrays.asList(tags).contains(item.tag)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void loginSendsTheAccountToUnity() {
        activity.LoginSDK();
        assertEquals(Arrays.asList("UnitySendMessage Platform OnLoginSuccessedCallBack "
                + "{\"channel\":\"qipa_inf\", \"token\": \"abc\",\"userid\": \"42\"}"), logged("Unity"));
    }

    @Test
    public void loginWithoutTheSettingsSendsNothing() {
        // Removing one property is enough: login then logs login_defeat and returns before any
        // listener success.
        System.clearProperty("supersdk.token");
        activity.LoginSDK();
        assertEquals(Arrays.asList("login_defeat"), logged("SuperSDK"));
        assertEquals(Arrays.asList(), logged("Unity"));
    }

    @Test
    public void sdkSignOutReachesUnityOnlyWhileSignedIn() {
        activity.LoginSDK();
        ShadowLog.clear();
        // The activity must have registered a logout listener during launch, since logout calls it
        // unguarded; the account from LoginSDK makes this a success, relayed with an empty
        // message.
        SuperHelper.geApi().logout();
        assertEquals(Arrays.asList("UnitySendMessage Platform OnLogoutSuccessedCallBack "), logged("Unity"));
        ShadowLog.clear();
        // user was nulled by the first logout, so this one fails and Unity hears nothing.
        SuperHelper.geApi().logout();
        assertEquals(Arrays.asList(), logged("Unity"));
    }

    /**
     * A SecurityException, so checkExit may throw it; it stops System.exit before the JVM halts
     * and carries the status out.
     */
    private static final class ExitAsked extends SecurityException {
        final int status;

        ExitAsked(int status) {
            this.status = status;
        }
    }

    @Test
    public void exitDialogCancelsOrFinishesAndExits() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The cancel path prints to standard output, so it is captured until the dialog is
        // answered.
        System.setOut(new PrintStream(printed, true));
        try {
            activity.Logout();
            clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("我是游戏取消方法"));
        assertFalse(activity.isFinishing());

        // Asks again with a second dialog; clickLatestDialog picks the newest one.
        activity.onBackPressed();
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other permission check passes, including the reset to null in
            // the finally block.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitAsked(status);
            }
        });
        try {
            // Leave calls confirm, whose System.exit(0) throws here instead of ending the run.
            ExitAsked exit = assertThrows(ExitAsked.class, () -> clickLatestDialog(AlertDialog.BUTTON_POSITIVE));
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(null);
        }
        // Because the exception aborts the handler at exit, finishing was requested before it.
        assertTrue(activity.isFinishing());
    }

    private static void clickLatestDialog(int button) {
        // The dialog is shown via the main looper, and the click's listener runs from a posted
        // message, so the looper is run on both sides.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roleDataIsKeptAndReported() throws Exception {
        // Arguments in order: level, role id, role name, server name, party, server id, vip, role
        // type.
        activity.SetRoleData("10", "r1", "Hero", "S1", "guild", "1", "3", "main");
        List<String> lines = logged("SuperSDK");
        assertEquals(Arrays.asList("S1", "1", "r1", "Hero", "10"), Arrays.asList(UnityPlayerNativeActivity.myservername,
                UnityPlayerNativeActivity.myserverid, UnityPlayerNativeActivity.myroleid,
                UnityPlayerNativeActivity.myrolename, UnityPlayerNativeActivity.myrlevel));
        JSONObject infor = new JSONObject(lines.get(0).substring("setData ".length()));
        assertEquals("10", infor.getString("role_level"));
        assertEquals("r1", infor.getString("role_id"));
        assertEquals("Hero", infor.getString("role_name"));
        assertEquals("S1", infor.getString("service_name"));
        assertEquals("1", infor.getString("service_id"));
        assertEquals("3", infor.getString("vip"));
        assertEquals("main", infor.getString("role_type"));
        // Money 0 and experience 1 are not among the arguments; the activity fills them in.
        assertEquals("0", infor.getString("money"));
        assertEquals("1", infor.getString("experience"));
    }

    @Test
    public void payOrdersOneItemForTheRoleAndStaysUnpaid() throws Exception {
        activity.SetRoleData("10", "r1", "Hero", "S1", "guild", "1", "3", "main");
        // Runs pending work so role data lines land before the clear.
        logged();
        ShadowLog.clear();
        // Price "6" becomes money 6.0 and count "1" becomes 1; the good name is set by the
        // activity, not passed.
        activity.Pay("6", "gem_60", "1", "cb-info", "url", "1", "42");
        List<String> lines = logged("SuperSDK");
        assertEquals(2, lines.size());
        assertEquals("pay_defeat", lines.get(1));
        JSONObject order = new JSONObject(lines.get(0).substring("pay ".length()));
        assertEquals(1, order.getInt("count"));
        assertEquals(6.0, order.getDouble("money"), 0);
        assertEquals("gem_60", order.getString("good_id"));
        assertEquals("钻石", order.getString("good_name"));
        assertEquals("cb-info", order.getString("remark"));
        assertEquals("r1", order.getString("role_id"));
        assertEquals("Hero", order.getString("role_name"));
        assertEquals("10", order.getString("role_level"));
        assertEquals("1", order.getString("service_id"));
        assertEquals("S1", order.getString("service_name"));
    }

    @Test
    public void payWithAPriceThatIsNoNumberOrdersNothing() {
        // Parsing "six" throws inside Pay before the SDK is reached, so logged() in the lambda
        // never runs.
        assertThrows(NumberFormatException.class, () -> {
            activity.Pay("six", "gem_60", "1", "cb-info", "url", "1", "42");
            logged();
        });
        assertEquals(Arrays.asList(), logged("SuperSDK"));
    }

    @Test
    public void lifecycleReachesTheSdkAndThePlayer() {
        // A copy of the current configuration with only the orientation changed. Robolectric
        // recreates an activity for a change the manifest does not declare as handled, so the
        // expected log assumes it handles orientation itself.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        Bundle state = new Bundle();
        controller.pause().stop().restart().resume().saveInstanceState(state).restoreInstanceState(state)
                .configurationChange(landscape).windowFocusChanged(false).pause().stop().destroy();
        // The activity starts resumed from setup. Pause tells the player before the SDK, destroy
        // quits the player before the SDK, and resume reaches the player after the SDK's start.
        assertEquals(Arrays.asList("pause", "activity_pause", "activity_stop", "activity_restart", "activity_start", "resume",
                "activity_save_instance_state", "activity_restore_instance_state",
                "configurationChanged orientation " + Configuration.ORIENTATION_LANDSCAPE, "windowFocusChanged false",
                "pause", "activity_pause", "activity_stop", "quit", "activity_destroy"), logged("SuperSDK", "Unity"));
    }

    @Test
    public void inputReachesThePlayerWhichHandlesIt() {
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // A mouse source makes the hover go through dispatchGenericMotionEvent rather than the
        // touch path.
        MotionEvent hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        hover.setSource(InputDevice.SOURCE_MOUSE);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // Repeat count 2 with ACTION_MULTIPLE; it is the third event, hence index 2 below.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2)));
        assertTrue(activity.dispatchTouchEvent(touch));
        assertTrue(activity.dispatchGenericMotionEvent(hover));
        List<String> lines = logged("Unity");
        assertEquals(5, lines.size());
        assertTrue(lines.get(2).contains("action=ACTION_MULTIPLE"));
    }
}
