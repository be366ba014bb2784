/*
 * Robolectric tests for GirlActivity. They cover accepting a birthday only with a positive age,
 * the number-entry dialog's backspace and sum, and the star flow after the bottom sheet collapses.
 * The star flow is traced through both ad choices online and one choice offline, then the skip and
 * back buttons.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

@RunWith(RobolectricTestRunner.class)
public class GirlActivityTest {

    /**
     * Opens the date dialog from the birthday view, sets the date with a month from 0 to 11 and
     * presses OK without idling.
     */
    private static Dialog pickBirthday(GirlActivity activity, int year, int month0, int day) {
        activity.yourBirthdayView.performClick();
        Dialog dialog = Screens.dialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month0, day);
        dialog.findViewById(R.id.btnOk).performClick();
        return dialog;
    }

    @Test
    public void birthdayIsTakenOnlyWithAPositiveAge() {
        GirlActivity activity = Screens.open(GirlActivity.class);
        Dialog future = pickBirthday(activity, LocalDate.now().getYear() + 1, 0, 1);
        assertEquals("Impossible...", ShadowToast.getTextOfLatestToast());
        assertTrue(future.isShowing());

        // Month index 4 is May, so the view shows "10/5/1995", and birthDay holds the age in whole
        // years.
        Dialog dialog = pickBirthday(activity, 1995, 4, 10);
        assertFalse(dialog.isShowing());
        assertEquals("10/5/1995", activity.yourBirthdayView.getText().toString());
        assertEquals(Period.between(LocalDate.of(1995, 5, 10), LocalDate.now()).getYears(), activity.birthDay);
    }

    @Test
    public void nameDialogEditsAndSumsTheNumbers() {
        GirlActivity activity = Screens.open(GirlActivity.class);
        activity.yourResultBirthdayView.performClick();
        Dialog dialog = Screens.dialog();
        View backspace = dialog.findViewById(R.id.btnBackspace);
        activity.inputView.setText("12-5");
        // Backspace removes the last dash-separated number along with its dash, so "12-5" becomes
        // "12".
        backspace.performClick();
        assertEquals("12", activity.inputView.getText().toString());
        activity.inputView.setText("7");
        backspace.performClick();
        assertEquals("", activity.inputView.getText().toString());
        // Backspace on empty input does nothing.
        backspace.performClick();
        assertEquals("", activity.inputView.getText().toString());

        // OK with empty input keeps the dialog open and loads nothing.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isLoaded);

        activity.inputView.setText("12-5-3");
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("12-5-3", activity.yourResultBirthdayView.getText().toString());
        // The numbers are summed: 12 + 5 + 3 = 20.
        assertEquals(20, activity.zodiacOffset);
        assertTrue(activity.isLoaded);
    }

    @Test
    public void collapsingTheSheetOffersAnAdThatGrantsStarsOnlyOnline() {
        GirlActivity activity = Screens.open(GirlActivity.class);
        // The sheet is expanded first, so the following collapse is a real state change that fires
        // the callback.
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        Screens.idle();
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        Screens.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.girlDim).getVisibility());
        Screens.dialog().findViewById(R.id.btn_watch_ad).performClick();
        Dialog choice = Screens.dialog();
        choice.findViewById(R.id.tvAd100).performClick();
        // The wait dialog shows while the ad loads, and after idling it closes with the count at
        // 150.
        assertTrue(activity.waitDialog.isShowing());
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        assertEquals(150, Screens.prefs().getStar());

        activity.showAdChoiceDialog();
        // The 50 choice adds 50 more, reaching 200, and the star view shows the new count.
        Screens.dialog().findViewById(R.id.tvAd50).performClick();
        Screens.idle();
        assertEquals(200, Screens.prefs().getStar());
        assertEquals("200", activity.starCountView.getText().toString());

        // Offline, the wait dialog still closes, but the count stays at 200.
        Screens.offline();
        activity.showAdChoiceDialog();
        Screens.dialog().findViewById(R.id.tvAd100).performClick();
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        assertEquals(200, Screens.prefs().getStar());

        activity.showWatchAdDialog();
        Dialog watch = Screens.dialog();
        // Skip only dismisses the watch-ad dialog.
        watch.findViewById(R.id.btn_skip_ad).performClick();
        assertFalse(watch.isShowing());
        activity.findViewById(R.id.btnBackGirl).performClick();
        assertTrue(activity.isFinishing());
    }
}
