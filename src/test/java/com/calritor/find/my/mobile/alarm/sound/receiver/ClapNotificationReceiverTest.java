package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.activity.ClapToFindActivity;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Clap reminder: with reminders on, the alarm's broadcast posts a notification that opens the
 * clap screen; with them off, it clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClapNotificationReceiverTest {
    @Test
    public void reminderFollowsTheSetting() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PrefsStore.putBoolean2(app, PrefsStore.IS_CLAP_NOTIFY, true);

        app.sendBroadcast(new Intent(app, ClapNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opens = shadowOf(shadowOf(notifications).getNotification(122).contentIntent).getSavedIntent();
        assertEquals(ClapToFindActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.hasExtra("fromNoti"));

        PrefsStore.putBoolean2(app, PrefsStore.IS_CLAP_NOTIFY, false);
        app.sendBroadcast(new Intent(app, ClapNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }
}
