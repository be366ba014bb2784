/*
 * Rewarded video callbacks for TYMMActivity. A loaded ad is shown at once, a failed load falls
 * back to loading the first interstitial, and a reward adds stars, saves them and refreshes the
 * star view.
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
 * Ad callbacks for TYMM. Only onRewardedVideoAdLoaded, onRewardedVideoAdFailedToLoad and onRewarded do anything; the other methods are empty.
 */
class TymmAdListener implements RewardedVideoAdListener {

    /**
     * Activity holding the wait dialog, ads, star total, preferences and star view that these
     * callbacks use.
     */
    final TYMMActivity activity;

    TymmAdListener(TYMMActivity activity) {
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
        // The wait dialog is closed before rewardedVideoAd.show() is called.
        activity.waitDialog.dismiss();
        activity.rewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load starts a new load request on firstInterstitial.
        activity.firstInterstitial.loadAd(new AdRequest.Builder().addTestDevice("48E6C694C8E52CAFA12E59A21143A1C5").build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The count is raised before saving, so 150 stars become 250. That value is stored and
        // then displayed.
        activity.stars += 100;
        activity.preferences.setStar(activity.stars);
        activity.starCount.setText(activity.stars + "");
        // With the conversion flag on, the message passes through TextConverter.convert. Otherwise
        // the string resource is shown as it is.
        if (ConversionSettings.EnabledFlag.isEnabled())
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_100_star)), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_100_star), Toast.LENGTH_SHORT).show();
    }
}
