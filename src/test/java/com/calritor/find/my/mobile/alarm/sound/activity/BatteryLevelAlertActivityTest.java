package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.BatteryAlertService;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Battery level alert: start keeps the chosen level, marks the alert on and starts the battery
 * service; a tap on the shown announce label turns announcing on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryLevelAlertActivityTest {
    @Test
    public void startSavesLevelAndStartsBatteryAlertService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        BatteryLevelAlertActivity activity = Robolectric.buildActivity(BatteryLevelAlertActivity.class).setup().get();
        IndicatorSeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(40f);
        seekBar.getOnSeekChangeListener().onStopTrackingTouch(seekBar);

        activity.findViewById(R.id.switch_alert).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefsStore.getBoolean(app, PrefsStore.KEY_BATTERY_SERVICE_ON, false));
        assertEquals(40, PrefsStore.getInt(app, PrefsStore.KEY_BATTERY_LEVEL, 100));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BatteryAlertService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void announceLabelTogglesAnnouncing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        BatteryLevelAlertActivity activity = Robolectric.buildActivity(BatteryLevelAlertActivity.class).setup().get();

        activity.findViewById(R.id.label_two_in).performClick();
        assertTrue(PrefsStore.getBoolean(app, PrefsStore.KEY_BATTERY_ANNOUNCE, false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.label_one_in).getVisibility());
        activity.findViewById(R.id.label_one_in).performClick();
        assertFalse(PrefsStore.getBoolean(app, PrefsStore.KEY_BATTERY_ANNOUNCE, false));
    }
}
