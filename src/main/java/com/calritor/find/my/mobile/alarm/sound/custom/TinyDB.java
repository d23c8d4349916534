package com.calritor.find.my.mobile.alarm.sound.custom;

import android.content.Context;

/**
 * Older name of PreferenceStore: the same store.
 */
public class TinyDB extends PreferenceStore {
    public TinyDB(Context context) {
        super(context);
    }
}
