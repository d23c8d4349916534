package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.AlertServiceLock;
import com.calritor.find.my.mobile.alarm.sound.service.DontTouchAlarmService;
import com.calritor.find.my.mobile.alarm.sound.service.FlashAlertService;
import com.calritor.find.my.mobile.alarm.sound.service.PocketTouchAlarmService;
import com.calritor.find.my.mobile.alarm.sound.service.PowerConnectionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * Boot restore in "only when locked" mode: the lock watcher starts a second after boot, and the
 * screen going off starts the call flash with isScreenOff. Alarms left on (the charger alert,
 * an armed don't-touch and pocket alarm) start again as soon as the boot broadcast arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    @Test
    public void bootRestoresLockedCallFlash() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.IS_CALL_SERVICE_START, true);
        PrefsStore.putBoolean2(app, PrefsStore.IS_ONLY_WHEN_LOCKED, true);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlertServiceLock.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(AlertServiceLock.class, started).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_SCREEN_OFF, false));
        Intent flash = shadowOf(app).getNextStartedService();
        assertEquals(FlashAlertService.class.getName(), flash.getComponent().getClassName());
        assertTrue(flash.getBooleanExtra("isScreenOff", false));
    }

    @Test
    public void bootRestartsTheArmedAlarms() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.IS_CHARGER_ALERT, true);
        PrefsStore.putBoolean2(app, PrefsStore.SP_IS_ALARM_ACTIVE, true);
        PrefsStore.putBoolean2(app, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, true);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PowerConnectionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(DontTouchAlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(PocketTouchAlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
