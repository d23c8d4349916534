package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.FlashSettingsActivity;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Flash on call, after the Flash Alerts screen was opened once: while a call rings the torch
 * blinks, and when the call ends it stops. The alert-mode switches pick the ringer modes in which
 * a call flashes.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashAlertServiceTest {
    private Application app;
    private FlashSettingsActivity screen;
    private ShadowCameraManager shadowCameras;
    private ShadowTelephonyManager telephony;

    /** The torch state; a torch never switched yet is off. */
    private boolean torchOn() {
        try {
            return shadowCameras.getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /** Whether the torch lights within the given time. */
    private boolean lightsWithin(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            if (torchOn()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    private void ring() {
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550100");
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        app.sendBroadcast(ringing);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void hangUp() throws InterruptedException {
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && FlashBlinker.getInstance(app).isRunning(); i++) {
            Thread.sleep(10);
        }
    }

    @Before
    public void openFlashScreenAndStartService() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALL_LOG);
        for (String permission : ActivityUtils.INSTANCE.permissionsFor("FlashSettingsActivity")) {
            shadowOf(app).grantPermissions(permission);
        }
        try {
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException initializedByAnEarlierTest) {
            // WorkManager keeps one instance for the whole test class
        }
        screen = Robolectric.buildActivity(FlashSettingsActivity.class).setup().get();
        PrefsStore.putBoolean2(app, PrefsStore.IS_CALL_SERVICE_START, true);
        PrefsStore.putInt2(app, PrefsStore.FLASH_ON_DELAY, 50);
        PrefsStore.putInt2(app, PrefsStore.FLASH_OFF_DELAY, 50);
        CameraManager cameras = (CameraManager) app.getSystemService(app.CAMERA_SERVICE);
        shadowCameras = shadowOf(cameras);
        shadowCameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        telephony = shadowOf((TelephonyManager) app.getSystemService(app.TELEPHONY_SERVICE));
        Robolectric.buildService(FlashAlertService.class).create().startCommand(0, 1);
    }

    @Test
    public void torchBlinksWhileTheCallRings() throws InterruptedException {
        ring();
        assertTrue(lightsWithin(3000));

        hangUp();
        assertFalse(FlashBlinker.getInstance(app).isRunning());
        assertFalse(torchOn());
    }

    @Test
    public void aCallFlashesOnlyInTheRingerModesSwitchedOn() throws InterruptedException {
        screen.findViewById(R.id.cl_alert_mode).performClick();
        Dialog alertMode = ShadowDialog.getLatestDialog();
        alertMode.findViewById(R.id.cv_normal).performClick();
        alertMode.findViewById(R.id.tv_save).performClick();
        AudioManager audio = (AudioManager) app.getSystemService(app.AUDIO_SERVICE);

        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        ring();
        assertFalse(lightsWithin(300));
        hangUp();

        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        ring();
        assertTrue(lightsWithin(3000));
        hangUp();
    }
}
