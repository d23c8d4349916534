package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;
import com.calritor.find.my.mobile.alarm.sound.service.AppBlockService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

/** Quick block: with apps chosen and the accesses given, the switch turns blocking on. */
@RunWith(RobolectricTestRunner.class)
public class QuickBlockActivityTest {
    @Test
    public void enablingStartsTheBlockService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Config config = new Config(app);
        config.setSelectedAppListForQuickBlock(new Gson().toJson(
                Collections.singletonList(new AppListModel(app.getPackageName(), "Clap", true))));
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.Listener");
        ShadowSettings.setCanDrawOverlays(true);
        QuickBlockActivity activity = Robolectric.buildActivity(QuickBlockActivity.class).setup().get();

        activity.findViewById(R.id.cvEnableQuickBlock).performClick();

        assertTrue(config.isQuickBlockEnabled());
        assertEquals(AppBlockService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
