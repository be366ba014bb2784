/*
 * Robolectric tests of the weekly tab (position 1) and monthly tab (position 2) of MainActivity,
 * run against the sample database as changed by Screens.database. The login gives weekday field 4
 * ("Thu"), zodiac 78 and digit 6. The node en/Weekly or en/Monthly names decides which of these
 * keys the reading uses. A redirect value makes the tab show an image instead of text, or a toast
 * when the value is unknown. A last test checks how ImageLoader rewrites share links.
 */
package com.privonix.futurecare.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.privonix.futurecare.Activities.MainActivity;
import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;
import com.privonix.futurecare.image.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTabsTest {

    @Before
    public void login() {
        Screens.prefs().setLogin(Screens.LOGIN);
    }

    /** Opens the main screen and the tab, and gives the tab's view. */
    private static View tab(int position) {
        MainActivity activity = Screens.open(MainActivity.class);
        ((AHBottomNavigation) activity.findViewById(R.id.bottomNavigation)).getChildAt(position).performClick();
        // Runs the database snapshots and ad answers that the stubs post on the main looper.
        // Without this the fragment would still be empty.
        Screens.idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void weeklyTextOfWeek1IsKeyedByTheDayName() {
        View view = tab(1);
        // Login field 4 is "Thu" in the day names.
        assertEquals("Reading Thu", text(view, R.id.txtWeeklyBody));
        assertEquals("Special Thu", text(view, R.id.tvSpecialBody));
        assertEquals("To do Thu", text(view, R.id.tvDoBody));
        assertEquals("1 Dec to 7 Dec ", text(view, R.id.tvWeekDuration));
        assertEquals("Source", text(view, R.id.tvProvider));
        assertEquals(View.VISIBLE, view.findViewById(R.id.relativeWeekly).getVisibility());
        // The stub AdView answers every load with failure code 3, run in the idle above, and the
        // banner is expected to end hidden.
        assertEquals(View.GONE, view.findViewById(R.id.adWeeklyBanner).getVisibility());
    }

    @Test
    public void weeklyTextOfWeek2IsKeyedByTheDigit() throws Exception {
        // Pointing en/Weekly at en/Week2 switches the key from the day name to digit 6.
        Screens.database("en/Weekly", "en/Week2");
        View view = tab(1);
        assertEquals("Reading 6", text(view, R.id.txtWeeklyBody));
        assertEquals(View.VISIBLE, view.findViewById(R.id.relativeWeekly).getVisibility());
    }

    @Test
    public void weeklyRedirectShowsAnImageOrSaysItIsNotAvailable() throws Exception {
        for (String redirect : new String[] {"seven-day", "nine-digit", "zodiac"}) {
            // Screens.database reloads the sample file on each call, so each pass starts from the
            // sample plus only these two changes.
            Screens.database("en/Weekly", "Week", "en/week/redirect", redirect);
            View view = tab(1);
            assertEquals(View.VISIBLE, view.findViewById(R.id.rlWeeklyImg).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.scrWeeklyText).getVisibility());
            assertNotNull(redirect, ((ImageView) view.findViewById(R.id.ivWeeklyAstro)).getDrawable());
        }
        // An unknown redirect is expected to give a toast and hide both the image and the text.
        Screens.database("en/Weekly", "Week", "en/week/redirect", "none");
        View view = tab(1);
        assertEquals("This Feature Is Not Available This Time!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view.findViewById(R.id.rlWeeklyImg).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.scrWeeklyText).getVisibility());
    }

    @Test
    public void monthlyTextOfMonth1IsKeyedByTheZodiac() {
        View view = tab(2);
        assertEquals("Reading 78", text(view, R.id.tvMonthlyBody));
        assertEquals("Love 78", text(view, R.id.tvLoveBody));
        assertEquals("Health 78", text(view, R.id.tvHealthBody));
        assertEquals("Education", text(view, R.id.tvEduHead));
        assertEquals("1 Dec to 31 Dec", text(view, R.id.tvMonthDuration));
        assertEquals(View.VISIBLE, view.findViewById(R.id.relativeMonthly).getVisibility());
    }

    @Test
    public void monthlyTextOfOtherMonthsIsKeyedByTheWeekday() throws Exception {
        // Month2 is keyed by weekday field 4, not by the zodiac.
        Screens.database("en/Monthly", "en/Month2");
        assertEquals("Reading 4", text(tab(2), R.id.tvMonthlyBody));
    }

    @Test
    public void monthlyRedirectShowsAnImage() throws Exception {
        Screens.database("en/month/redirect", "zodiac");
        View view = tab(2);
        assertEquals(View.VISIBLE, view.findViewById(R.id.rlMonthlyImg).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.scrollMonthlyText).getVisibility());
        assertNotNull(((ImageView) view.findViewById(R.id.ivMonthlyAstro)).getDrawable());
    }

    @Test
    public void driveShareLinksBecomeDirectDownloadLinks() throws Exception {
        // The method is private, so it is reached by reflection on the singleton INSTANCE.
        Method rewrite = ImageLoader.class.getDeclaredMethod("toDirectDownloadUrl", String.class);
        rewrite.setAccessible(true);
        assertEquals("https://drive.google.com/uc?export=download&id=abc",
                rewrite.invoke(ImageLoader.INSTANCE, "https://drive.google.com/open?id=abc"));
        // Both the open?id= form and the /file/d/<id>/view form give the same id. A link from
        // another host comes back unchanged.
        assertEquals("https://drive.google.com/uc?export=download&id=abc",
                rewrite.invoke(ImageLoader.INSTANCE, "https://drive.google.com/file/d/abc/view?usp=sharing"));
        assertEquals("https://example.org/a.png", rewrite.invoke(ImageLoader.INSTANCE, "https://example.org/a.png"));
    }
}
