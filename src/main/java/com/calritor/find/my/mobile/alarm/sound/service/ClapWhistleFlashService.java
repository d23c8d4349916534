package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calritor.find.my.mobile.alarm.sound.ClapModule.ClapDetectedListener;
import com.calritor.find.my.mobile.alarm.sound.ClapModule.ClapDetectorThread;
import com.calritor.find.my.mobile.alarm.sound.ClapModule.RecorderThread;
import com.calritor.find.my.mobile.alarm.sound.ClapModule.WhistleDetectedListener;
import com.calritor.find.my.mobile.alarm.sound.ClapModule.WhistleDetectorThread;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker;

/**
 * Listens for claps (IS_CLAP_SERVICE_START) and whistles (IS_WHISTLE_SERVICE_START) through one
 * RecorderThread. On detection it plays the selected tone in a loop at ALERT_VOLUME, covers the
 * screen with an overlay whose stop icon ends the alert, vibrates, wakes the screen and blinks the
 * torch when the feature's flash is on.
 */
public class ClapWhistleFlashService extends Service implements ClapDetectedListener, WhistleDetectedListener {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecorderThread recorderThread;
    private ClapDetectorThread clapDetectorThread;
    private WhistleDetectorThread whistleDetectorThread;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private FlashBlinker flashBlinker;
    private PowerManager.WakeLock cpuLock;
    private PowerManager.WakeLock screenLock;
    private View alertView;
    private boolean listening = false;
    private boolean alerting = false;
    private boolean whistleHeard = false;
    private boolean receiverRegistered = false;

    /**
     * In "only when locked" mode listening starts when the screen goes off.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && !listening && !alerting) {
                startClapDetectorEntry(ClapWhistleFlashService.this);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        if (onlyWhenLocked()) {
            if (!receiverRegistered) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
                registerReceiver(screenReceiver, filter);
                receiverRegistered = true;
            }
        } else if (!listening && !alerting) {
            startClapDetectorEntry(this);
        }
        return START_STICKY;
    }

    private boolean onlyWhenLocked() {
        return (PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_CLAP_SERVICE_START, false)
                && PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_CLAP_NOTIFY_ONLY_WHEN_LOCKED, false))
                || (PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_SERVICE_START, false)
                && PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_NOTIFY_ONLY_WHEN_LOCKED, false));
    }

    private void startForegroundNotification() {
        Notification notification = ServiceNotification.build(this, "Service running in background...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ClapWhistleFlashServiceForeground.startForeground(this, ServiceNotification.ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(ServiceNotification.ID, notification);
        }
    }

    /**
     * Stops any earlier recorder and detectors; a fresh pair starts 1.5 s later.
     */
    public static void startClapDetectorEntry(ClapWhistleFlashService service) {
        service.listening = true;
        if (service.cpuLock == null) {
            PowerManager pm = (PowerManager) service.getSystemService(POWER_SERVICE);
            service.cpuLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ClapWhistleFlashService:listen");
        }
        if (!service.cpuLock.isHeld()) {
            service.cpuLock.acquire();
        }
        service.stopDetectors();
        service.handler.postDelayed(new ClapWhistleFlashServiceRunnable(service), 1500);
    }

    public static void pollDetectorsEntry(ClapWhistleFlashService service) {
        try {
            service.recorderThread = new RecorderThread();
            service.recorderThread.start();
            service.recorderThread.startRecording();
            if (PrefsStore.getBooleanWithDefault(service, PrefsStore.IS_CLAP_SERVICE_START, false)) {
                service.clapDetectorThread = new ClapDetectorThread(service.recorderThread, service, service.getApplicationContext());
                service.clapDetectorThread.start();
            }
            if (PrefsStore.getBooleanWithDefault(service, PrefsStore.IS_WHISTLE_SERVICE_START, false)) {
                service.whistleDetectorThread = new WhistleDetectorThread(service.recorderThread, service, service.getApplicationContext());
                service.whistleDetectorThread.start();
            }
        } catch (Exception e) {
            Log.e("ClapWhistleFlashService", "pollDetectors: " + e.getMessage());
            service.stopListening();
        }
    }

    @Override
    public void onClapSequence() {
        handler.post(new ClapWhistleFlashServiceResetRunnable(this));
    }

    @Override
    public void onWhistleDetected() {
        whistleHeard = true;
        handler.post(new ClapWhistleFlashServiceResetRunnable(this));
    }

