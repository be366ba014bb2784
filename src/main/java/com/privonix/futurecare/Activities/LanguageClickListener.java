/*
 * Each instance carries one language code; a click writes it through a new UserPrefs and finishes
 * ActivitySetting, which returns to the screen below it.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.privonix.futurecare.prefs.UserPrefs;

/**
 * Saves the chosen language and closes ActivitySetting.
 */
class LanguageClickListener implements View.OnClickListener {
    final ActivitySetting activity;
    final String language;

    LanguageClickListener(ActivitySetting activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        new UserPrefs(activity).setLanguage(language);
        activity.finish();
    }
}
