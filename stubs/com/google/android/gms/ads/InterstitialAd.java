// Stand-in for Google Mobile Ads' old InterstitialAd: no ad is ever served, so every load ends in
// onAdFailedToLoad, delivered later on the main thread as the real SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static final int ERROR_NO_FILL = 3;

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(ERROR_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
