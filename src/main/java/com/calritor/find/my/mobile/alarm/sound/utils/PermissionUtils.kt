package com.calritor.find.my.mobile.alarm.sound.utils

import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object PermissionUtils {
    /** Whether this app may draw over other apps. */
    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Whether this app's notification listener has been given notification access. */
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
