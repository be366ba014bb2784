/*
 * Click handler that only dismisses the dialog it was built with. The activity reference is stored
 * but onClick does not use it.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class GirlDismissListener implements View.OnClickListener {

    final GirlActivity activity;
    final Dialog dialog;

    GirlDismissListener(GirlActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
