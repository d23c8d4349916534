// Stand-in for Google Mobile Ads' AdListener (the int error-code form the old interstitial callers override).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
