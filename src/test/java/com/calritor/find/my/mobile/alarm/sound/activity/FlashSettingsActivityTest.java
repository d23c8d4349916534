package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.FlashAlertService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flash on call: turning it on saves the switch and starts the flash alert service. */
@RunWith(RobolectricTestRunner.class)
public class FlashSettingsActivityTest {
    @Test
    public void callFlashOnStartsFlashAlertService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK, Manifest.permission.CAMERA,
                Manifest.permission.GET_TASKS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        FlashSettingsActivity activity = Robolectric.buildActivity(FlashSettingsActivity.class).setup().get();

        activity.findViewById(R.id.iv_call_off).performClick();

        assertTrue(PrefsStore.getBoolean2(app, PrefsStore.IS_CALL_SERVICE_START));
        boolean started = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started |= FlashAlertService.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(started);
    }
}
