package com.privonix.futurecare.Activities;

import android.app.Dialog;
import android.content.Context;

import com.privonix.futurecare.NetworkChecker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.function.IntConsumer;

/**
 * Listener for an interstitial of the Mahar, Girl and RS Love screens, as TymmRewardListener is
 * for TYMM's: shows the ad once loaded and grants closedStars when it is closed. A failed load
 * grants failedStars, but only while online.
 */
class StarAdListener extends AdListener {
    final Context context;
    final InterstitialAd ad;
    final Dialog waitDialog;
    final IntConsumer addStars;
    final int closedStars;
    final int failedStars;

    StarAdListener(Context context, InterstitialAd ad, Dialog waitDialog, IntConsumer addStars, int closedStars, int failedStars) {
        this.context = context;
        this.ad = ad;
        this.waitDialog = waitDialog;
        this.addStars = addStars;
        this.closedStars = closedStars;
        this.failedStars = failedStars;
    }

    @Override
    public void onAdLoaded() {
        ad.show();
    }

    @Override
    public void onAdClosed() {
        waitDialog.dismiss();
        addStars.accept(closedStars);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The wait dialog closes on every failure.
        waitDialog.dismiss();
        if (new NetworkChecker(context).isOnline()) addStars.accept(failedStars);
    }
}
