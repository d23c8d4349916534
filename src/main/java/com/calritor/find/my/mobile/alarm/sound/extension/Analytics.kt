package com.calritor.find.my.mobile.alarm.sound.extension

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.google.firebase.analytics.FirebaseAnalytics

fun logEvent(context: Context, name: String) =
    CommonUtils.logFirebaseEvent(name, FirebaseAnalytics.getInstance(context))

@JvmName("logEventFrom")
fun Context.logEvent(name: String) = logEvent(this, name)

fun Context.trackEvent(name: String) = logEvent(this, name)
