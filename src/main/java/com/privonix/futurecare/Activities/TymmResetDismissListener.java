/*
 * On click, opens TYMMActivity's ad choice dialog and then dismisses this listener's dialog, so
 * the ad offer replaces the current dialog.
 */
package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.view.View;

class TymmResetDismissListener implements View.OnClickListener {

    final TYMMActivity activity;
    final Dialog dialog;

    TymmResetDismissListener(TYMMActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.showAdChooseDialog();
        dialog.dismiss();
    }
}
