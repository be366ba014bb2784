/*
 * On click, starts loading the activity's second interstitial with a test-device request, shows a
 * toast and the wait dialog, then dismisses the dialog that offered the choice.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class GirlRewardAdListener implements View.OnClickListener {

    final GirlActivity activity;
    final Dialog dialog;

    GirlRewardAdListener(GirlActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.secondInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("48E6C694C8E52CAFA12E59A21143A1C5").build());
        Toast.makeText(activity.getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        activity.waitDialog.show();
        dialog.dismiss();
    }
}
