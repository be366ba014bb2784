/*
 * Tests the TYMM reading screen, whose result depends on the login's sign, the years elapsed in
 * the Myanmar calendar and, for sign 3, the part of the day. The helper pins today's Myanmar date
 * relative to the 1990 birth date, so the year count can be tested on either side of the birthday.
 * Other tests cover the star price, the refusals, the date dialog, the dim overlay and the ad
 * choices that add stars.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.DatePicker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import calendar.CalendarConverter;
import calendar.CalendarDate;

@RunWith(RobolectricTestRunner.class)
public class TYMMActivityTest {

    /**
     * Opens TYMM for a login with the sign, and sets today's Myanmar date to the birth date's in
     * Myanmar year + 8, moved by the given months and days.
     */
    private static TYMMActivity open(String sign, int months, int days) {
        // Only the sign field changes between tests; the rest of the login stays fixed.
        Screens.prefs().setLogin("15/8/1990/" + sign + "/78/6/36");
        TYMMActivity activity = Screens.open(TYMMActivity.class);
        // CalendarConverter turns 15 August 1990 into its Myanmar date, which anchors the year,
        // month and day set below.
        CalendarDate birth = CalendarConverter.fromDate(1990, 8, 15);
        // These fields are written after the screen opens, replacing the date it took at start, so
        // any calculate call must follow open.
        activity.yearNumber = birth.getYear() + 8;
        // The offsets are added without carrying into another month, so open("2", -1, 20) still
        // lies a month before the birthday by month number.
        activity.monthNumber = birth.getMonth() + months;
        activity.dayNumber = birth.getDay() + days;
        return activity;
    }

    /**
     * Taps the calculate label and idles so any dialog, toast or sheet change is in place.
     */
    private static void calculate(TYMMActivity activity) {
        activity.findViewById(R.id.tvCalculateTymm).performClick();
        Screens.idle();
    }

    @Test
    public void readingSpendsSixtyStarsAndShowsTheEntryOfTheSignsTable() {
        TYMMActivity activity = open("2", 0, 0);
        calculate(activity);
        // Birthday reached: 9 years, option 1, and the table of sign 2 gives 3.
        assertEquals("Reading 3", activity.resultText.getText().toString());
        assertEquals(15, Screens.prefs().getStar());
        assertEquals("60 stars were spent.", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.getState());
    }

    @Test
    public void yearsCountOnlyOnceTheBirthdayIsReached() {
        // 1000 stars leaves room for the three readings below without reaching the price check.
        Screens.prefs().setStar(1000);
        TYMMActivity dayBefore = open("2", 0, -1);
        calculate(dayBefore);
        // A day or a month short of the birthday counts one year fewer and gives Reading 2. A
        // month later, minus a day, is past the birthday and gives 3.
        assertEquals("Reading 2", dayBefore.resultText.getText().toString());
        TYMMActivity monthBefore = open("2", -1, 20);
        calculate(monthBefore);
        assertEquals("Reading 2", monthBefore.resultText.getText().toString());
        TYMMActivity monthAfter = open("2", 1, -1);
        calculate(monthAfter);
        assertEquals("Reading 3", monthAfter.resultText.getText().toString());
    }

    @Test
    public void signThreeAsksForThePartOfTheDay() {
        Screens.prefs().setStar(1000);
        TYMMActivity activity = open("3", 0, 0);
        calculate(activity);
        Dialog dayDialog = Screens.dialog();
        // Sign 3 opens the part-of-day dialog before charging, so the balance stays at 1000 until
        // a part is chosen.
        assertEquals(1000, Screens.prefs().getStar());
        dayDialog.findViewById(R.id.tvWed2).performClick();
        Screens.idle();
        assertFalse(dayDialog.isShowing());
        assertEquals("Reading 8", activity.resultText.getText().toString());

        calculate(activity);
        Screens.dialog().findViewById(R.id.tvWed).performClick();
        Screens.idle();
        assertEquals("Reading 4", activity.resultText.getText().toString());
        // Two readings at 60 each: 1000 - 120 = 880.
        assertEquals(880, Screens.prefs().getStar());
    }

    @Test
    public void refusesWhenOfflineShortOfStarsOrNotYetBorn() {
        TYMMActivity activity = open("2", 0, 0);
        // A birth date two years in the future is refused before any reading.
        activity.birthDateText.setText("1/1/" + (LocalDate.now().getYear() + 2));
        calculate(activity);
        assertEquals("Impossible...", ShadowToast.getTextOfLatestToast());

        // The stored balance survives the new login from open, and 59 is just under the price.
        Screens.prefs().setStar(59);
        activity = open("2", 0, 0);
        calculate(activity);
        assertEquals("A reading needs 60 stars.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.dialog().findViewById(R.id.tvAd100) != null);

        Screens.offline();
        calculate(open("2", 0, 0));
        assertEquals("Need Internet...", ShadowToast.getTextOfLatestToast());
        // Neither the star refusal nor the offline refusal spent anything.
        assertEquals(59, Screens.prefs().getStar());
    }

    @Test
    public void dateDialogSetsTheBirthDateAndDimCollapsesTheSheet() {
        TYMMActivity activity = open("2", 0, 0);
        calculate(activity);
        activity.findViewById(R.id.dimTymm).performClick();
        Screens.idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        // One reading leaves 15 stars, under 200, so collapsing offers the watch-ad dialog.
        assertTrue(Screens.dialog().findViewById(R.id.btn_watch_ad) != null);

        activity.birthDateText.performClick();
        Dialog dialog = Screens.dialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(2001, 2, 5);
        dialog.findViewById(R.id.btnOk).performClick();
        // Month index 2 is March, so the view shows 5/3/2001.
        assertEquals("5/3/2001", activity.birthDateText.getText().toString());
    }

    @Test
    public void adChoicesCloseTheWaitDialogAndGrantStarsOnlyOnline() {
        TYMMActivity activity = open("2", 0, 0);
        activity.showWatchAdDialog();
        Screens.dialog().findViewById(R.id.btn_watch_ad).performClick();
        Screens.dialog().findViewById(R.id.tvAd100).performClick();
        // The wait dialog shows while the ad loads; idling ends the load without fill and grants
        // 75: 75 + 75 = 150.
        assertTrue(activity.waitDialog.isShowing());
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        assertEquals(150, Screens.prefs().getStar());

        activity.showAdChooseDialog();
        Screens.dialog().findViewById(R.id.tvAd50).performClick();
        Screens.idle();
        assertEquals(200, Screens.prefs().getStar());
        // 150 + 50 = 200, mirrored in the count view.
        assertEquals("200", activity.starCount.getText().toString());

        Screens.offline();
        activity.showAdChooseDialog();
        Screens.dialog().findViewById(R.id.tvAd100).performClick();
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        assertEquals(200, Screens.prefs().getStar());

        // The video listener adds 100 even right after the offline attempt: 200 + 100 = 300.
        new TymmAdListener(activity).onRewarded(null);
        assertEquals(300, Screens.prefs().getStar());
    }
}
