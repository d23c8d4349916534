package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import java.util.Locale;

/**
 * Watches the battery level. When it reaches the level set on the battery alert screen
 * (KEY_BATTERY_LEVEL) and no alert was shown for it yet (KEY_BATTERY_ALERT_SHOWN), the alarm tone
 * loops under an overlay with a stop button, and the level is spoken when KEY_BATTERY_ANNOUNCE is
 * on.
 */
public class BatteryAlertService extends Service {
    private MediaPlayer mediaPlayer;
    private View alertView;
    private TextToSpeech textToSpeech;
    private int alertLevel;
    private boolean receiverRegistered = false;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level >= 0 && scale > 0) {
                onBatteryLevel(level * 100 / scale);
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
            BatteryAlertServiceForeground.startForeground(this, ServiceNotification.ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(ServiceNotification.ID, notification);
        }
        if (!receiverRegistered) {
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
        return START_STICKY;
    }

    private void onBatteryLevel(int level) {
        if (!PrefsStore.getBoolean(this, PrefsStore.KEY_BATTERY_SERVICE_ON, false)
                || PrefsStore.getBoolean(this, PrefsStore.KEY_BATTERY_ALERT_SHOWN, false)
                || alertView != null
                || level != PrefsStore.getInt(this, PrefsStore.KEY_BATTERY_LEVEL, 100)) {
            return;
        }
        PrefsStore.setBoolean(this, PrefsStore.KEY_BATTERY_ALERT_SHOWN, true);
        alertLevel = level;
        mediaPlayer = AlertTone.start(this);
        alertView = AlertOverlay.inflate(this, R.layout.activity_deactivate_alarm);
        alertView.setOnTouchListener(new BatteryAlertServiceTouchListener());
        alertView.findViewById(R.id.iv_play).setOnClickListener(new BatteryAlertServiceClickListener(this));
        AlertOverlay.show(this, alertView);
        if (PrefsStore.getBoolean(this, PrefsStore.KEY_BATTERY_ANNOUNCE, false)) {
            textToSpeech = new TextToSpeech(this, new BatteryAlertServiceInitListener(this));
        }
    }

    public static void onTextToSpeechInit(BatteryAlertService service, int status) {
        if (status == TextToSpeech.SUCCESS && service.textToSpeech != null) {
            service.textToSpeech.setLanguage(Locale.ENGLISH);
            service.textToSpeech.speak(service.getString(R.string.battery_level_announce, service.alertLevel),
                    TextToSpeech.QUEUE_FLUSH, null, "battery_alert");
        }
    }

    public static void onViewClick(BatteryAlertService service, View view) {
        view.setEnabled(false);
        service.stopAlert();
    }

    public static boolean onAlertTouch(View view, MotionEvent event) {
        return false;
    }

    private void stopAlert() {
        AlertTone.stop(mediaPlayer);
        mediaPlayer = null;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        AlertOverlay.hide(this, alertView);
        alertView = null;
    }

    @Override
    public void onDestroy() {
        stopAlert();
        if (receiverRegistered) {
            unregisterReceiver(batteryReceiver);
            receiverRegistered = false;
        }
        stopForeground(true);
        super.onDestroy();
    }
}
