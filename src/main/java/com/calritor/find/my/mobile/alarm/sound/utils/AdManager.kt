package com.calritor.find.my.mobile.alarm.sound.utils

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore

/**
 * Child-mode break and reward-ad settings, kept in PrefsStore under the AppConstants keys.
 */
class AdManager(private val context: Context) {
    /** Break length in seconds, as typed in the break dialog. */
    fun getSavedSeconds(): String = PrefsStore.getStringWithDefault(context, breakTime, "30")

    /** Whether rewarded ads are switched on for this install. */
    fun isAdReady(): Boolean = PrefsStore.getBooleanWithDefault(context, isNeedToRewardAds, false)
}
