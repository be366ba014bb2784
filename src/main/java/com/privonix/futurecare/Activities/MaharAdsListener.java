/*
 * On click, asks MaharActivity to load its rewarded ad, shows a toast and the wait dialog, then
 * dismisses the dialog that offered the choice.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class MaharAdsListener implements View.OnClickListener {

    final MaharActivity activity;
    final Dialog dialog;

    MaharAdsListener(MaharActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The load runs asynchronously, so the wait dialog covers the time until the ad loads.
        activity.loadRewardedAd();
        Toast.makeText(activity.getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        // MaharAdListener.onRewardedVideoAdLoaded() is where the wait dialog is dismissed.
        activity.waitDialog.show();
        dialog.dismiss();
    }
}
