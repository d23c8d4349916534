// Stand-in for Google Mobile Ads' RewardedAd: never loaded here, so no instance is ever handed out.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
