package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.DontTouchPhoneActivity;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Don't touch: once armed as the countdown leaves it, moving the phone raises the alarm overlay;
 * its stop button ends it and opens the don't-touch screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DontTouchAlarmServiceTest {
    @Test
    public void movingThePhoneRaisesTheAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.SP_IS_ALARM_ACTIVE, true);
        PrefsStore.putBoolean2(app, PrefsStore.SP_IS_TOUCH_ALERT_STARTED, false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Robolectric.buildService(DontTouchAlarmService.class).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        assertTrue(windows.getViews().isEmpty());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{4f, 0f, 9.8f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        overlays.get(0).findViewById(R.id.iv_play).performClick();

        assertTrue(windows.getViews().isEmpty());
        assertEquals(DontTouchPhoneActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
