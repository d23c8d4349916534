package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.service.DontTouchAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Don't touch my phone: activating opens the countdown; activating again when armed disarms. */
@RunWith(RobolectricTestRunner.class)
public class DontTouchPhoneActivityTest {
    @Test
    public void activateArmsThroughCountdownAndDeactivateStopsTheAlarm() {
        DontTouchPhoneActivity activity = Robolectric.buildActivity(DontTouchPhoneActivity.class).setup().get();
        activity.findViewById(R.id.btn_activate).performClick();
        assertEquals(CountDownActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PrefsStore.putBoolean2(activity, PrefsStore.SP_IS_ALARM_ACTIVE, true);
        activity.findViewById(R.id.btn_activate).performClick();
        assertFalse(PrefsStore.getBoolean2(activity, PrefsStore.SP_IS_ALARM_ACTIVE));
        assertEquals(DontTouchAlarmService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }
}
