/*
 * Mutable record of one app's usage figures and selection state, with a copy method and a one-line
 * debug string.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.data;

import java.util.Locale;

public class AppUsageInfo {

    public String name;
    public String packageName;
    public long lastTimeUsed;
    public long totalTimeUsed;
    public int eventType;
    public boolean selected;
    private boolean isSystemApp;
    public int launchCount = 0;

    public long lastSeen;

    public AppUsageInfo() {
    }

    /**
     * Only the fields assigned here carry over, so a copy starts with selected false and lastSeen
     * 0.
     */
    public AppUsageInfo copy() {
        AppUsageInfo newObj = new AppUsageInfo();
        newObj.name = name;
        newObj.packageName = packageName;
        newObj.lastTimeUsed = lastTimeUsed;
        newObj.totalTimeUsed = totalTimeUsed;
        newObj.eventType = eventType;
        newObj.isSystemApp = isSystemApp;
        newObj.launchCount = launchCount;
        return newObj;
    }


    @Override
    public String toString() {
        // Formatted with the default locale, so the numbers may follow the device's digit
        // conventions.
        return String.format(Locale.getDefault(), "name:%s package_name:%s time:%d total:%d type:%d system:%b count:%d", name, packageName, lastTimeUsed, totalTimeUsed, eventType, isSystemApp, launchCount);
    }
}
