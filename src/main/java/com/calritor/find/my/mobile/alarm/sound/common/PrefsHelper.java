package com.calritor.find.my.mobile.alarm.sound.common;

import android.content.Context;

/**
 * PrefsStore under the name the intruder screens use.
 */
public class PrefsHelper extends PrefsStore {
    public static final String SELFIE_RESET_KEY = "selfie_reset";

    /**
     * The stored value of any type, or null when the key is missing.
     */
    public static Object getValue(Context context, String key) {
        return getPrefs(context).getAll().get(key);
    }
}
