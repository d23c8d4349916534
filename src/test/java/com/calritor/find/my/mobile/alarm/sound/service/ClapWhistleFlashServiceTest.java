package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import com.calritor.find.my.mobile.alarm.sound.ClapModule.ClapDetectorThreadTest;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Clap to find: the service listens through the microphone, and claps raise the alarm overlay
 * with tone, vibration and (unless turned off) the flash; its stop icon ends the alarm and counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClapWhistleFlashServiceTest {
    private static final int FRAME_BYTES = 2048;
    private final Context context = RuntimeEnvironment.getApplication();

    /** A steady 2 kHz tone: a whistle. */
    private static byte[] whistleFrame() {
        byte[] frame = new byte[FRAME_BYTES];
        for (int i = 0; i < FRAME_BYTES / 2; i++) {
            short s = (short) (10000 * Math.sin(2 * Math.PI * 2000 * i / 44100.0));
            frame[2 * i] = (byte) s;
            frame[2 * i + 1] = (byte) (s >> 8);
        }
        return frame;
    }

    private static void play(byte[]... frames) {
        AtomicInteger read = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int i = read.getAndIncrement();
                System.arraycopy(frames[Math.min(i, frames.length - 1)], 0, data, offset, size);
                return size;
            }
        });
    }

    /** Starts the service as the clap screen does and waits for the alarm overlay. */
    private List<View> startAndAwaitAlarm() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildService(ClapWhistleFlashService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        long end = System.currentTimeMillis() + 10_000;
        while (overlays.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            overlays = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        }
        return overlays;
    }

    private ServiceController<ClapWhistleFlashService> controller;

    private void torch() {
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    /** Waits up to a second for the torch blinker to be running or stopped. */
    private boolean torchIs(boolean running) throws InterruptedException {
        for (int i = 0; i < 100 && FlashBlinker.getInstance(context).isRunning() != running; i++) Thread.sleep(10);
        return FlashBlinker.getInstance(context).isRunning() == running;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void clapsRaiseTheAlarmAndStopEndsIt() throws InterruptedException {
        PrefsStore.putBoolean2(context, PrefsStore.IS_CLAP_SERVICE_START, true);
        byte[] clap = ClapDetectorThreadTest.clapFrame();
        byte[] quiet = new byte[FRAME_BYTES];
        play(clap, clap, quiet, quiet, quiet, quiet, clap, clap, quiet);
        torch();

        List<View> overlays = startAndAwaitAlarm();
        assertEquals(1, overlays.size());
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertTrue(torchIs(true));

        overlays.get(0).findViewById(R.id.iv_play).performClick();
        assertTrue(torchIs(false));

        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews().isEmpty());
        assertFalse(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals(1, PrefsStore.getIntWithDefault(context, PrefsStore.CLAP_ALERT_COUNT, 0));
        assertFalse(PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_CLAP_SERVICE_START, true));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void whistleRaisesTheAlarmWithTheTorch() throws InterruptedException {
        PrefsStore.putBoolean2(context, PrefsStore.IS_WHISTLE_SERVICE_START, true);
        PrefsStore.putBoolean2(context, PrefsStore.IS_WHISTLE_FLASH, true);
        torch();
        play(whistleFrame());

        assertEquals(1, startAndAwaitAlarm().size());
        assertTrue(torchIs(true));

        controller.destroy();
        assertTrue(torchIs(false));
    }
}
