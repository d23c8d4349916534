package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calritor.find.my.mobile.alarm.sound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pocket mode: activating opens its countdown; the PIN stop without a PIN asks for one first. */
@RunWith(RobolectricTestRunner.class)
public class PocketModeActivityTest {
    @Test
    public void activateOpensCountdownAndPinStopAsksForPin() {
        PocketModeActivity activity = Robolectric.buildActivity(PocketModeActivity.class).setup().get();
        activity.findViewById(R.id.btn_activate).performClick();
        assertEquals(CountDownPocketActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.switch_pin_lock).performClick();
        Intent pin = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecurityPinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("pocketmode", pin.getStringExtra("isFrom"));
    }
}
