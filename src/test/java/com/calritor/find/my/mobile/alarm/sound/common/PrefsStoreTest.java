package com.calritor.find.my.mobile.alarm.sound.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resetWipesSettingsButKeepsTheDeviceId() {
        PrefsStore.putString2(context, PrefsStore.DEVICE_ID, "device-42");
        PrefsStore.putBoolean2(context, PrefsStore.IS_CLAP_SERVICE_START, true);

        PrefsStore.resetKeepingDeviceId(context);

        assertEquals("device-42", PrefsStore.getString2(context, PrefsStore.DEVICE_ID));
        assertFalse(PrefsStore.contains2(context, PrefsStore.IS_CLAP_SERVICE_START));
    }
}
