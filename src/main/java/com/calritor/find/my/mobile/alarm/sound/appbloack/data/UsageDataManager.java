/*
 * Process-wide holder for usage-access helpers. init creates the single instance, and getInstance
 * returns it, or null if init has not run. It checks whether this app may read usage statistics,
 * opens the system screen where the user grants that, and offers linear lookups by package name.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.data;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import app.data.entity.AppIgnore;

import java.util.List;

public class UsageDataManager {
    private static final String TAG = "DataManager";

    private static UsageDataManager instance;

    /**
     * Copies an event's fields into plain values, so the record keeps them after a later
     * getNextEvent call refills the Event.
     */
    static class UsageEventRecord {

        String packageName;
        String className;
        long timeStamp;
        int eventType;

        UsageEventRecord(UsageEvents.Event event) {
            packageName = event.getPackageName();
            className = event.getClassName();
            timeStamp = event.getTimeStamp();
            eventType = event.getEventType();
        }
    }

    public static void init() {
        // Calling this again replaces the existing instance.
        instance = new UsageDataManager();
    }

    public static UsageDataManager getInstance() {
        return instance;
    }

    public boolean hasUsageAccess(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts: a missing service or any other mode, including the default,
        // reads as no access.
        return appOpsManager != null && appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public void openUsageAccessSettings(Context context){
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private boolean containsPackage(List<AppIgnore> list, String pckName) {
        for (AppIgnore info : list) {
            if (info.getPackageName().equals(pckName)) {
                return true;
            }
        }
        return false;
    }

    private AppUsageInfo findByPackage(List<AppUsageInfo> list, String pckName) {
        // Returns the first entry whose package name matches exactly, or null when none does.
        for (AppUsageInfo info : list) {
            if (info.packageName.equals(pckName)) {
                return info;
            }
        }
        return null;
    }
}
