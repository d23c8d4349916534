package com.calritor.find.my.mobile.alarm.sound.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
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
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Battery level alert: reaching the set level shows the alarm once and announces the level; the
 * stop button closes it. A reading that jumps past the level alerts too.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryAlertServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reachingTheLevelAlertsOnceAndSpeaks() {
        PrefsStore.setBoolean(context, PrefsStore.KEY_BATTERY_SERVICE_ON, true);
        PrefsStore.setInt(context, PrefsStore.KEY_BATTERY_LEVEL, 80);
        PrefsStore.setBoolean(context, PrefsStore.KEY_BATTERY_ANNOUNCE, true);
        PrefsStore.setBoolean(context, PrefsStore.KEY_BATTERY_ALERT_SHOWN, false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildService(BatteryAlertService.class).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));

        battery(79);
        assertTrue(windows.getViews().isEmpty());
        battery(80);

        List<View> overlays = windows.getViews();
        assertEquals(1, overlays.size());
        assertTrue(PrefsStore.getBoolean(context, PrefsStore.KEY_BATTERY_ALERT_SHOWN, false));
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Battery level is 80 percent", tts.getLastSpokenText());

        overlays.get(0).findViewById(R.id.iv_play).performClick();
        assertTrue(windows.getViews().isEmpty());
        battery(80);
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void aJumpPastTheLevelAlerts() {
        PrefsStore.setBoolean(context, PrefsStore.KEY_BATTERY_SERVICE_ON, true);
        PrefsStore.setInt(context, PrefsStore.KEY_BATTERY_LEVEL, 85);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildService(BatteryAlertService.class).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));

        battery(84);
        assertTrue(windows.getViews().isEmpty());
        battery(86);
        assertEquals(1, windows.getViews().size());
    }
}
