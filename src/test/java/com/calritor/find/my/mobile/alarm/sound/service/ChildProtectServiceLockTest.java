package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.ChildModeMainActivity;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;
import com.calritor.find.my.mobile.alarm.sound.extension.ConfigKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Child lock: at the scheduled time the lock overlay covers the phone for the set duration; when
 * it runs out (no PIN set) the break panel shows, and a tap on its title ends the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildProtectServiceLockTest {
    @Test
    public void scheduledLockCoversThePhoneThenATapOnTheBreakPanelEndsIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<ChildProtectServiceLock> service = Robolectric.buildService(ChildProtectServiceLock.class);
        View lock = startLockAndRunOut(service);
        assertEquals(View.GONE, lock.findViewById(R.id.clLock).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.clBreak).getVisibility());
        View title = lock.findViewById(R.id.tvTitle);
        assertTrue(title.isShown());

        title.performClick();
        // With no active days set, ending the alert stops the service; the system then destroys it,
        // which a bare controller leaves to the test. Left running, its once-a-second start check
        // would add the overlay again within the start minute.
        assertEquals(ChildProtectServiceLock.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().isEmpty());
        assertEquals(ChildModeMainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the service at the scheduled minute with a one-minute lock and lets the lock run out. */
    private static View startLockAndRunOut(ServiceController<ChildProtectServiceLock> service)
            throws InterruptedException {
        // The service compares the wall clock's minute with the start minute: keep clear of its end,
        // and of second "01", when the once-a-second start check would start the lock again.
        long intoMinute = System.currentTimeMillis() % 60000;
        if (intoMinute > 45000 || intoMinute < 3000) Thread.sleep((63500 - intoMinute) % 60000);
        Application app = RuntimeEnvironment.getApplication();
        Config config = ConfigKt.getChildModePrefs(app);
        Date now = new Date();
        config.setLockActive(true);
        config.setLockInProgress(true);
        config.setLockStartHour(new SimpleDateFormat("h", Locale.ENGLISH).format(now));
        config.setLockStartMinute(new SimpleDateFormat("m", Locale.ENGLISH).format(now));
        config.setLockStartAmPm(new SimpleDateFormat("a", Locale.ENGLISH).format(now));
        config.setLockDurationHour("0");
        config.setLockDurationMinute("1");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        service.create().startCommand(0, 1);

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        View lock = overlays.get(0);
        assertEquals(View.VISIBLE, lock.findViewById(R.id.clLock).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        return lock;
    }
}
