package com.privonix.futurecare.Activities;

import com.privonix.futurecare.NetworkChecker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Listener for one of Girl's interstitials: shows it once loaded and grants closedStars when it
 * is closed. A failed load grants failedStars, but only while online.
 */
class GirlInterstitialListener extends AdListener {
    final GirlActivity activity;
    final InterstitialAd ad;
    final int closedStars;
    final int failedStars;

    GirlInterstitialListener(GirlActivity activity, InterstitialAd ad, int closedStars, int failedStars) {
        this.activity = activity;
        this.ad = ad;
        this.closedStars = closedStars;
        this.failedStars = failedStars;
    }

    @Override
    public void L() {
        ad.b();
    }

    @Override
    public void M() {
        activity.waitDialog.dismiss();
        activity.addStars(closedStars);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The wait dialog closes on every failure.
        activity.waitDialog.dismiss();
        if (new NetworkChecker(activity).isOnline()) activity.addStars(failedStars);
    }
}
