/*
 * Click handler that asks its TYMMActivity to show the date picker. It does not close or finish
 * anything.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class TymmCloseButtonListener implements View.OnClickListener {

    final TYMMActivity activity;

    TymmCloseButtonListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker();
    }
}
