package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;
import com.calritor.find.my.mobile.alarm.sound.service.ChildProtectServiceLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Child mode: "lock now" for 1 h 30 min stores the schedule and starts the lock service. */
@RunWith(RobolectricTestRunner.class)
public class ChildModeMainActivityTest {
    @Test
    public void lockNowStartsChildLock() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        PrefsStore.putBoolean2(app, PrefsStore.SHOW_PHONE_STATE_PRIVACY, true);
        ChildModeMainActivity activity = Robolectric.buildActivity(ChildModeMainActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnChildMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNavigatorFirst).performClick();
        Dialog duration = ShadowDialog.getLatestDialog();
        ((EditText) duration.findViewById(R.id.et_houre)).setText("1");
        ((EditText) duration.findViewById(R.id.et_minute)).setText("30");
        duration.findViewById(R.id.tvOk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNavigatorSecond).performClick();

        Config prefs = new Config(app);
        assertTrue(prefs.isChildModeEnabled());
        assertEquals("1", prefs.getHours());
        assertEquals("30", prefs.getMinutes());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ChildProtectServiceLock.class.getName(), service.getComponent().getClassName());
    }
}
