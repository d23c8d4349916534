package com.calritor.find.my.mobile.alarm.sound.common

import android.content.res.Resources

object ScreenUtils {
    /** The display width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
