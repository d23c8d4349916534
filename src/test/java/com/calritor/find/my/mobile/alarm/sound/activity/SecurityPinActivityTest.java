package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Setting a PIN from the don't-touch screen: enter, confirm, saved and the PIN stop turned on. */
@RunWith(RobolectricTestRunner.class)
public class SecurityPinActivityTest {
    private static void enter(SecurityPinActivity activity, int... digits) {
        int[] buttons = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
                R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (int digit : digits) activity.findViewById(buttons[digit]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void enteredAndConfirmedPinIsSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityPinActivity.class)
                .putExtra("isFrom", "DontTouch");
        SecurityPinActivity activity = Robolectric.buildActivity(SecurityPinActivity.class, intent).setup().get();

        enter(activity, 1, 9, 8, 4);
        enter(activity, 1, 9, 8, 4);

        assertEquals("1984", PrefsStore.getString2(activity, PrefsStore.PIN_FOR_ALL));
        assertTrue(PrefsStore.getBoolean2(activity, PrefsStore.IS_DONTOUCH_SECURE_LOCK));
    }
}
