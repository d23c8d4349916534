// Stand-in for the maker's ad helper library: interstitial ads. No ad is ever served: loads find
// nothing, and a show completes at once with no ad shown (onComplete(false, false)).
package com.example.app.ads.helper.interstitialad

import android.app.Activity

object InterstitialAdHelper {
    fun loadAd(activity: Activity) {}

    fun loadInterstitial(activity: Activity) {}

    fun preload(activity: Activity) {}

    fun showInterstitialAd(activity: Activity) {}

    fun showAd(activity: Activity, onComplete: (isAdShown: Boolean, isAdClosed: Boolean) -> Unit = { _, _ -> }) =
        onComplete(false, false)

    @JvmName("showAdFrom")
    fun Activity.showAd(onComplete: (isAdShown: Boolean, isAdClosed: Boolean) -> Unit) = showAd(this, onComplete)

    fun Activity.show(onComplete: (isAdShown: Boolean, isAdClosed: Boolean) -> Unit) = showAd(this, onComplete)

    fun Activity.showInterstitial(onComplete: (isAdShown: Boolean, isAdClosed: Boolean) -> Unit) =
        showAd(this, onComplete)

    fun Activity.showInterstitialAd(onComplete: (isAdShown: Boolean, isAdClosed: Boolean) -> Unit) =
        showAd(this, onComplete)

    fun Activity.showAdWithCallback(onComplete: (isAdShown: Boolean, isAdClosed: Boolean) -> Unit) =
        showAd(this, onComplete)
}
