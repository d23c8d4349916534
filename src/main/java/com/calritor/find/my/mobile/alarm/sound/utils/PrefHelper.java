package com.calritor.find.my.mobile.alarm.sound.utils;

import android.content.Context;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

/**
 * PrefsStore under the names of the charger, don't-touch and pocket screens and services: the same
 * file, and each key below is the PrefsStore key string of the same setting.
 */
public class PrefHelper extends PrefsStore {
    public static final String KEY_ALERT_ENABLED = "is_charger_alert";
    public static final String KEY_LOCK_ENABLED = "is_charger_secure_lock";
    public static final String KEY_SECURITY_PIN = "pin_for_all";
    public static final String KEY_NAVIGATE_HOME_PENDING = "navigate_home_pending";
    public static final String KEY_PIN_VIEW_COUNT = "CHARGER_DETECTION_COUNT";

    public static final String KEY_PIN_SETUP_PENDING = "is_alarm_active";
    public static final String KEY_PIN_SCREEN_SHOWN = "is_touch_alert_started";
    public static final String KEY_IS_ON_DEACTIVATE = "is_on_deactive";
    public static final String KEY_DEACTIVATED = "dont_touch_deactivated";
    public static final String KEY_USE_PIN = "is_dontouch_secure_lock";
    public static final String KEY_PIN = "pin_for_all";
    public static final String KEY_FLASH_ENABLED = "is_flash_on";
    public static final String KEY_FLASH_ON_DURATION = "flash_on_delay";
    public static final String KEY_FLASH_OFF_DURATION = "flash_off_delay";
    public static final String KEY_REMOVE_COUNT = "DONT_TOUCH_MY_PHONE_ALERT_COUNT";
    public static final String KEY_VOLUME_PERCENT = "alert_volume";
    public static final String KEY_SOUND_INDEX = "selected_tone";
    public static final String KEY_SOUND_NAME = "selected_tone_name";

    public static final String ALARM_ON = "is_alarm_active_pocket_mode";
    public static final String PIN_VIEW_SHOWN = "is_touch_alert_started_pocket";
    public static final String ON_DEACTIVATE = "IS_ON_DEACTIVATE_POCKET";
    public static final String POCKET_DONE = "pocket_done";
    public static final String PIN_ENABLED = "is_pocket_secure_lock";
    public static final String PIN_KEY = "pin_for_all";
    public static final String ATTEMPT_COUNT = "POCKRT_MODE_ALERT_COUNT";
    public static final String VOLUME_KEY = "alert_volume";
    public static final String SOUND_DIR_KEY = "selected_tone";
    public static final String SOUND_NAME_KEY = "selected_tone_name";

    public static boolean hasKey(Context context, String key) {
        return contains2(context, key);
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean2(context, key);
    }

    public static boolean getFlag(Context context, String key, boolean defaultValue) {
        return getBooleanWithDefault(context, key, defaultValue);
    }

    public static void setFlag(Context context, String key, boolean value) {
        putBoolean2(context, key, value);
    }

    public static int getIntOrDefault(Context context, String key, int defaultValue) {
        return getIntWithDefault(context, key, defaultValue);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return getStringWithDefault(context, key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        putString2(context, key, value);
    }
}
