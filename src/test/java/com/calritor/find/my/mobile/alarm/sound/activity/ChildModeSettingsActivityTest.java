package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Child mode settings: the no-break switch is stored where the lock service reads it. */
@RunWith(RobolectricTestRunner.class)
public class ChildModeSettingsActivityTest {
    @Test
    public void noBreakSwitchIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        ChildModeSettingsActivity activity = Robolectric.buildActivity(ChildModeSettingsActivity.class).setup().get();

        activity.findViewById(R.id.sw_no_break).performClick();

        assertTrue(new Config(app).isLockDisabled());
    }
}
