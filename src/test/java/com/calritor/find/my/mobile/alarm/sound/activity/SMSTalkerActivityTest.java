package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS talker switch turns on the announcement MessageReceiver checks. */
@RunWith(RobolectricTestRunner.class)
public class SMSTalkerActivityTest {
    @Test
    public void switchOnWritesSmsAnnounce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS);
        SMSTalkerActivity activity = Robolectric.buildActivity(SMSTalkerActivity.class).setup().get();
        PreferenceStore prefs = new PreferenceStore(app);
        assertFalse(prefs.getBoolean("sms_announce"));

        activity.findViewById(R.id.switch_sms_announce).performClick();

        assertTrue(prefs.getBoolean("sms_announce"));
    }
}
