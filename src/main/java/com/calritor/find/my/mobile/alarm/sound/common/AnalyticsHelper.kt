package com.calritor.find.my.mobile.alarm.sound.common

import android.app.Activity
import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils.applySavedLanguage
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * What the intruder screens use of the shared helpers: events, the saved language, the ads check,
 * their date formats and two state flags.
 */
object AnalyticsHelper {
    private var signInInProgress = false
    private var intruderFlag = false

    fun logEvent(name: String, analytics: FirebaseAnalytics) = CommonUtils.logFirebaseEvent(name, analytics)

    /** Called before super.onCreate: the screen takes the saved app language. */
    fun prepareActivity(activity: Activity) = activity.applySavedLanguage()

    fun isAdsEnabled(context: Context?): Boolean = context != null && Share.isNeedToAdShow(context)
    fun shouldShowAds(context: Context?) = isAdsEnabled(context)

    /** Albums are grouped by day; the full-screen view also shows the time. */
    fun listDateFormat(): String = CommonUtils.DATE_FORMAT
    fun zoomDateFormat(): String = CommonUtils.DATE_TIME_FORMAT

    fun setSignInInProgress(inProgress: Boolean) {
        signInInProgress = inProgress
    }

    fun setIntruderFlag(flag: Boolean) {
        intruderFlag = flag
    }

    fun currentStatus(): Boolean = intruderFlag
}
