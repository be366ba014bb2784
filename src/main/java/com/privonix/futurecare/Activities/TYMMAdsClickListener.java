package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/**
 * The 100-star choice: starts the rewarded ad load, shows the wait dialog, then closes this
 * choice dialog.
 */
class TYMMAdsClickListener implements View.OnClickListener {
    final TYMMActivity activity;
    final Dialog dialog;

    TYMMAdsClickListener(TYMMActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.loadInterstitial();
        Toast.makeText(activity.getApplicationContext(), "Ads will show...", Toast.LENGTH_SHORT).show();
        activity.waitDialog.show();
        dialog.dismiss();
    }
}
