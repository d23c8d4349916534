/*
 * Puts a ChildProtectServiceLock into the foreground by handing the id, notification and
 * foreground service type to its startForeground.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;

public final class ChildProtectServiceLockForeground {
    public static void startForeground(ChildProtectServiceLock service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
