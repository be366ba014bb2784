/*
 * Drives the splash screen through Robolectric's paused main looper, advancing virtual time so
 * each test can see what the screen has or has not started at a given moment. The tests cover
 * three cases: the online route to MainActivity, the offline retry dialog, and leaving the screen
 * before the delay ends.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.privonix.futurecare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    /**
     * Only the offline case acts: false clears the shadow's active network info, and true leaves
     * Robolectric's default connectivity in place. It must run before the activity is built to
     * affect the start-up check.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void withConnectionOpensMainScreenAfterSplash() {
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The 1900 ms here and the 200 ms below bracket the splash delay. Nothing may be started
        // at 1.9 s, and MainActivity must be started by 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutConnectionOffersRetry() {
        setOnline(false);
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.avi_indicator).getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Retrying closes the dialog and brings the loading indicator back before the next check
        // runs.
        dialog.findViewById(R.id.btn_tryAgain).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avi_indicator).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Still offline, the retry must show a new dialog instead of reshowing the dismissed one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingSplashEarlyOpensNothing() {
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup();
        // Taking the screen from pause through destroy before the delay ends must drop the pending
        // start, so idling past the delay opens nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }
}
