package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

/**
 * The "only when locked" side of flash on call: it follows the screen, keeps IS_SCREEN_OFF up to
 * date for FlashAlertService and starts that service (extra isScreenOff=true) when the screen goes
 * off.
 */
public class AlertServiceLock extends Service {
    private boolean receiverRegistered = false;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                PrefsStore.putBoolean2(context, PrefsStore.IS_SCREEN_OFF, true);
                Intent flash = new Intent(context, FlashAlertService.class);
                flash.putExtra("isScreenOff", true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(flash);
                } else {
                    context.startService(flash);
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                PrefsStore.putBoolean2(context, PrefsStore.IS_SCREEN_OFF, false);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = ServiceNotification.build(this, "Service running in background...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AlertServiceLockForeground.startForeground(this, ServiceNotification.ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(ServiceNotification.ID, notification);
        }
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(screenReceiver, filter);
            receiverRegistered = true;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(screenReceiver);
            receiverRegistered = false;
        }
        PrefsStore.putBoolean2(this, PrefsStore.IS_SCREEN_OFF, false);
        stopForeground(true);
        super.onDestroy();
    }
}
