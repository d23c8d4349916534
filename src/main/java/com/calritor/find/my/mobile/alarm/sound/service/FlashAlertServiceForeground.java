/*
 * Puts a FlashAlertService into the foreground by forwarding the id, notification and foreground
 * service type to startForeground.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;

public final class FlashAlertServiceForeground {
    public static void startForeground(FlashAlertService service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
