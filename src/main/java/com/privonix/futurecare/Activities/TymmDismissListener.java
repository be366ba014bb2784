/*
 * Click handler that only dismisses the dialog it was built with. The activity reference is stored
 * but onClick does not use it.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class TymmDismissListener implements View.OnClickListener {

    final TYMMActivity activity;
    final Dialog dialog;

    TymmDismissListener(TYMMActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
