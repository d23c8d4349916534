package com.calritor.find.my.mobile.alarm.sound.model;

/**
 * One chosen app in the All_APPS list, stored as JSON {"packageName": ...}.
 */
public class PackageModel {
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
