/*
 * Opens the JSActivity's ad choice dialog, then dismisses the dialog whose view was clicked, so
 * only the new dialog stays on screen.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class AdChooseListener implements View.OnClickListener {
    final JSActivity activity;
    final Dialog dialog;

    AdChooseListener(JSActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showAdChoiceDialog();
        dialog.dismiss();
    }
}
