/*
 * Passes the intent to the activity's startForegroundService and returns its ComponentName; the
 * started service must then call startForeground promptly.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.content.ComponentName;
import android.content.Intent;

/** Starts a foreground service through {@link ChildModeMainActivity}. */
public final class ChildModeMainServiceLauncher {
    public static ComponentName startForeground(ChildModeMainActivity activity, Intent serviceIntent) {
        return activity.startForegroundService(serviceIntent);
    }
}
