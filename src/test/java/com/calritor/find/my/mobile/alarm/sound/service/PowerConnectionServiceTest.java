package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Charger alarm: while the service runs, unplugging the charger raises the PIN overlay; the
 * stored PIN typed on its keypad ends the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerConnectionServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unplugRaisesPinAlarmThatThePinEnds() {
        PrefsStore.putBoolean2(context, PrefsStore.IS_CHARGER_ALERT, true);
        PrefsStore.putBoolean2(context, PrefsStore.IS_CHARGER_SECURE_LOCK, true);
        PrefsStore.putString2(context, PrefsStore.PIN_FOR_ALL, "1234");
        PrefsStore.putBoolean2(context, PrefsStore.IS_ALARM_ACTIVE, true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildService(PowerConnectionService.class).create().startCommand(0, 1);

        context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        View overlay = overlays.get(0);
        for (int id : new int[]{R.id.button_one, R.id.button_two, R.id.button_three, R.id.button_four}) {
            overlay.findViewById(id).performClick();
        }

        assertTrue(windows.getViews().isEmpty());
        assertFalse(PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_ALARM_ACTIVE, true));
        assertEquals(1, PrefsStore.getIntWithDefault(context, PrefsStore.CHARGER_DETECTION_COUNT, 0));
    }
}
