package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Clap settings: turning flash off and saving on back stores it and schedules the clap notice. */
@RunWith(RobolectricTestRunner.class)
public class ClapSettingsActivityTest {
    @Test
    public void flashOffIsSavedOnBack() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ClapSettingsActivity activity = Robolectric.buildActivity(ClapSettingsActivity.class).setup().get();

        activity.findViewById(R.id.layoutFlash).performClick();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();

        assertFalse(PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_CLAP_FLASH, true));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(activity.isFinishing());
    }
}
