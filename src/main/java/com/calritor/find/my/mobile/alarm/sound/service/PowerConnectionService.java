package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.alarm.charger.ChargerAlarmReceiver;

/**
 * Keeps the charger-unplug alarm listening: ChargerAlarmReceiver is registered for the power
 * broadcasts while this service runs.
 */
public class PowerConnectionService extends Service {
    private ChargerAlarmReceiver chargerReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = ServiceNotification.build(this, "Service running in background...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PowerConnectionServiceForeground.startForeground(this, ServiceNotification.ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(ServiceNotification.ID, notification);
        }
        if (chargerReceiver == null) {
            chargerReceiver = new ChargerAlarmReceiver(this);
            IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            registerReceiver(chargerReceiver, filter);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (chargerReceiver != null) {
            unregisterReceiver(chargerReceiver);
            chargerReceiver = null;
        }
        stopForeground(true);
        super.onDestroy();
    }
}
