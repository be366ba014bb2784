/*
 * Tests the main screen: which horoscope fragment fills the container for each bottom tab, the
 * daily numerology text, and the menu that slides the content down. It also checks the buttons
 * that open other screens, the double-back exit, and the redirect when no login is stored. The
 * last test switches the language through the settings screen and checks that the daily text then
 * changes. Logins are set inside each test because one case needs none.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;
import com.privonix.futurecare.horoscope.DailyFragment;
import com.privonix.futurecare.horoscope.MonthlyFragment;
import com.privonix.futurecare.horoscope.WeeklyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns whichever fragment currently occupies the container, so the tab tests can compare
     * instances.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Only works while the daily fragment is shown, since only its view holds txtDaily.
     */
    private static String dailyText(MainActivity activity) {
        return ((TextView) shown(activity).getView().findViewById(R.id.txtDaily)).getText().toString();
    }

    @Test
    public void dailyTabShowsTheNumerologyReadingFirst() {
        Screens.prefs().setLogin(Screens.bornYearsAgo(38));
        MainActivity activity = Screens.open(MainActivity.class);
        assertEquals("Daily Horoscope", ((TextView) activity.findViewById(R.id.tvMainTitle)).getText().toString());
        assertTrue(shown(activity) instanceof DailyFragment);
        View view = shown(activity).getView();
        // 38 years apart gives 38, then 11, then 2.
        assertEquals("Reading Two", dailyText(activity));
        assertEquals(View.VISIBLE, view.findViewById(R.id.relativeDaily).getVisibility());
        // The ad stand-in answers no fill, so the banner is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.adDailyBanner).getVisibility());
    }

    @Test
    public void dailyReadingForASumOfZeroIsOne() {
        // A sum of zero has no digit to reduce, yet the reading is One instead of a Zero entry.
        Screens.prefs().setLogin(Screens.bornYearsAgo(0));
        assertEquals("Reading One", dailyText(Screens.open(MainActivity.class)));
    }

    @Test
    public void tabsShowTheirFragmentsAndReselectingBuildsNothingNew() {
        Screens.prefs().setLogin(Screens.LOGIN);
        MainActivity activity = Screens.open(MainActivity.class);
        AHBottomNavigation navigation = activity.findViewById(R.id.bottomNavigation);
        // Indices 1 and 2 select the weekly and monthly tabs, as these asserts show. Idling lets
        // the fragment transaction commit before the container is read.
        navigation.getChildAt(1).performClick();
        Screens.idle();
        assertEquals("Weekly Horoscope", ((TextView) activity.findViewById(R.id.tvMainTitle)).getText().toString());
        Fragment weekly = shown(activity);
        assertTrue(weekly instanceof WeeklyFragment);
        // Reselecting the same tab must keep the exact instance, hence assertSame instead of a
        // type check.
        navigation.getChildAt(1).performClick();
        Screens.idle();
        assertSame(weekly, shown(activity));
        navigation.getChildAt(2).performClick();
        Screens.idle();
        assertTrue(shown(activity) instanceof MonthlyFragment);
    }

    @Test
    public void toggleSlidesTheContentDownToShowTheMenuAndBackUp() {
        Screens.prefs().setLogin(Screens.LOGIN);
        MainActivity activity = Screens.open(MainActivity.class);
        View content = activity.findViewById(R.id.mainContent);
        // The layout pass in setup must have measured the menu; at zero height the margin checks
        // below could not tell expanded from collapsed.
        int menuHeight = activity.findViewById(R.id.menuLayout).getHeight();
        assertTrue(menuHeight > 0);
        activity.findViewById(R.id.btnToggle).performClick();
        Screens.idle();
        assertTrue(activity.contentExpanded);
        // Expanding sets the content's top margin to the menu's height, and collapsing puts it
        // back to zero.
        assertEquals(menuHeight, ((RelativeLayout.LayoutParams) content.getLayoutParams()).topMargin);
        activity.findViewById(R.id.btnToggle).performClick();
        Screens.idle();
        assertFalse(activity.contentExpanded);
        assertEquals(0, ((RelativeLayout.LayoutParams) content.getLayoutParams()).topMargin);
    }

    @Test
    public void menuAndSettingButtonsOpenTheirScreens() throws Exception {
        Screens.prefs().setLogin(Screens.LOGIN);
        MainActivity activity = Screens.open(MainActivity.class);
        int[] buttons = {R.id.btnMMBaydin, R.id.btnLife, R.id.btnMahar, R.id.btnGirl, R.id.btnRSLove, R.id.btnYear, R.id.btnSetting};
        Class<?>[] screens = {MMBaydinActivity.class, LifeActivity.class, MaharActivity.class, GirlActivity.class,
                RSLoveActivity.class, YearActivity.class, ActivitySetting.class};
        // The two arrays are parallel. Each button must start the screen at the same index while
        // the main screen stays open.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], Screens.nextScreen(activity));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        Screens.prefs().setLogin(Screens.LOGIN);
        MainActivity activity = Screens.open(MainActivity.class);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        // Three seconds is past the two-second window, so the next press counts as a first press
        // again and only the press after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoStoredLoginTheEnglishScreenAsksForTheBirthday() throws Exception {
        MainActivity activity = Screens.open(MainActivity.class);
        // With no login stored, the screen starts the English birthday screen and finishes itself.
        assertEquals(EnglishActivity.class, Screens.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void burmeseSettingMakesTheScreensReadTheRootNodes() {
        ActivitySetting setting = Screens.open(ActivitySetting.class);
        // Tapping Burmese stores "my" and closes the settings screen.
        setting.findViewById(R.id.tvBurmese).performClick();
        assertEquals("my", Screens.prefs().getLanguage());
        assertTrue(setting.isFinishing());

        Screens.prefs().setLogin(Screens.bornYearsAgo(9));
        // In Burmese the text differs from the English entry but still ends with the number word,
        // so only that suffix is checked.
        String text = dailyText(Screens.open(MainActivity.class));
        assertNotEquals("Reading Nine", text);
        assertTrue(text.endsWith(" Nine"));
    }
}
