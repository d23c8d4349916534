package com.calritor.find.my.mobile.alarm.sound.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the app list shows it: name, icon and package.
 */
public class ApplicationModel {
    private final String app_name;
    private final Drawable app_icon;
    private final String package_name;

    public ApplicationModel(String app_name, Drawable app_icon, String package_name) {
        this.app_name = app_name;
        this.app_icon = app_icon;
        this.package_name = package_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public Drawable getApp_icon() {
        return app_icon;
    }

    public String getPackage_name() {
        return package_name;
    }
}
