package com.calritor.find.my.mobile.alarm.sound.accessibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import com.calritor.find.my.mobile.alarm.sound.announce.AnnounceService;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephony;

import java.util.concurrent.TimeUnit;

/**
 * SMS announce through accessibility: a notification of the default SMS app is read out with the
 * sender and, when content announce is on, the message.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationAccessibilityServiceTest {
    /** Posts the notification from the default SMS app with announce and content announce on. */
    private static Intent announce(Notification sms) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        PreferenceStore settings = new PreferenceStore(app);
        settings.putBoolean("sms_announce", true);
        settings.putBoolean("sms_content_announce", true);
        NotificationAccessibilityService service =
                Robolectric.buildService(NotificationAccessibilityService.class).create().get();

        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName("com.example.sms");
        event.setParcelableData(sms);
        service.onAccessibilityEvent(event);
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void smsNotificationIsAnnounced() {
        Notification sms = new Notification();
        sms.extras.putString("android.title", "Alice");
        sms.extras.putString("android.text", "Lunch at noon?");

        Intent started = announce(sms);
        assertEquals(AnnounceService.class.getName(), started.getComponent().getClassName());
        assertEquals("Message from Alice says Lunch at noon? sent a message", started.getStringExtra("speech"));
    }

    @Test
    public void tickerMessageKeepsEverythingAfterTheSender() {
        Notification sms = new Notification();
        sms.tickerText = "Bob: see you at 10:30";

        Intent started = announce(sms);
        assertEquals("Message from Bob says see you at 10:30 sent a message", started.getStringExtra("speech"));
    }
}
