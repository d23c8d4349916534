/*
 * Forwards the intent to the activity's startForegroundService and returns that call's
 * ComponentName; the service must then call startForeground promptly.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.content.ComponentName;
import android.content.Intent;

/** Starts a foreground service through {@link WhistleSettingActivity}. */
public final class WhistleSettingServiceLauncher {
    public static ComponentName startForeground(WhistleSettingActivity activity, Intent serviceIntent) {
        return activity.startForegroundService(serviceIntent);
    }
}
