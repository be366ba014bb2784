/*
 * Handles the rewarded video ad for the JSActivity. A completed reward adds 100 stars, which are
 * saved to the profile, shown in starCountView and announced by a toast, converted by
 * TextConverter when enabled. If the video fails to load, an interstitial request is started
 * instead. When the video loads, the wait dialog is closed and the ad is shown.
 */
package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

class RewardAdListener implements RewardedVideoAdListener {
    final JSActivity activity;

    RewardAdListener(JSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Only this callback adds stars here; each call adds 100, e.g. 250 becomes 350.
        activity.starCount += 100;
        activity.profile.setStar(activity.starCount);
        activity.starCountView.setText(activity.starCount + "");
        if(ConversionSettings.EnabledFlag.isEnabled()){
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_100_star)), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_100_star), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed video load falls back to loading the activity's interstitialAd.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        activity.interstitialAd.loadAd(builder.build());
    }

    @Override
    public void L() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Closes the wait dialog before showing rewardedAd.
        activity.waitDialog.dismiss();
        activity.rewardedAd.show();
    }

    @Override
    public void S() {
    }

    @Override
    public void K() {
    }

    @Override
    public void Q() {
    }

    @Override
    public void R() {
    }
}
