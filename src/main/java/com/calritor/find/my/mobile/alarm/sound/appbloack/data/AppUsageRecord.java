/*
 * Plain holder that pairs an app's package and name with a timestamp.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.data;

public class AppUsageRecord {
    public String packageName;
    public String name;
    public long timestamp;
}
