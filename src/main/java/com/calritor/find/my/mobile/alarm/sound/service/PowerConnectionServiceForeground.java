/*
 * Puts a PowerConnectionService into the foreground by forwarding the id, notification and
 * foreground service type to its startForeground.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;

public final class PowerConnectionServiceForeground {
    public static void startForeground(PowerConnectionService service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
