// Stand-in for the app's banner ad helper (com.calritor.find.my.mobile.alarm.sound.ads.BannerAdHelper):
// no banner ever loads, so getAd() stays null and the banner frame is hidden.
package com.calritor.find.my.mobile.alarm.sound.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView

object BannerAdHelper {
    private var loadedAd: AdView? = null

    fun getAd(): AdView? = loadedAd

    fun load(activity: Activity, adFrame: FrameLayout) {
        adFrame.visibility = View.GONE
    }
}
