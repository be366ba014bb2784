/*
 * Starts loading the activity's rewarded ad when tapped, shows a short toast that ads are coming,
 * shows the shared wait dialog and closes the confirming dialog. The ad listeners in this package
 * dismiss waitDialog once an ad loads or fails.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class AdWatchConfirmListener implements View.OnClickListener {
    final JSActivity activity;
    final Dialog dialog;

    AdWatchConfirmListener(JSActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        activity.rewardAd.loadAd(builder.build());
        Toast.makeText(activity.getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        activity.waitDialog.show();
        dialog.dismiss();
    }
}
