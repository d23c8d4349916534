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
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Watches the battery level. When it comes to or passes the level set on the battery alert screen
 * (KEY_BATTERY_LEVEL), or reaches one of the added levels, and no alert was shown for it yet, the
 * alarm tone loops under an overlay with a stop button, and the level is spoken when
 * KEY_BATTERY_ANNOUNCE is on.
 */
public class BatteryAlertService extends Service {
    private MediaPlayer mediaPlayer;
    private View alertView;
    private TextToSpeech textToSpeech;
    private int alertLevel;
    private boolean receiverRegistered = false;
    private final Set<Integer> alertedLevels = new HashSet<>();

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

    /**
     * The main level alerts once until the screen resets KEY_BATTERY_ALERT_SHOWN; each added level
     * (CommonUtils.batteryListKey) alerts once while the service runs.
     */
    private void onBatteryLevel(int level) {
        if (!PrefsStore.getBoolean(this, PrefsStore.KEY_BATTERY_SERVICE_ON, false) || alertView != null) {
            return;
        }
        if (level >= PrefsStore.getInt(this, PrefsStore.KEY_BATTERY_LEVEL, 100)
                && !PrefsStore.getBoolean(this, PrefsStore.KEY_BATTERY_ALERT_SHOWN, false)) {
            PrefsStore.setBoolean(this, PrefsStore.KEY_BATTERY_ALERT_SHOWN, true);
        } else if (!alertedLevels.contains(level)
                && new PreferenceStore(this).getListString(CommonUtils.INSTANCE.getBatteryListKey()).contains(String.valueOf(level))) {
            alertedLevels.add(level);
        } else {
            return;
        }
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
