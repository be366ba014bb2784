package com.privonix.futurecare.Activities;

import android.view.View;

/**
 * The English screen's setting button: opens the language dialog.
 */
class EnglishClickListener implements View.OnClickListener {
    final EnglishActivity activity;

    EnglishClickListener(EnglishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EnglishActivity.accessShowLanguageDialog(activity);
    }
}
