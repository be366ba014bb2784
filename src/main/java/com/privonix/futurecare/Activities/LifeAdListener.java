/*
 * Ties LifeActivity's bottomBannerAd to ad loading: after the AdListener base runs, a loaded ad
 * reveals a gone banner and a failed load hides a visible one. A banner in any other state, such
 * as invisible, is left as it is.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows Life's bottom banner once an ad arrives and hides it when loading fails.
 */
class LifeAdListener extends AdListener {
    final LifeActivity activity;

    LifeAdListener(LifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (activity.bottomBannerAd.getVisibility() == View.GONE) {
            activity.bottomBannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (activity.bottomBannerAd.getVisibility() == View.VISIBLE) {
            activity.bottomBannerAd.setVisibility(View.GONE);
        }
    }
}
