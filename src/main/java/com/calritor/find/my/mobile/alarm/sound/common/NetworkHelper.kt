package com.calritor.find.my.mobile.alarm.sound.common

import android.content.Context
import app.android.ext.hasInternetConnection

object NetworkHelper {
    /** Whether the active network has been confirmed to reach the internet. */
    fun isOnline(context: Context): Boolean = context.hasInternetConnection()
}
