/*
 * On click, opens the activity's ad choice dialog and then dismisses this listener's dialog, so
 * closing this dialog always leads to the ad offer.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class MaharCloseListener implements View.OnClickListener {

    final MaharActivity activity;
    final Dialog dialog;

    MaharCloseListener(MaharActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.showAdChoiceDialog();
        dialog.dismiss();
    }
}
