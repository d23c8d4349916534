package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reminder: each alarm broadcast posts a new "open the app" notification (numbered by noti_count)
 * that opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void eachReminderPostsANewNotification() {
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).size());
        assertEquals(2, app.getSharedPreferences("clap_to_find_phone_shared_prefs", Context.MODE_PRIVATE).getInt("noti_count", 0));
        Intent opens = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(MainHomeActivity.class.getName(), opens.getComponent().getClassName());
    }
}
