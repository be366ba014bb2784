/*
 * On click, asks the activity to show its ad choice dialog, then dismisses the dialog this
 * listener was built with, so the new dialog opens before the old one closes.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class GirlCloseListener implements View.OnClickListener {

    final GirlActivity activity;
    final Dialog dialog;

    GirlCloseListener(GirlActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.showAdChoiceDialog();
        dialog.dismiss();
    }
}
