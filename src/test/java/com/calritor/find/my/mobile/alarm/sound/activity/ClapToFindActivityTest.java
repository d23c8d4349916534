package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Clap to find: the switch (privacy accepted, permissions held) starts clap detection and goes home. */
@RunWith(RobolectricTestRunner.class)
public class ClapToFindActivityTest {
    @Test
    public void switchStartsClapService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WAKE_LOCK, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        PrefsStore.putBoolean2(app, PrefsStore.SHOW_RECORD_AUDIO_PRIVACY, true);
        PrefsStore.putBoolean2(app, PrefsStore.SHOW_CAMERA_PRIVACY, true);
        ClapToFindActivity activity = Robolectric.buildActivity(ClapToFindActivity.class).setup().get();

        activity.findViewById(R.id.find_device_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_CLAP_SERVICE_START, false));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ClapWhistleFlashService.class.getName(), service.getComponent().getClassName());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
