/*
 * Promotes an AnnounceService to the foreground by passing the notification id, notification and
 * service type straight to startForeground.
 */
package com.calritor.find.my.mobile.alarm.sound.announce;

import android.app.Notification;

public final class ForegroundServiceStarter {
    public static void startForegroundService(AnnounceService service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
