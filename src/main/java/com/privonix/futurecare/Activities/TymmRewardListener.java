/*
 * Drives TYMMActivity's first interstitial. A loaded ad is shown at once, closing it grants stars,
 * and a failed load grants a smaller amount when online. Each of these paths closes the wait
 * dialog.
 */
package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdListener;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Listener for firstInterstitial. onAdLoaded shows it, and onAdClosed grants 100 stars. A failed load
 * grants 75 stars, and only while online.
 */
class TymmRewardListener extends AdListener {

    final TYMMActivity activity;

    TymmRewardListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown as soon as it loads, and the wait dialog stays open until onAdClosed or
        // onAdFailedToLoad closes it.
        activity.firstInterstitial.show();
    }

    @Override
    public void onAdClosed() {
        activity.waitDialog.dismiss();
        // The total is raised, saved, then shown, so 20 stars become 120.
        activity.stars += 100;
        activity.preferences.setStar(activity.stars);
        activity.starCount.setText(activity.stars + "");
        if (ConversionSettings.EnabledFlag.isEnabled())
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_100_star)), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_100_star), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The dialog is closed before the network check, so it goes away even offline.
        activity.waitDialog.dismiss();
        NetworkChecker networkChecker = new NetworkChecker(activity);
        if (networkChecker.isOnline()) {
            // Online failures add 75 rather than 100, so 20 stars become 95. Offline failures
            // leave the total unchanged.
            activity.stars += 75;
            activity.preferences.setStar(activity.stars);
            activity.starCount.setText(activity.stars + "");
            if (ConversionSettings.EnabledFlag.isEnabled())
                Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_75_star)), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_75_star), Toast.LENGTH_SHORT).show();
        }
    }
}
