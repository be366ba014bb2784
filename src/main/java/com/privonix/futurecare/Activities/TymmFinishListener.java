/*
 * Click handler that finishes its TYMMActivity, closing that screen.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

class TymmFinishListener implements View.OnClickListener {

    final TYMMActivity activity;

    TymmFinishListener(TYMMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
