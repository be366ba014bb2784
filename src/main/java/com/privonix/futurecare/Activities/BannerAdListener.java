/*
 * Keeps the banner's visibility in step with its ad state: the banner is removed from layout when
 * no ad could load and made visible again once one loads.
 */
package com.privonix.futurecare.Activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final JSActivity activity;

    BannerAdListener(JSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        // The visibility checks change the view only when its state actually differs.
        if (activity.bannerAd.getVisibility() == View.VISIBLE) {
            activity.bannerAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (activity.bannerAd.getVisibility() == View.GONE) {
            activity.bannerAd.setVisibility(View.VISIBLE);
        }
    }
}
