package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * An incoming SMS pauses clap detection (its tone would be heard as claps) and restarts it 3 s
 * later.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingMsgReciverTest {
    @Test
    public void smsPausesAndRestartsClapDetection() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.putBoolean2(app, PrefsStore.IS_CLAP_SERVICE_START, true);

        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ClapWhistleFlashService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).peekNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(3000, TimeUnit.MILLISECONDS);
        assertEquals(ClapWhistleFlashService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
