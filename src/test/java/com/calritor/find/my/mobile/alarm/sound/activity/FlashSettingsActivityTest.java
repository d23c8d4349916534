package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;

/**
 * Flash on call, from a first opening: after Allow at the screen's prompt and at the call flash's own,
 * a tap on its row saves the switch and starts the flash alert service.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashSettingsActivityTest {
    @Test
    public void callFlashOnStartsFlashAlertService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<FlashSettingsActivity> controller = Robolectric.buildActivity(FlashSettingsActivity.class).setup();
        PermissionPrompt.allow(controller.get());
        FlashSettingsActivity activity = controller.get();

        activity.findViewById(R.id.cl_call_flash).performClick();
        PermissionPrompt.allow(activity);

        assertTrue(PrefsStore.getBoolean2(app, PrefsStore.IS_CALL_SERVICE_START));
        boolean started = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started |= FlashAlertService.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(started);
    }
}
