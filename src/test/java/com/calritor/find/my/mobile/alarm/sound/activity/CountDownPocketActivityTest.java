package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.PocketTouchAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Pocket-mode countdown: after five seconds pocket mode is armed, its service started and home shown. */
@RunWith(RobolectricTestRunner.class)
public class CountDownPocketActivityTest {
    @Test
    public void countdownArmsPocketAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        CountDownPocketActivity activity = Robolectric.buildActivity(CountDownPocketActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, false));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PocketTouchAlarmService.class.getName(), service.getComponent().getClassName());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
