// Stand-in for the maker's ad helper library: banner ads. No ad is ever served, so the banner frame
// stays hidden.
package com.example.app.ads.helper.adaptive.banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class BannerAdHelper(private val activity: Activity) {
    fun loadBanner(size: BannerAdSize, adFrame: FrameLayout, isShowPlaceholder: Boolean, isPurchased: Boolean) {
        adFrame.visibility = View.GONE
    }

    fun refreshBanner(isPurchased: Boolean, size: BannerAdSize, adFrame: FrameLayout) {
        adFrame.visibility = View.GONE
    }
}
