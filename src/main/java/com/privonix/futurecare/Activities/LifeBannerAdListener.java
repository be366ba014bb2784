/*
 * Does for LifeActivity's topBannerAd what LifeAdListener does for the bottom one: it reveals a
 * gone banner on load and hides a visible one on failure, after the AdListener base. An invisible
 * banner stays unchanged.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows Life's top banner once an ad arrives and hides it when loading fails.
 */
class LifeBannerAdListener extends AdListener {
    final LifeActivity activity;

    LifeBannerAdListener(LifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (activity.topBannerAd.getVisibility() == View.GONE) {
            activity.topBannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (activity.topBannerAd.getVisibility() == View.VISIBLE) {
            activity.topBannerAd.setVisibility(View.GONE);
        }
    }
}
