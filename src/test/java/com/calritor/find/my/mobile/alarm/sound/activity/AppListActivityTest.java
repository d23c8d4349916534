package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Choosing an app for notification flash stores it in All_APPS. */
@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    @Test
    public void switchingAnAppOnStoresItsPackage() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.Main");
        shadowOf(packageManager).addActivityIfNotPresent(chat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(chat, launcher);

        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_app_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        Switch toggle = list.getChildAt(0).findViewById(R.id.switch_on_off);
        toggle.setChecked(true);

        assertTrue(SharedPrefs.getString(activity, SharedPrefs.All_APPS).contains("com.example.chat"));
    }
}
