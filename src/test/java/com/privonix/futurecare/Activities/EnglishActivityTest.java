/*
 * Robolectric tests for EnglishActivity, run through the Screens helper. They cover storing the
 * first birthday as the login string, refusing a future birthday, showing today's date and the
 * daily reading, and the language dialog. That dialog keeps the screen open for English and moves
 * on to MainActivity for Burmese.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class EnglishActivityTest {

    /**
     * Opens the screen, fills the date dialog it shows (month from 0 to 11) and confirms it, then
     * idles. It returns the dialog so callers can check whether it closed.
     */
    private static Dialog pickBirthday(int year, int month0, int day) {
        Screens.open(EnglishActivity.class);
        Dialog dialog = Screens.dialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month0, day);
        dialog.findViewById(R.id.btnOk).performClick();
        Screens.idle();
        return dialog;
    }

    @Test
    public void firstRunStoresTheBirthdayLogin() {
        Dialog dialog = pickBirthday(1990, 7, 15);
        // The age is computed at run time in whole years, so the expected login stays correct as
        // time passes.
        int age = Period.between(LocalDate.of(1990, 8, 15), LocalDate.now()).getYears();
        // Weekday of the day before (Tuesday, 3), zodiac 78, digital root of the day 6, age.
        assertEquals("15/8/1990/3/78/6/" + age, Screens.prefs().getLogin());
        // A valid birthday closes the dialog once the login is stored.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void birthdayWithNoPositiveAgeIsRefused() {
        // A birthday on 1 January next year gives a negative age, so the dialog stays open, a
        // toast explains, and the login stays empty.
        Dialog dialog = pickBirthday(LocalDate.now().getYear() + 1, 0, 1);
        assertEquals("Impossible...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("", Screens.prefs().getLogin());
    }

    @Test
    public void showsTodayAndTheEnglishReadingOfTheNumber() {
        Screens.prefs().setLogin(Screens.bornYearsAgo(9));
        EnglishActivity activity = Screens.open(EnglishActivity.class);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) activity.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("Reading Nine", ((TextView) activity.findViewById(R.id.txtDaily)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.adDailyBanner).getVisibility());
    }

    @Test
    public void languageDialogKeepsEnglishOrMovesOnInBurmese() throws Exception {
        Screens.prefs().setLogin(Screens.LOGIN);
        EnglishActivity activity = Screens.open(EnglishActivity.class);
        activity.findViewById(R.id.btnSetting).performClick();
        Dialog dialog = Screens.dialog();
        // Picking English stores "en" and keeps this screen open.
        dialog.findViewById(R.id.tvEng).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("en", Screens.prefs().getLanguage());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnSetting).performClick();
        Screens.dialog().findViewById(R.id.tvBurmese).performClick();
        assertEquals("my", Screens.prefs().getLanguage());
        // Picking Burmese stores "my", starts MainActivity and finishes this screen.
        assertEquals(MainActivity.class, Screens.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
