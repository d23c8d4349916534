package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.WhistleSettingActivity;
import com.calritor.find.my.mobile.alarm.sound.activity.WhistleToFindActivity;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Whistle reminder: turned on and saved in the whistle settings, it is scheduled, whistle
 * detection restarts, and the alarm's broadcast posts a notification that opens the whistle screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WhistleNotificationReciverTest {
    @Test
    public void reminderSavedInSettingsOpensTheWhistleScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PrefsStore.putBoolean2(app, PrefsStore.IS_WHISTLE_SERVICE_START, true);
        WhistleToFindActivity whistle = Robolectric.buildActivity(WhistleToFindActivity.class).setup().get();
        whistle.findViewById(R.id.tv_whistle_settings).performClick();
        Intent open = shadowOf(whistle).getNextStartedActivity();
        WhistleSettingActivity settings = Robolectric.buildActivity(WhistleSettingActivity.class, open).setup().get();

        settings.findViewById(R.id.switch_whistle_notify).performClick();
        settings.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        assertEquals(ClapWhistleFlashService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(1);
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(WhistleToFindActivity.class.getName(), opens.getComponent().getClassName());
    }
}
