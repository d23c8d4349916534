package com.calritor.find.my.mobile.alarm.sound.utils

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.extension.config

/**
 * Settings the reward dialogs read: whether a rewarded video is offered, and the saved break
 * seconds of the child-mode lock.
 */
class AdManager(private val context: Context) {
    fun getSavedSeconds(): String = context.config.breakTime
    fun isAdReady(): Boolean = context.config.isRewardAdEnabled()
}
