/*
 * Covers the Mahabote reading screen: the date choice, paying 60 stars for a reading, and the
 * refusals for too few stars or no connection. It also covers the dim overlay that collapses the
 * result sheet and the ad choices that add stars. The asserted balances follow from a starting
 * balance of 75, a 75-star and a 50-star grant when no ad fills, and a 100-star video reward.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaharActivityTest {

    @Before
    public void login() {
        Screens.prefs().setLogin(Screens.LOGIN);
    }

    /**
     * Opens the screen and taps the buy label once, idling so the result, toast and sheet state
     * have settled. The refusal test calls it a second time only to read the toast it leaves.
     */
    private static MaharActivity bought() {
        MaharActivity activity = Screens.open(MaharActivity.class);
        activity.findViewById(R.id.tvCalculateMahar).performClick();
        Screens.idle();
        return activity;
    }

    @Test
    public void buyingSpendsSixtyStarsAndShowsTheMahaboteReading() {
        MaharActivity activity = bought();
        assertEquals(15, Screens.prefs().getStar());
        assertEquals("15", activity.starCountView.getText().toString());
        assertEquals("60 stars were spent.", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.getState());
        // 15/8/1990, a Wednesday (4 from Saturday), in Myanmar year 1352: (1352 - 4) mod 7 = 4.
        assertEquals("Reading 4", activity.resultView.getText().toString());
        // The banner stays hidden because its load ends without fill here.
        assertEquals(View.GONE, activity.bannerAd.getVisibility());
    }

    @Test
    public void dateDialogChangesTheBirthDate() {
        MaharActivity activity = Screens.open(MaharActivity.class);
        activity.birthDateView.performClick();
        Dialog dialog = Screens.dialog();
        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        assertEquals(1990, picker.getYear());
        picker.updateDate(2000, 0, 1);
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("1/1/2000", activity.birthDateView.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusesWhenOfflineOrShortOfStars() {
        // 59 is one below the 60-star price, the largest balance that must still be refused.
        Screens.prefs().setStar(59);
        MaharActivity activity = bought();
        assertEquals("A reading needs 60 stars.", ShadowToast.getTextOfLatestToast());
        // A refusal for too few stars opens the ad choice dialog at once.
        assertTrue(Screens.dialog().findViewById(R.id.tvAd100) != null);

        Screens.offline();
        // The offline refusal runs on a fresh screen. The first screen's empty result then shows
        // that neither refusal produced a reading, and the 59 stars stay untouched.
        bought();
        assertEquals("Need Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(59, Screens.prefs().getStar());
        assertEquals("", activity.resultView.getText().toString());
    }

    @Test
    public void dimCollapsesTheSheetAndOffersAnAdBelow200Stars() {
        MaharActivity activity = bought();
        // After buying, 15 stars remain, which is below 200, so dimming collapses the sheet and
        // then offers the watch-ad dialog; skipping only closes that dialog.
        activity.findViewById(R.id.dimMahar).performClick();
        Screens.idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        assertEquals(View.GONE, activity.findViewById(R.id.dimMahar).getVisibility());
        Dialog watch = Screens.dialog();
        watch.findViewById(R.id.btn_skip_ad).performClick();
        assertFalse(watch.isShowing());

        // Called directly to check that the watch button leads on to the choice dialog.
        activity.showWatchAdDialog();
        Screens.dialog().findViewById(R.id.btn_watch_ad).performClick();
        assertTrue(Screens.dialog().findViewById(R.id.tvAd100) != null);
    }

    @Test
    public void adChoicesCloseTheWaitDialogAndGrantStarsOnlyOnline() {
        MaharActivity activity = Screens.open(MaharActivity.class);
        activity.showAdChoiceDialog();
        Screens.dialog().findViewById(R.id.tvAd100).performClick();
        // The wait dialog shows while the ad loads and closes once idling lets the load end.
        assertTrue(activity.waitDialog.isShowing());
        Screens.idle();
        assertFalse(activity.waitDialog.isShowing());
        assertEquals(150, Screens.prefs().getStar());
        assertEquals("You got 75 stars.", ShadowToast.getTextOfLatestToast());

        activity.showAdChoiceDialog();
        Screens.dialog().findViewById(R.id.tvAd50).performClick();
        Screens.idle();
        // The cheaper choice adds 50: 150 + 50 = 200.
        assertEquals(200, Screens.prefs().getStar());

        Screens.offline();
        activity.showAdChoiceDialog();
        Screens.dialog().findViewById(R.id.tvAd50).performClick();
        Screens.idle();
        // Offline, the wait dialog must still end up closed, and no stars are added.
        assertFalse(activity.waitDialog.isShowing());
        assertEquals(200, Screens.prefs().getStar());

        // The video reward listener adds 100 directly, 200 + 100 = 300, and refreshes the count
        // view.
        new MaharAdListener(activity).onRewarded(null);
        assertEquals(300, Screens.prefs().getStar());
        assertEquals("300", activity.starCountView.getText().toString());
    }
}
