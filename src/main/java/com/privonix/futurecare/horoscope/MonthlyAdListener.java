/*
 * Works like the daily ad listener for the monthly fragment: it makes adView VISIBLE on load only
 * when it is GONE (8) and hides it on failure only when it is VISIBLE (0), without logging.
 */
package com.privonix.futurecare.horoscope;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MonthlyAdListener extends AdListener {
    final MonthlyFragment fragment;

    MonthlyAdListener(MonthlyFragment monthlyFragment) {
        this.fragment = monthlyFragment;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (fragment.adView.getVisibility() == 8) {
            fragment.adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        if (fragment.adView.getVisibility() == 0) {
            fragment.adView.setVisibility(View.GONE);
        }
    }
}
