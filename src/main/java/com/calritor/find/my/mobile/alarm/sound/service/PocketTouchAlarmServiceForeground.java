/*
 * Puts a PocketTouchAlarmService into the foreground by passing the id, notification and
 * foreground service type to its startForeground.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;

public final class PocketTouchAlarmServiceForeground {
    public static void startForeground(PocketTouchAlarmService service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
