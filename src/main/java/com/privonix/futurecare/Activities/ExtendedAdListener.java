/*
 * Reacts to an interstitial ad's lifecycle on the JSActivity: the ad is shown as soon as it loads,
 * closing it grants 100 stars, and a load failure while online grants 75. Each grant adds to
 * starCount, saves the total to the profile, shows it in starCountView and toasts a message that
 * is run through TextConverter when conversion is enabled. The shared waitDialog is dismissed on
 * close and on failure.
 */
package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdListener;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

class ExtendedAdListener extends AdListener {
    final JSActivity activity;

    ExtendedAdListener(JSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.waitDialog.dismiss();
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
    public void onAdLoaded() {
        // Showing here makes the ad appear right after loading, with no extra user step.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.waitDialog.dismiss();
        // Offline failures give no stars; online failures still give 75, e.g. 200 becomes 275.
        if(new NetworkChecker(activity).isOnline()) {
            activity.starCount += 75;
            activity.profile.setStar(activity.starCount);
            activity.starCountView.setText(activity.starCount + "");
            if(ConversionSettings.EnabledFlag.isEnabled()){
                Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_75_star)), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_75_star), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
