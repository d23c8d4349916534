package com.calritor.find.my.mobile.alarm.sound.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void childModeScheduleSavedByTheScreensIsWhatTheLockServiceReads() {
        ConfigKt.getWeekStore(context).getDays().add("Mon");
        ConfigKt.getChildModePrefs(context).setLockStartHour("9");
        ConfigKt.getChildModePrefs(context).setLockDurationMinute("30");

        assertTrue(ConfigKt.getChildModePrefs(context).getActiveDays().contains("Mon"));
        assertEquals("9", ConfigKt.getChildModePrefs(context).getStartHour());
        assertEquals("30", ConfigKt.getConfig(context).getLockMinute());
    }
}
