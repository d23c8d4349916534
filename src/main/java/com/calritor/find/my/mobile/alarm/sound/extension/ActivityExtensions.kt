package com.calritor.find.my.mobile.alarm.sound.extension

import android.app.Activity

/**
 * The name a screen goes by in the permission gate and in analytics: its class name.
 */
fun screenNameOf(activity: Activity): String = activity.javaClass.simpleName
