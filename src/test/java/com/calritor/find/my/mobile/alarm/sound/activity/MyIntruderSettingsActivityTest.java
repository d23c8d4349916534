package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intruder settings' notification row turns the intruder notification on and off. */
@RunWith(RobolectricTestRunner.class)
public class MyIntruderSettingsActivityTest {
    @Test
    public void notificationRowTogglesSendNotification() {
        MyIntruderSettingsActivity activity = Robolectric.buildActivity(MyIntruderSettingsActivity.class).setup().get();

        activity.findViewById(R.id.ll_setting_noti).performClick();
        assertTrue(PrefsHelper.getBooleanWithDefault(activity, "SendNotification", false));

        activity.findViewById(R.id.ll_setting_noti).performClick();
        assertFalse(PrefsHelper.getBooleanWithDefault(activity, "SendNotification", true));
    }
}
