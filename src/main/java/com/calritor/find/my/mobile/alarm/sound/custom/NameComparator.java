package com.calritor.find.my.mobile.alarm.sound.custom;

import com.calritor.find.my.mobile.alarm.sound.model.ApplicationModel;

import java.util.Comparator;

/**
 * Orders apps by name, ignoring case.
 */
public class NameComparator implements Comparator<ApplicationModel> {
    @Override
    public int compare(ApplicationModel first, ApplicationModel second) {
        return first.getApp_name().compareToIgnoreCase(second.getApp_name());
    }
}
