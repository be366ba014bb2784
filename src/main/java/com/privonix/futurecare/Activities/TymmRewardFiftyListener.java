/*
 * Drives TYMMActivity's second interstitial. It shows the ad as soon as it loads, closes the wait
 * dialog on close or failure, and grants stars at those points, saving the new total and updating
 * its view.
 */
package com.privonix.futurecare.Activities;

import android.widget.Toast;

import com.privonix.futurecare.NetworkChecker;
import com.privonix.futurecare.R;
import com.google.android.gms.ads.AdListener;
import textconvert.ConversionSettings;
import textconvert.TextConverter;

/**
 * Listener for secondInterstitial. onAdClosed grants 50 stars. A failed load also grants 50 stars, but
 * only while online.
 */
class TymmRewardFiftyListener extends AdListener {

    final TYMMActivity activity;

    TymmRewardFiftyListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown immediately, so the wait dialog opened before loading stays up behind
        // the ad until onAdClosed.
        activity.secondInterstitial.show();
    }

    @Override
    public void onAdClosed() {
        activity.waitDialog.dismiss();
        // Stars are added before saving, so 30 stars become 80, which is stored and then
        // displayed.
        activity.stars += 50;
        activity.preferences.setStar(activity.stars);
        activity.starCount.setText(activity.stars + "");
        if (ConversionSettings.EnabledFlag.isEnabled())
            Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_50_star)), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_50_star), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The wait dialog is closed first, so it goes away even when no stars are granted.
        activity.waitDialog.dismiss();
        NetworkChecker networkChecker = new NetworkChecker(activity);
        // Offline failures grant nothing and show no message. Online failures grant the same 50 as
        // closing the ad.
        if (networkChecker.isOnline()) {
            activity.stars += 50;
            activity.preferences.setStar(activity.stars);
            activity.starCount.setText(activity.stars + "");
            if (ConversionSettings.EnabledFlag.isEnabled())
                Toast.makeText(activity.getApplicationContext(), TextConverter.convert(activity.getResources().getString(R.string.msg_add_50_star)), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.msg_add_50_star), Toast.LENGTH_SHORT).show();
        }
    }
}
