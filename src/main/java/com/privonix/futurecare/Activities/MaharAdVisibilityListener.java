package com.privonix.futurecare.Activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for Mahar. onAdLoaded shows the banner and a failed load sets it GONE, so it takes no
 * layout space.
 */
class MaharAdVisibilityListener extends AdListener {

    final MaharActivity activity;

    MaharAdVisibilityListener(MaharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Switches only from GONE, so an INVISIBLE banner stays invisible.
        if (activity.bannerAd.getVisibility() == View.GONE)
            activity.bannerAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (activity.bannerAd.getVisibility() == View.VISIBLE)
            activity.bannerAd.setVisibility(View.GONE);
    }
}
