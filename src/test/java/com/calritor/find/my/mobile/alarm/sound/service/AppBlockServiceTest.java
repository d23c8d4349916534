package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;
import com.calritor.find.my.mobile.alarm.sound.extension.ConfigKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Quick block: opening a selected app covers it with the block overlay; its button goes home. With
 * notification access, the selected app's notifications are removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBlockServiceTest {
    @Test
    public void selectedAppIsCoveredAndCloseGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        Config config = ConfigKt.getConfig(app);
        config.setQuickBlockEnabled(true);
        config.setSelectedAppListForQuickBlock("[{\"packageName\":\"com.example.game\",\"AppName\":\"Game\",\"isSelected\":true}]");
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);

        Robolectric.buildService(AppBlockService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        overlays.get(0).findViewById(R.id.btnCloseBlockedApp).performClick();

        assertTrue(windows.getViews().isEmpty());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void selectedAppsNotificationIsCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        Config config = ConfigKt.getConfig(app);
        config.setQuickBlockEnabled(true);
        config.setSelectedAppListForQuickBlock("[{\"packageName\":\"com.example.game\",\"AppName\":\"Game\",\"isSelected\":true}]");
        AppBlockNotificationService listener = Robolectric.setupService(AppBlockNotificationService.class);
        ShadowNotificationListenerService shadow = Shadow.extract(listener);
        shadow.addActiveNotification("com.example.game", 1, new Notification());
        shadow.addActiveNotification("com.example.mail", 2, new Notification());

        for (StatusBarNotification posted : listener.getActiveNotifications()) {
            listener.onNotificationPosted(posted);
        }

        StatusBarNotification[] left = listener.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals("com.example.mail", left[0].getPackageName());
    }
}
