package com.calritor.find.my.mobile.alarm.sound.utils;

import android.os.Build;

public class RomUtil {
    /**
     * True on OPPO devices, whose ROM stops background listeners unless notification access is on.
     */
    public static boolean isOppo() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
