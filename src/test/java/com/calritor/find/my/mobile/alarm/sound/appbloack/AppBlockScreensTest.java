package com.calritor.find.my.mobile.alarm.sound.appbloack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.SwitchCompat;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.appbloack.activity.AppBlockSettingsActivity;
import com.calritor.find.my.mobile.alarm.sound.appbloack.activity.SelectAppActivity;
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel;
import com.calritor.find.my.mobile.alarm.sound.extension.ConfigKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The app-block picker returns the tapped app; the settings screen switches a block mode off. */
@RunWith(RobolectricTestRunner.class)
public class AppBlockScreensTest {
    @Test
    public void pickerReturnsTheTappedAppOnBack() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(packageManager).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(game, launcher);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectAppActivity.class)
                .putExtra("AppList", new ArrayList<AppListModel>());
        SelectAppActivity picker = Robolectric.buildActivity(SelectAppActivity.class, start).setup().get();
        picker.binding.recyclerList.measure(0, 0);
        picker.binding.recyclerList.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        picker.binding.recyclerList.getChildAt(0).performClick();
        picker.onBackPressed();

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<AppListModel> chosen = (ArrayList<AppListModel>) shadow.getResultIntent().getSerializableExtra("selectedAppList");
        assertEquals("com.example.game", chosen.get(0).getPackageName());
        assertTrue(shadow.getResultIntent().getBooleanExtra("isLockUnlock", false));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void settingsSwitchTurnsAppLaunchBlockingOff() {
        AppBlockSettingsActivity settings = Robolectric.buildActivity(AppBlockSettingsActivity.class).setup().get();
        SwitchCompat launch = settings.findViewById(R.id.swBlockAppLaunch);
        assertTrue(launch.isChecked());
        launch.setChecked(false);
        assertFalse(ConfigKt.getConfig(settings).isAppLaunchEnabled());
        assertTrue(ConfigKt.getConfig(settings).isNotificationEnabled());
    }
}
