/*
 * Checks the life-reading screen in three ways. It reads the seven head and reading pairs and the
 * source text, then takes the Burmese path that converts Zawgyi text on a Unicode device. Last, it
 * runs a repeating connectivity check that is active only while the screen is resumed. Each test
 * logs in first and sets the device back to Zawgyi afterwards, so the font setting does not carry
 * over.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {

    @Before
    public void login() {
        Screens.prefs().setLogin(Screens.LOGIN);
    }

    @After
    public void zawgyiDevice() throws Exception {
        // JUnit runs this after every test, even a failing one, so the Unicode flag the Burmese
        // test sets never reaches a later test.
        Screens.unicodeDevice(false);
    }

    private static String text(LifeActivity activity, int id) {
        // The cast assumes every id passed in belongs to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSevenSectionsAndSourceOfTheZodiac() {
        LifeActivity activity = Screens.open(LifeActivity.class);
        assertEquals("Head 1", text(activity, R.id.tvL1h));
        assertEquals("Reading 78 - 1", text(activity, R.id.tvL1t));
        assertEquals("Head 7", text(activity, R.id.tvL7h));
        assertEquals("Reading 78 - 7", text(activity, R.id.tvL7t));
        assertEquals("Source", text(activity, R.id.tvLifeSource));
        // Both banners must end hidden, because the ad loads in these tests end without fill.
        assertEquals(View.GONE, activity.topBannerAd.getVisibility());
        assertEquals(View.GONE, activity.bottomBannerAd.getVisibility());
    }

    @Test
    public void burmeseReadsTheRootNodeConvertedOnAUnicodeDevice() throws Exception {
        Screens.prefs().setLanguage("my");
        Screens.unicodeDevice(true);
        // Zawgyi keeps the vowel sign E before its consonant; Unicode puts it after.
        Screens.database("Life1/78", String.join("//", java.util.Collections.nCopies(15, "\u1031\u101f\u102c")));
        // Fifteen copies joined by "//" give one piece for each of the 7 heads, the 7 readings and
        // the source, so every section receives the same converted word.
        LifeActivity activity = Screens.open(LifeActivity.class);
        assertEquals("\u101f\u1031\u102c", text(activity, R.id.tvL3h));
        assertEquals("\u101f\u1031\u102c", text(activity, R.id.tvLifeSource));
    }

    @Test
    public void countdownRunsWhileResumedAndWarnsWhenOffline() {
        ActivityController<LifeActivity> controller = Robolectric.buildActivity(LifeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Whether the warning appears depends on the emulated network, so the test compares it
        // with isOnline instead of fixing either outcome.
        boolean warned = "Need Internet...".equals(ShadowToast.getTextOfLatestToast());
        assertEquals(!controller.get().isOnline(), warned);

        ShadowToast.reset();
        // While the screen is paused, no toast may appear even after two seconds. This proves the
        // countdown stops on pause, and after resume it must give the same result as before.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowToast.getTextOfLatestToast());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(warned == "Need Internet...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
