package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.calritor.find.my.mobile.alarm.sound.appbloack.data.AppListModel;
import com.calritor.find.my.mobile.alarm.sound.extension.Config;
import com.calritor.find.my.mobile.alarm.sound.extension.ConfigKt;
import com.google.gson.Gson;

/**
 * One quick-block check: the app last moved to the front (usage events of the last minute) is
 * blocked when quick block and app-launch blocking are on and it is in the selected list.
 */
public class AppBlockServiceHelper {

    public static void execute(AppBlockService service) {
        Config config = ConfigKt.getConfig(service);
        String front = foregroundPackage(service);
        if (config.isQuickBlockEnabled() && config.isAppLaunchEnabled() && front != null
                && !front.equals(service.getPackageName())) {
            if (isSelected(config.getSelectedAppListForQuickBlock(), front)) {
                service.showBlockView(front);
            } else {
                service.hideBlockView();
            }
        }
        service.scheduleNextCheck();
    }

    static boolean isSelected(String json, String packageName) {
        if (json == null || json.isEmpty()) {
            return false;
        }
        AppListModel[] apps = new Gson().fromJson(json, AppListModel[].class);
        for (AppListModel app : apps) {
            if (packageName.equals(app.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private static String foregroundPackage(Context context) {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usage.queryEvents(now - 60_000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String front = null;
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                front = event.getPackageName();
            }
        }
        return front;
    }
}
