package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

/**
 * The 50-star choice: starts a request on secondInterstitial, shows the wait dialog, then closes
 * this choice dialog.
 */
class TYMMAdsRequestClickListener implements View.OnClickListener {
    final TYMMActivity activity;
    final Dialog dialog;

    TYMMAdsRequestClickListener(TYMMActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.secondInterstitial.loadAd(new AdRequest.Builder().addTestDevice("48A692988D7B139FB29F3AA8EA3BCF93").build());
        Toast.makeText(activity.getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        activity.waitDialog.show();
        dialog.dismiss();
    }
}
