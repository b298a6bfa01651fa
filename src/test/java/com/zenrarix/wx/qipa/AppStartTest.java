/*
 * Starts the app as Android does: the launch intent that the package manager resolves from the
 * manifest, through create, start and resume, printing what the stand-ins log.
 */
package com.zenrarix.wx.qipa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Creates, starts and resumes the activity that the manifest names as the launcher. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void startsTheLauncherWithThePlayerFocusedAndTheSdkTold() throws Exception {
        System.out.println("application " + RuntimeEnvironment.getApplication().getClass().getName());
        UnityPlayerNativeActivity activity = (UnityPlayerNativeActivity) launch().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("launcher " + activity.getClass().getName() + ", content " + content.getClass().getName()
                + ", focused " + content.isFocused());
        // Unity signs in once the game is up; supersdk.user and supersdk.token name the account.
        activity.LoginSDK();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertEquals(UnityPlayerActivity.class, activity.getClass());
        assertSame(activity.mUnityPlayer, content);
        assertTrue(content.isFocused());
        assertEquals("activity_creat " + UnityPlayerActivity.class.getName(),
                ShadowLog.getLogsForTag("SuperSDK").get(0).msg);
    }
}
