// Stand-in for the maker's ad helper library: native ads. No ad is ever served, so every load or
// refresh leaves the ad frame hidden, success callbacks are not called and failure callbacks are.
package com.example.app.ads.helper.nativead

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.example.app.ads.helper.AdType
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdHelper(private val activity: Activity) {

    fun loadNativeAd(
        type: AdType,
        adFrame: FrameLayout,
        customAdView: View? = null,
        customAdLoadingView: View? = null,
        isShowPlaceholder: Boolean = true,
        isShowLoading: Boolean = true,
        isFullScreen: Boolean = false,
        showAdChoices: Boolean = true,
        showMedia: Boolean = true,
        isLoaded: () -> Unit = {},
        onAdLoaded: (isLoaded: Boolean) -> Unit = {},
        onAdClosed: () -> Unit = {},
    ) = noAd(adFrame)

    fun loadAd(
        type: AdType,
        frameLayout: FrameLayout,
        adView: View? = null,
        placeView: View? = null,
        isOnlySmall: Boolean = false,
        isSmall: Boolean = false,
        onAdHide: (isVisible: Boolean) -> Unit = {},
    ) = noAd(frameLayout)

    fun loadAd(
        type: AdType,
        containerView: FrameLayout,
        allowHorizontalPadding: Boolean,
        callback: (hasFailed: Boolean) -> Unit,
        customSkipView: () -> Unit,
    ) {
        noAd(containerView)
        callback(true)
    }

    fun showAd(type: AdType, adFrame: FrameLayout, loadingView: View? = null, adView: View? = null) = noAd(adFrame)

    fun refreshAd(isPurchased: Boolean, type: AdType, adFrame: FrameLayout, loadingView: View? = null) = noAd(adFrame)

    fun refreshNativeAd(isPurchased: Boolean, type: AdType, adFrame: FrameLayout, loadingView: View? = null) =
        noAd(adFrame)

    fun resumeNativeAd(isPurchased: Boolean, type: AdType, adFrame: FrameLayout) = noAd(adFrame)

    fun resumeCustomNativeAd(isPurchased: Boolean, type: AdType, adFrame: FrameLayout, loadingView: View) = noAd(adFrame)

    fun updateNativeAd(isPurchased: Boolean, type: AdType, adFrame: FrameLayout, customAdLoadingView: View? = null) =
        noAd(adFrame)

    private fun noAd(adFrame: FrameLayout) {
        adFrame.visibility = View.GONE
    }

    companion object {
        private var loadedAd: NativeAd? = null

        fun getNativeAd(): NativeAd? = loadedAd

        fun clearAds() {
            loadedAd = null
        }

        fun release() = clearAds()
    }
}
