/*
 * Handles JSActivity's rewardAd from load to reward: a loaded ad is shown at once, and both
 * closing and failing dismiss the shared wait dialog. addFifty is the only place here that changes
 * stars, and it keeps the activity's field, the profile's stored value and the on-screen number
 * equal.
 */
package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdListener;

import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Listener for JSActivity's rewardAd. Closing it grants 50 stars; a failed load also grants 50,
 * but only while online.
 */
class JsSecondInterstitialAdListener extends AdListener {
    final JSActivity activity;

    JsSecondInterstitialAdListener(JSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Showing from onAdLoaded means the ad appears as soon as it is ready, with no separate
        // show step.
        activity.rewardAd.show();
    }

    @Override
    public void onAdClosed() {
        activity.waitDialog.dismiss();
        addFifty();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        activity.waitDialog.dismiss();
        // When offline, a failure only closes the wait dialog and awards nothing.
        if (new NetworkChecker(activity).isOnline()) addFifty();
    }

    private void addFifty() {
        activity.starCount += 50;
        activity.profile.setStar(activity.starCount);
        activity.starCountView.setText(activity.starCount + "");
        // The flag is read on every award instead of being cached, so the toast follows the
        // current setting.
        if (ConversionSettings.EnabledFlag.isEnabled())
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_50_star)), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_50_star), Toast.LENGTH_SHORT).show();
    }
}