    /**
     * Runs on the main thread: listening ends and the alert starts, once per detection.
     */
    public static void onClapDetectedEntry(ClapWhistleFlashService service) {
        if (service.alerting) {
            return;
        }
        service.alerting = true;
        service.stopListening();
        service.startAlertTone();
        service.attachAlertView();
        service.wakeAndVibrate();
        boolean flash = service.whistleHeard
                ? PrefsStore.getBooleanWithDefault(service, PrefsStore.IS_WHISTLE_FLASH, false)
                : PrefsStore.getBooleanWithDefault(service, PrefsStore.IS_CLAP_FLASH, true);
        if (flash) {
            service.startFlash();
        }
    }

    public static void onStopClickListener(ImageView imageView, ClapWhistleFlashService service, View view) {
        imageView.setEnabled(false);
        service.stopAlert();
        PrefsStore.putBoolean2(service, PrefsStore.IS_CLAP_SERVICE_START, false);
        PrefsStore.putBoolean2(service, PrefsStore.IS_WHISTLE_SERVICE_START, false);
        service.stopSelf();
    }

    public static boolean onAlertTouch(View view, MotionEvent event) {
        return false;
    }

    private void stopDetectors() {
        handler.removeCallbacksAndMessages(null);
        if (clapDetectorThread != null) {
            clapDetectorThread.stopDetection();
            clapDetectorThread = null;
        }
        if (whistleDetectorThread != null) {
            whistleDetectorThread.stopDetection();
            whistleDetectorThread = null;
        }
        if (recorderThread != null) {
            recorderThread.stopRecording();
            recorderThread = null;
        }
    }

    private void stopListening() {
        stopDetectors();
        listening = false;
        if (cpuLock != null && cpuLock.isHeld()) {
            cpuLock.release();
        }
    }

    private void startAlertTone() {
        try {
            mediaPlayer = AlertTone.start(this);
        } catch (Exception e) {
            Log.e("ClapWhistleFlashService", "startAlertTone: " + e.getMessage());
        }
    }

    private void attachAlertView() {
        alertView = AlertOverlay.inflate(this, R.layout.activity_deactivate_alarm);
        alertView.setOnTouchListener(new ClapWhistleFlashServiceTouchListener());
        ImageView stopIcon = alertView.findViewById(R.id.iv_play);
        stopIcon.setOnClickListener(new ClapWhistleFlashServiceClickListener(stopIcon, this));
        AlertOverlay.show(this, alertView);
    }

    private void wakeAndVibrate() {
        try {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (!pm.isInteractive()) {
                screenLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.FULL_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP, "ClapWhistleFlashService:alert");
                screenLock.acquire(10 * 60 * 1000L);
            }
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        } catch (Exception e) {
            Log.e("ClapWhistleFlashService", "wakeAndVibrate: " + e.getMessage());
        }
    }

    private void startFlash() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
        }
        flashBlinker = FlashBlinker.getInstance(this);
        if (PrefsStore.contains2(this, PrefsStore.FLASH_ON_DELAY)) {
            flashBlinker.setOnDuration(PrefsStore.getIntWithDefault(this, PrefsStore.FLASH_ON_DELAY, 100));
        }
        if (PrefsStore.contains2(this, PrefsStore.FLASH_OFF_DELAY)) {
            flashBlinker.setOffDuration(PrefsStore.getIntWithDefault(this, PrefsStore.FLASH_OFF_DELAY, 100));
        }
        new Thread(flashBlinker).start();
    }

    /**
     * Ends the tone, vibration, wake lock, torch and overlay; each counted alert raises
     * CLAP_ALERT_COUNT, which the clap screen reads for its rating prompt.
     */
    private void stopAlert() {
        if (!alerting) {
            return;
        }
        alerting = false;
        whistleHeard = false;
        AlertTone.stop(mediaPlayer);
        mediaPlayer = null;
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (screenLock != null && screenLock.isHeld()) {
            screenLock.release();
        }
        screenLock = null;
        if (flashBlinker != null) {
            flashBlinker.setStopRequested(true);
        }
        PrefsStore.putInt2(this, PrefsStore.CLAP_ALERT_COUNT, PrefsStore.getIntWithDefault(this, PrefsStore.CLAP_ALERT_COUNT, 0) + 1);
        AlertOverlay.hide(this, alertView);
        alertView = null;
    }

    @Override
    public void onDestroy() {
        stopListening();
        stopAlert();
        if (receiverRegistered) {
            unregisterReceiver(screenReceiver);
            receiverRegistered = false;
        }
        stopForeground(true);
        super.onDestroy();
    }
}
