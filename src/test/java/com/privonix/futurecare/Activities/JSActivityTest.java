/*
 * Exercises the JS screen and the menu that leads to it: choosing a birth date, spending stars on
 * a calculation, the bottom sheet that holds the result, and the ad flows that add stars. Every
 * test starts logged in through the @Before hook. The star arithmetic rests on a balance of 75 at
 * the start of each test, since a calculation leaves 15 after spending 60 and a 75-star grant
 * reaches 150.
 */
package com.privonix.futurecare.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privonix.futurecare.R;
import com.privonix.futurecare.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JSActivityTest {

    @Before
    public void login() {
        // Runs before every test, so each screen opens with the shared Screens.LOGIN record stored
        // in preferences.
        Screens.prefs().setLogin(Screens.LOGIN);
    }

    /**
     * Opens the screen and runs one calculation at the starting balance. It then idles the looper
     * so the work the click posts has run before the caller asserts.
     */
    private static JSActivity calculated() {
        JSActivity activity = Screens.open(JSActivity.class);
        activity.findViewById(R.id.tvCalculateJs).performClick();
        Screens.idle();
        return activity;
    }

    @Test
    public void mmbaydinMenuOpensJsAndTymm() throws Exception {
        MMBaydinActivity menu = Screens.open(MMBaydinActivity.class);
        menu.findViewById(R.id.btnJs).performClick();
        // Screens.nextScreen reports the class of the activity the last click started, so each
        // button is checked against its own target.
        assertEquals(JSActivity.class, Screens.nextScreen(menu));
        menu.findViewById(R.id.btnTymm).performClick();
        assertEquals(TYMMActivity.class, Screens.nextScreen(menu));
        menu.findViewById(R.id.btnBackMMBaydin).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void dateDialogChangesTheBirthDate() {
        JSActivity activity = Screens.open(JSActivity.class);
        assertEquals("15/8/1990", activity.birthDateView.getText().toString());
        activity.birthDateView.performClick();
        Dialog dialog = Screens.dialog();
        DatePicker picker = dialog.findViewById(R.id.datePicker1);
        assertEquals(1990, picker.getYear());
        // DatePicker months are zero-based, so the 8 shown in 15/8/1990 is 7 here, and
        // updateDate(2000, 0, 1) displays as 1/1/2000.
        assertEquals(7, picker.getMonth());
        picker.updateDate(2000, 0, 1);
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("1/1/2000", activity.birthDateView.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void calculateSpendsSixtyStarsAndShowsThePeriodAndReading() {
        JSActivity activity = calculated();
        // 75 stars before, 60 spent, 15 left; the count view must show the same number as the
        // stored preference.
        assertEquals(15, Screens.prefs().getStar());
        assertEquals("15", activity.starCountView.getText().toString());
        assertEquals("60 stars were spent.", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.getState());
        // 15 + 8 + 1990 = 2013, and 2013 mod 8 = 5, whose cycle starts with 21.
        assertEquals("0 - 21", activity.resultHeadView.getText().toString());
        assertEquals("Reading 5", activity.resultView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_js_day).getVisibility());
    }

    @Test
    public void eachDigitReadsItsOwnCycleAndEntry() {
        // 1000 stars covers the eight calculations below at 60 each, 480 in all.
        Screens.prefs().setStar(1000);
        JSActivity activity = Screens.open(JSActivity.class);
        // Indexed by the birth date's day + month + year mod 8. Index 5 holds the 21 that the
        // single-calculation test expects.
        int[] cycleStarts = {6, 15, 8, 17, 19, 21, 10, 12};
        for (int digit = 0; digit < 8; digit++) {
            // d + 1 + 2000 is the digit mod 8 when d is the digit + 7.
            activity.birthDateView.setText((digit + 7) + "/1/2000");
            // Setting the text directly skips the date dialog, and the calculation reads the
            // view's text. For example, digit 3 writes 10/1/2000, which sums to 2011, and 2011 mod
            // 8 is 3.
            activity.findViewById(R.id.tvCalculateJs).performClick();
            Screens.idle();
            assertEquals("0 - " + cycleStarts[digit], activity.resultHeadView.getText().toString());
            assertEquals("Reading " + digit, activity.resultView.getText().toString());
        }
    }

    @Test
    public void backOrDimCollapsesTheSheetAndOffersAnAdBelow200Stars() {
        JSActivity activity = calculated();
        // With 15 stars left after the calculation, back collapses the sheet instead of closing
        // the screen, and it offers the watch-ad dialog because 15 is below 200.
        activity.onBackPressed();
        Screens.idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        assertFalse(activity.isFinishing());
        assertTrue(Screens.dialog().isShowing());
        assertTrue(Screens.dialog().findViewById(R.id.btn_watch_ad) != null);

        // Reopening the sheet lets the dim overlay be tested as a second way to collapse it;
        // collapsing also hides the day label the result showed.
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        Screens.idle();
        activity.findViewById(R.id.dimJs).performClick();
        Screens.idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_js_day).getVisibility());
    }

    @Test
    public void watchingAnAdWithNoFillGrants75StarsOnlyOnline() {
        JSActivity activity = Screens.open(JSActivity.class);
        // Called directly to reach the ad flow without spending stars first, so the balance is
        // still 75.
        activity.showWatchAdDialog();
        Screens.dialog().findViewById(R.id.btn_watch_ad).performClick();
        Dialog choice = Screens.dialog();
        assertTrue(choice.findViewById(R.id.tvAd100) != null);
        // Idling lets the ad load end without fill, and the 75-star grant applies: 75 + 75 = 150.
        Screens.idle();
        assertEquals(150, Screens.prefs().getStar());
        assertEquals("You got 75 stars.", ShadowToast.getTextOfLatestToast());

        // Offline, the other choice must close the dialog and leave the balance at 150.
        Screens.offline();
        choice.findViewById(R.id.tvAd50).performClick();
        Screens.idle();
        assertFalse(choice.isShowing());
        assertEquals(150, Screens.prefs().getStar());
    }

    @Test
    public void rewardsGrant100ForTheVideoAnd50ForTheSecondInterstitial() {
        JSActivity activity = Screens.open(JSActivity.class);
        // The video reward adds 100: 75 + 100 = 175.
        new RewardAdListener(activity).onRewarded(null);
        assertEquals(175, Screens.prefs().getStar());
        // Loading the interstitial with no fill adds 50: 175 + 50 = 225, and the count view must
        // follow.
        activity.rewardAd.loadAd(new AdRequest.Builder().build());
        Screens.idle();
        assertEquals(225, Screens.prefs().getStar());
        assertEquals("225", activity.starCountView.getText().toString());
    }
}
