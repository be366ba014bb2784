/*
 * Dismisses the one dialog passed in at construction, whichever view the listener is attached to.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the dialog.
 */
class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
