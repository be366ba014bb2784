/*
 * Tests the relationship screen's two date fields and its ad flow. Each date view opens the same
 * picker dialog but keeps its own date, and only the second one sets resultFlag. The ad choices
 * add stars online and nothing offline, and the back button closes the screen.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSLoveActivityTest {

    /**
     * Opens the picker from the given view, sets the date with a zero-based month, confirms, and
     * checks that the dialog closed.
     */
    private static void pick(View dateView, int year, int month0, int day) {
        dateView.performClick();
        Dialog dialog = Screens.dialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month0, day);
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachDateViewTakesItsOwnDate() {
        RSLoveActivity activity = Screens.open(RSLoveActivity.class);
        pick(activity.yourBirthView, 1990, 7, 15);
        assertEquals("15/8/1990", activity.yourBirthView.getText().toString());
        // Setting only your own birth date must leave resultFlag false.
        assertFalse(activity.resultFlag);

        // Month 1 is February, shown as 2/2/2020, while the first view keeps 15/8/1990.
        pick(activity.calculateResult, 2020, 1, 2);
        assertEquals("2/2/2020", activity.calculateResult.getText().toString());
        assertEquals("15/8/1990", activity.yourBirthView.getText().toString());
        assertTrue(activity.resultFlag);
    }

    @Test
    public void adChoicesGrantStarsOnlyOnlineAndBackCloses() {
        RSLoveActivity activity = Screens.open(RSLoveActivity.class);
        activity.findViewById(R.id.btnWatchAdRS).performClick();
        Dialog watch = Screens.dialog();
        watch.findViewById(R.id.btn_watch_ad).performClick();
        // The watch dialog closes before the choice dialog opens, and the choice closes as the
        // wait dialog appears.
        assertFalse(watch.isShowing());
        Dialog choice = Screens.dialog();
        choice.findViewById(R.id.tvAd100).performClick();
        assertFalse(choice.isShowing());
        assertTrue(activity.waitDialog.isShowing());
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        // With no ad fill, the tvAd100 choice grants 75 (75 + 75 = 150) and tvAd50 grants 50 (150
        // + 50 = 200).
        assertEquals(150, Screens.prefs().getStar());

        activity.showAdChoiceDialog();
        Screens.dialog().findViewById(R.id.tvAd50).performClick();
        Screens.idle();
        assertEquals(200, Screens.prefs().getStar());

        Screens.offline();
        activity.showAdChoiceDialog();
        Screens.dialog().findViewById(R.id.tvAd100).performClick();
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        // Offline, the choice still closes the wait dialog but adds nothing.
        assertEquals(200, Screens.prefs().getStar());

        activity.findViewById(R.id.btnBackRS).performClick();
        assertTrue(activity.isFinishing());
    }
}
