/*
 * Passes the intent to the activity's startForegroundService and returns its ComponentName; the
 * service started this way must call startForeground promptly.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.content.ComponentName;
import android.content.Intent;

/** Starts a foreground service through {@link SMSTalkerActivity}. */
public final class SMSTalkerServiceLauncher {
    public static ComponentName startForeground(SMSTalkerActivity activity, Intent serviceIntent) {
        return activity.startForegroundService(serviceIntent);
    }
}
