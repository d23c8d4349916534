package com.calritor.find.my.mobile.alarm.sound.announce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Caller-name announce: a ringing call starts the announcer (from Android P with its fixed
 * sentence, repeated 15 times by default).
 */
@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {
    @Test
    public void ringingCallIsAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
        new PreferenceStore(app).putBoolean("caller_name_announce", true);
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        ringing.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550100");

        app.sendBroadcast(ringing);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AnnounceService.class.getName(), started.getComponent().getClassName());
        assertEquals("you are having a call", started.getStringExtra("speech"));
        assertEquals(15, started.getIntExtra("repeat", 0));
    }
}
