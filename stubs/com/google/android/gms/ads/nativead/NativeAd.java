// Stand-in for Google Mobile Ads' NativeAd: never loaded here, so no instance is ever handed out.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
