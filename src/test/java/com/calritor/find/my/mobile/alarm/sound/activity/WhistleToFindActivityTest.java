package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * Turning whistle detection on starts the listening service with whistles enabled; the screen
 * shows detection off again once an alarm is stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class WhistleToFindActivityTest {
    @Test
    public void switchOnStartsWhistleDetection() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WhistleToFindActivity activity = Robolectric.buildActivity(WhistleToFindActivity.class).setup().get();

        activity.findViewById(R.id.switch_whistle).performClick();

        assertTrue(PrefsStore.getBoolean2(app, PrefsStore.IS_WHISTLE_SERVICE_START));
        assertEquals(ClapWhistleFlashService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void showsDetectionOffAfterTheAlarmIsStopped() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.IS_WHISTLE_SERVICE_START, true);
        ActivityController<WhistleToFindActivity> screen = Robolectric.buildActivity(WhistleToFindActivity.class).setup();

        screen.pause().stop();
        // Stopping the alarm turns detection off.
        ClapWhistleFlashService.onStopClickListener(new ImageView(app), Robolectric.buildService(ClapWhistleFlashService.class).create().get(), null);
        screen.restart().resume();

        assertFalse(((SwitchCompat) screen.get().findViewById(R.id.switch_whistle)).isChecked());
    }
}
