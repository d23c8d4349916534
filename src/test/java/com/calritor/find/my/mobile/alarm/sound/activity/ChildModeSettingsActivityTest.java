package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Child mode settings: the no-break switch is stored where the lock service reads it; lock mode
 * without a PIN asks for one first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildModeSettingsActivityTest {
    @Test
    public void noBreakSwitchIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        ChildModeSettingsActivity activity = Robolectric.buildActivity(ChildModeSettingsActivity.class).setup().get();

        activity.findViewById(R.id.sw_no_break).performClick();

        assertTrue(new Config(app).isLockDisabled());
    }

    @Test
    public void lockModeWithoutPinOpensPinScreen() {
        ChildModeSettingsActivity activity = Robolectric.buildActivity(ChildModeSettingsActivity.class).setup().get();

        activity.findViewById(R.id.sw_lock_mode).performClick();

        Intent pin = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecurityPinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("childMode", pin.getStringExtra("isFrom"));
        assertFalse(new Config(activity).isLockEnable());
    }
}
