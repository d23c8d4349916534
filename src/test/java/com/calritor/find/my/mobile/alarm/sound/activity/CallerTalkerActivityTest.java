package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Caller talker: the on/off row turns caller-name announcing off and stores it. */
@RunWith(RobolectricTestRunner.class)
public class CallerTalkerActivityTest {
    @Test
    public void switchTurnsCallerNameAnnounceOff() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        PreferenceStore prefs = new PreferenceStore(app);
        prefs.putBoolean("caller_name_announce", true);
        CallerTalkerActivity activity = Robolectric.buildActivity(CallerTalkerActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCallerAnnounceOn).getVisibility());

        activity.findViewById(R.id.callerAnnounceLayout).performClick();

        assertFalse(prefs.getBoolean("caller_name_announce"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCallerAnnounceOff).getVisibility());
    }
}
