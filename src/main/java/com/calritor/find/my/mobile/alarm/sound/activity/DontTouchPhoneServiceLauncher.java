/*
 * Hands the intent to the activity's startForegroundService and returns the ComponentName it
 * reports; the service must then call startForeground promptly.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.content.ComponentName;
import android.content.Intent;

/** Starts a foreground service through {@link DontTouchPhoneActivity}. */
public final class DontTouchPhoneServiceLauncher {
    public static ComponentName startForeground(DontTouchPhoneActivity activity, Intent serviceIntent) {
        return activity.startForegroundService(serviceIntent);
    }
}
