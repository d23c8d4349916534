// Stand-in for the maker's ad helper library: the gift icon that opens an interstitial. No ad is
// ever served, so the gift and its blast stay hidden.
package com.example.app.ads.helper

import android.app.Activity
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object AdHelper {
    fun showGiftAnimation(activity: Activity, giftView: LottieAnimationView, blastView: LottieAnimationView) {
        giftView.visibility = View.GONE
        blastView.visibility = View.GONE
    }

    fun showAnimatedAd(activity: Activity, giftView: LottieAnimationView, blastView: LottieAnimationView) =
        showGiftAnimation(activity, giftView, blastView)
}
