// Stand-in for Google Mobile Ads' InterstitialAd: never loaded here, so no instance is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
