package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

/**
 * The low-priority "running in background" notification the app's services go foreground with
 * (channel my_service, as FlashAlertService builds it).
 */
final class ServiceNotification {
    static final int ID = 111;
    private static final String CHANNEL_ID = "my_service";

    private ServiceNotification() {
    }

    static Notification build(Context context, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Background Service", NotificationManager.IMPORTANCE_NONE);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("Clap To Find")
                .setContentText(text)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setSmallIcon(AppResources.Drawable.notificationIcon)
                .setPriority(NotificationCompat.PRIORITY_MIN).build();
    }
}
