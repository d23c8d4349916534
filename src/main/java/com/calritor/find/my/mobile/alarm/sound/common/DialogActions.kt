package com.calritor.find.my.mobile.alarm.sound.common

import android.app.Activity

object DialogActions {
    /** An interstitial may be shown now: ads are on and the screen is not closing. */
    fun canShowAd(activity: Activity): Boolean = Share.isNeedToAdShow(activity) && !activity.isFinishing
    fun shouldShowExitDialog(activity: Activity) = canShowAd(activity)
    fun canShowInterstitial(activity: Activity) = canShowAd(activity)
}
