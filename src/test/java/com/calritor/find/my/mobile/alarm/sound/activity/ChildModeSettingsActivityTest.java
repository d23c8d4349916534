package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Child mode settings: the no-break switch and the start time are stored where the lock service
 * reads them; lock mode without a PIN asks for one first.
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
    public void pickedStartTimeShowsTwoDigitMinutesAndStoresTheMinuteAsTheLockReadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ChildModeSettingsActivity activity = Robolectric.buildActivity(ChildModeSettingsActivity.class).setup().get();

        activity.findViewById(R.id.ll_start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("9:05 PM", ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("5", new Config(app).getStartMinute());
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
