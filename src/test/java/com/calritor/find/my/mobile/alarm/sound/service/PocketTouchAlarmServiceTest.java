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
import com.calritor.find.my.mobile.alarm.sound.activity.PocketModeActivity;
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
 * Pocket mode: dark and covered, held upright, arms the alarm; taken out (light and nothing near)
 * it rings until its stop button, which opens the pocket screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PocketTouchAlarmServiceTest {
    @Test
    public void takingThePhoneOutOfThePocketRaisesTheAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, true);
        PrefsStore.putBoolean2(app, PrefsStore.IS_TOUCH_ALERT_STARTED_POCKET, false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(proximity);
        shadowOf(sensors).addSensor(light);
        Robolectric.buildService(PocketTouchAlarmService.class).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 9.8f, 0f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{0f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{0f}).build());
        assertTrue(windows.getViews().isEmpty());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{5f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{100f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        overlays.get(0).findViewById(R.id.iv_play).performClick();

        assertTrue(windows.getViews().isEmpty());
        assertEquals(PocketModeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
