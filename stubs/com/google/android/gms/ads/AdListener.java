// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: every load answers no fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad has loaded. */
    public void L() {
    }

    /** The ad has been closed. */
    public void M() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
