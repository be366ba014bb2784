package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * The Burmese option of the English screen's language dialog: saves "my" and moves on to
 * MainActivity.
 */
class EnglishMainClickListener implements View.OnClickListener {
    final EnglishActivity activity;
    final Dialog dialog;

    EnglishMainClickListener(EnglishActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EnglishActivity.getSharePreference(activity).setLanguage("my");
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
