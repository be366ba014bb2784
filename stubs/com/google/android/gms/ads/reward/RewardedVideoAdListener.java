// Stand-in for Google Mobile Ads' rewarded video listener (see AdListener).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void K();

    void L();

    void Q();

    void R();

    void S();

    void onRewardedVideoAdLoaded();

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
