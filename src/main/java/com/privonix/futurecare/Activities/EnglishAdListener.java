/*
 * Keeps the English screen's banner visibility in step with ad loading, fetching the view through
 * EnglishActivity.getAdView on each call instead of holding it. Each callback runs the AdListener
 * base first and changes visibility only from the opposite state, so an invisible banner is left
 * alone.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the English screen's banner once an ad arrives and hides it when loading fails.
 */
class EnglishAdListener extends AdListener {
    final EnglishActivity activity;

    EnglishAdListener(EnglishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (EnglishActivity.getAdView(activity).getVisibility() == View.GONE) {
            EnglishActivity.getAdView(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (EnglishActivity.getAdView(activity).getVisibility() == View.VISIBLE) {
            EnglishActivity.getAdView(activity).setVisibility(View.GONE);
        }
    }
}
