/*
 * Puts an AlertServiceLock into the foreground by handing the id, notification and foreground
 * service type straight to its startForeground.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;

public final class AlertServiceLockForeground {
    public static void startForeground(AlertServiceLock service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
