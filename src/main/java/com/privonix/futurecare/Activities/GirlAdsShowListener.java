/*
 * Click handler for a dialog button: it asks the activity to load an interstitial ad, shows a
 * toast and the activity's wait dialog, then dismisses the dialog it was built with.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class GirlAdsShowListener implements View.OnClickListener {

    final GirlActivity activity;
    final Dialog dialog;

    GirlAdsShowListener(GirlActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.loadInterstitialAd();
        Toast.makeText(activity.getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        activity.waitDialog.show();
        dialog.dismiss();
    }
}
