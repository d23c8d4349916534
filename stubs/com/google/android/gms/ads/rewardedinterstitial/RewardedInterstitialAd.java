// Stand-in for Google Mobile Ads' RewardedInterstitialAd: never loaded here, so no instance is ever handed out.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
