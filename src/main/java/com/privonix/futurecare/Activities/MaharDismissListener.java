/*
 * Click handler that only dismisses the dialog it was built with. The activity reference is stored
 * but onClick does not use it.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class MaharDismissListener implements View.OnClickListener {

    final MaharActivity activity;
    final Dialog dialog;

    MaharDismissListener(MaharActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
