// Stand-in for Google Mobile Ads' reward (see AdListener).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
