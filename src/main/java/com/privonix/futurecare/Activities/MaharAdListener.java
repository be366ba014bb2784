/*
 * Rewarded video callbacks for MaharActivity. A loaded ad is shown, a failed load falls back to
 * the activity's interstitial, and a completed reward adds stars, saves them and updates the
 * screen.
 */
package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Ad callbacks for Mahar. Only onRewardedVideoAdLoaded, onRewardedVideoAdFailedToLoad and onRewarded do
 * anything; the other methods are empty.
 */
class MaharAdListener implements RewardedVideoAdListener {

    /**
     * Activity whose wait dialog, ads, star count, session and star view these callbacks read and
     * change.
     */
    final MaharActivity activity;

    MaharAdListener(MaharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void K() {

    }

    @Override
    public void L() {

    }

    @Override
    public void Q() {

    }

    @Override
    public void R() {

    }

    @Override
    public void S() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The wait dialog is closed before adLoader.show() is called.
        activity.waitDialog.dismiss();
        activity.adLoader.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load starts a new load request on interstitialAd.
        activity.interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("48E6C694C8E52CAFA12E59A21143A1C5").build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The in-memory count is raised first, so a count of 40 becomes 140. That value is then
        // saved to the session and shown.
        activity.starCount += 100;
        activity.session.setStar(activity.starCount);
        activity.starCountView.setText(activity.starCount + "");
        // When the conversion flag is on, the message string passes through TextConverter.convert
        // before display. Otherwise it is shown as stored.
        if (ConversionSettings.EnabledFlag.isEnabled())
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_100_star)), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_100_star), Toast.LENGTH_SHORT).show();
    }
}
