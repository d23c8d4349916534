package com.calritor.find.my.mobile.alarm.sound.extension

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.utils.AdManager

fun Context.getAdManager(): AdManager = AdManager(this)
