/*
 * Dismisses the given dialog on click and does nothing else, leaving the JSActivity and its star
 * count as they are.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
    final JSActivity activity;
    final Dialog dialog;

    DismissListener(JSActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
