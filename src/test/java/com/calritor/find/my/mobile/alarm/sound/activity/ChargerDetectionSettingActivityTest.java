package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.service.PowerConnectionService;
import com.calritor.find.my.mobile.alarm.sound.utils.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Charger detection: turning the alert on (overlay allowed) stores it and starts the power service. */
@RunWith(RobolectricTestRunner.class)
public class ChargerDetectionSettingActivityTest {
    @Test
    public void alertOnStartsPowerConnectionService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ChargerDetectionSettingActivity activity =
                Robolectric.buildActivity(ChargerDetectionSettingActivity.class).setup().get();

        activity.findViewById(R.id.iv_chareger_detection_off).performClick();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PowerConnectionService.class.getName(), started.getComponent().getClassName());
        assertTrue(PrefHelper.getBoolean(app, PrefHelper.KEY_ALERT_ENABLED, false));
    }
}
