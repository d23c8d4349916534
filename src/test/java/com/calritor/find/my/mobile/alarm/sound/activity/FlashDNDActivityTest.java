package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The do-not-disturb screen saves a window FlashAlertService can parse. */
@RunWith(RobolectricTestRunner.class)
public class FlashDNDActivityTest {
    @Test
    public void switchAndSaveWriteTheWindow() throws Exception {
        FlashDNDActivity activity = Robolectric.buildActivity(FlashDNDActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.switch_dnd)).setChecked(true);
        activity.findViewById(R.id.btn_dnd_save).performClick();

        assertTrue(PrefsStore.getBoolean2(activity, PrefsStore.IS_DND_MODE));
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        Date from = format.parse(PrefsStore.getString2(activity, PrefsStore.DATE_FROM) + " "
                + PrefsStore.getString2(activity, PrefsStore.TIME_FROM));
        Date to = format.parse(PrefsStore.getString2(activity, PrefsStore.DATE_TO) + " "
                + PrefsStore.getString2(activity, PrefsStore.TIME_TO));
        long now = System.currentTimeMillis();
        assertTrue(from.getTime() <= now && now <= to.getTime());
    }
}
