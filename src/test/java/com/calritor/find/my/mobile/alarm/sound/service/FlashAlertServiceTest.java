package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Flash on call: while a call rings the torch blinks; when the call ends it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashAlertServiceTest {
    /** The torch state; a torch never switched yet is off. */
    private static boolean torchOn(ShadowCameraManager cameras) {
        try {
            return cameras.getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    @Test
    public void torchBlinksWhileTheCallRings() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALL_LOG, android.Manifest.permission.READ_PHONE_STATE);
        WorkManager.initialize(app, new Configuration.Builder().build());
        PrefsStore.putBoolean2(app, PrefsStore.IS_CALL_SERVICE_START, true);
        PrefsStore.putInt2(app, PrefsStore.FLASH_ON_DELAY, 50);
        PrefsStore.putInt2(app, PrefsStore.FLASH_OFF_DELAY, 50);
        CameraManager cameras = (CameraManager) app.getSystemService(app.CAMERA_SERVICE);
        ShadowCameraManager shadowCameras = shadowOf(cameras);
        shadowCameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(app.TELEPHONY_SERVICE));
        Robolectric.buildService(FlashAlertService.class).create().startCommand(0, 1);

        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550100");
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        app.sendBroadcast(ringing);
        shadowOf(Looper.getMainLooper()).idle();

        boolean lit = false;
        for (int i = 0; i < 300 && !lit; i++) {
            lit = torchOn(shadowCameras);
            Thread.sleep(10);
        }
        assertTrue(lit);

        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && FlashBlinker.getInstance(app).isRunning(); i++) {
            Thread.sleep(10);
        }
        assertFalse(FlashBlinker.getInstance(app).isRunning());
        assertFalse(torchOn(shadowCameras));
    }
}
