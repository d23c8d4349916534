package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.DontTouchAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Don't-touch countdown, opened before its permissions are granted: after Allow at its prompt and five
 * seconds, the alarm is armed, its service started and home shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CountDownActivityTest {
    @Test
    public void countdownArmsDontTouchAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK);
        ActivityController<CountDownActivity> controller = Robolectric.buildActivity(CountDownActivity.class).setup();
        PermissionPrompt.allow(controller.get());
        CountDownActivity activity = controller.get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_ALARM_ACTIVE, false));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DontTouchAlarmService.class.getName(), service.getComponent().getClassName());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
