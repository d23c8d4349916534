package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.activity.WhistleToFindActivity;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Whistle reminder: with reminders on, the alarm's broadcast posts a notification that opens the
 * whistle screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WhistleNotificationReciverTest {
    @Test
    public void reminderOpensTheWhistleScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.IS_WHISTLE_NOTIFY, true);

        app.sendBroadcast(new Intent(app, WhistleNotificationReciver.class));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(1);
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(WhistleToFindActivity.class.getName(), opens.getComponent().getClassName());
    }
}
