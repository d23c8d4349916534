/*
 * Wraps one private SharedPreferences file in static typed get and put helpers, keyed by the
 * string constants declared at the bottom. Each call looks up the file again through getPrefs.
 * When a key is absent, a read returns either a fixed default (false, 0 or the empty string) or a
 * default the caller supplies. Every write opens its own editor and commits before returning. Many
 * public methods are alternate names that forward to the methods ending in 2 or WithDefault, so
 * either spelling touches the same entries; resetKeepingDeviceId wipes the file but restores
 * DEVICE_ID.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Apart from the key constants it keeps no state and no cached SharedPreferences reference, so a
 * helper works from any Context of the app, such as an activity or a service.
 */
public class PrefsStore {
    /**
     * This is the name of the single backing file. Changing it would make every read hit an empty
     * store, and values saved under the old name would no longer be found.
     */
    private static String PREFS_NAME = "clap_to_find_phone_shared_prefs";

    /**
     * Clears every stored value except the device ID. The order matters: the ID is read first,
     * then the file is cleared and committed, then the ID is written back in a separate commit.
     * Clearing before reading would lose the ID.
     */
    public static void resetKeepingDeviceId(Context context) {
        // If the ID is absent, it reads back as the default of getString2 and is stored as that
        // value, so after a reset the DEVICE_ID key always exists.
        String deviceId = getString2(context, PrefsStore.DEVICE_ID);
        getPrefs(context).edit().clear().commit();
        putString2(context, PrefsStore.DEVICE_ID, deviceId);
    }

    /**
     * Returns true only when the key has been written, even if its stored value equals the default
     * a getter would return. This is the only way to tell a key that was never set from one set to
     * false or 0.
     */
    public static boolean contains2(Context context, String key) {
        return getPrefs(context).contains(key);
    }

    /**
     * An absent key reads as false. Like every typed getter here, reading a key that was stored
     * under a different type throws ClassCastException, so each key must be read with the type it
     * was written with.
     */
    public static boolean getBoolean2(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * An absent key reads as 0f.
     */
    public static float getFloat2(Context context, String key) {
        return getPrefs(context).getFloat(key, 0);
    }

    public static float getFloatWithDefault(Context context, String key, float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    /**
     * An absent key reads as 0, which a caller cannot tell apart from a stored 0 without calling
     * contains2.
     */
    public static int getInt2(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static int getIntWithDefault(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    /**
     * An absent key reads as 0L; putLong2 is the matching writer.
     */
    public static long getLong2(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static long getLongWithDefault(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    /**
     * This is fetched on every call. Android caches one instance per file name within a process,
     * so repeated lookups return that same object. MODE_PRIVATE keeps the file readable only by
     * this app.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as the empty-string default. With getStringWithDefault, the caller picks
     * that default, and it may be null.
     */
    public static String getString2(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static String getStringWithDefault(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * Each setter opens its own editor and calls commit(), which writes synchronously on the
     * calling thread, so N setter calls mean N separate disk writes.
     */
    public static void putBoolean2(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Deletes the key, so later getters return their defaults and contains2 returns false;
     * removing a key that is absent changes nothing.
     */
    public static void remove2(Context context, String key) {
        getPrefs(context).edit().remove(key).commit();
    }

    public static void putFloat2(Context context, String key, float value) {
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putLong2(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).commit();
    }

    /**
     * Passing a null value through the editor is treated as removing the key.
     */
    public static void putString2(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }

    /**
     * From here down, each method is an alternate name for one of the methods above and adds no
     * logic, so both spellings read and write the same entry.
     */
    public static boolean contain(Context context, String key) {
        return contains2(context, key);
    }

    public static boolean contains(Context context, String key) {
        return contains2(context, key);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean2(context, key);
    }

    /**
     * Overload resolution picks this version by the extra boolean argument; without that argument,
     * the lookup falls back to false.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBooleanWithDefault(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean2(context, key, value);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean2(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return getInt2(context, key);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getIntWithDefault(context, key, defaultValue);
    }

    /**
     * Behaves the same as getInt and getInt2: an absent key reads as 0.
     */
    public static int getSavedInt(Context context, String key) {
        return getInt2(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        putInt2(context, key, value);
    }

    public static void setInt(Context context, String key, int value) {
        putInt2(context, key, value);
    }

    /**
     * save is overloaded on the value's type: an int argument stores an int entry and a String
     * argument stores a string entry. That stored type then decides which getter can read the
     * value back.
     */
    public static void save(Context context, String key, int value) {
        putInt2(context, key, value);
    }

    public static String getString(Context context, String key) {
        return getString2(context, key);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getStringWithDefault(context, key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        putString2(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        putString2(context, key, value);
    }

    /**
     * The quoted strings are what actually gets persisted. Renaming a constant leaves stored data
     * intact, but editing its quoted value strands any data already saved under the old string.
     */
    public static final String AD_DATA = "Ad_data";
    public static final String AD_INDEX = "ad_index";
    public static final String URL_INDEX = "URL_INDEX";
    public static String ALL_APPS = "all_apps";
    public static String SHOW_CAMERA_PRIVACY = "show_camera_privacy";
    public static String SHOW_RECORD_AUDIO_PRIVACY = "show_record_audio_privacy";
    public static String SHOW_PHONE_STATE_PRIVACY = "show_phone_state_privacy";
    public static String IS_AUTO_STARTED = "is_auto_started";

    public static String IS_CALL_SERVICE_START = "is_call_service_start";
    public static String IS_MSG_SERVICE_START = "is_msg_service_start";
    public static String IS_CLAP_SERVICE_START = "is_clap_service_start";
    public static String IS_WHISTLE_SERVICE_START = "is_whistle_service_start";
    public static String IS_DONTOUCH_SECURE_LOCK = "is_dontouch_secure_lock";
    public static String IS_POCKET_SECURE_LOCK = "is_pocket_secure_lock";
    public static String IS_CHARGER_SECURE_LOCK = "is_charger_secure_lock";


    public static String IS_ALERT_ALL_READY = "is_alert_all_ready";

    public static String IS_TOUCH_ALERT_STARTED = "is_touch_alert_started";
    public static String IS_ON_DEACTIVE = "is_on_deactive";
    public static String IS_TOUCH_ALERT_STARTED_POCKET = "is_touch_alert_started_pocket";
    public static String IS_ALARM_ACTIVE = "is_alarm_active";
    public static String IS_ALARM_ACTIVE_POCKET_MODE = "is_alarm_active_pocket_mode";
    public static String IS_ON_DEACTIVATE_POCKET = "IS_ON_DEACTIVATE_POCKET";
    public static String IS_CLAP_NOTIFY = "is_clap_notify";
    public static String IS_WHISTLE_NOTIFY = "is_whistle_notify";
    public static String LAST_BATTERY_LEVEL = "Last_Battery_Level";
    public static String IS_CLAP_NOTIFY_ONLY_WHEN_LOCKED = "isClapNotifyOnlyWhenLocked";
    public static String IS_WHISTLE_NOTIFY_ONLY_WHEN_LOCKED = "isWhistleNotifyOnlyWhenLocked";
    public static final String IS_ADS_REMOVED = "is_ads_removed";
    public static final String PROFILE_ID = "ProfileId";
    /**
     * This is the one key that resetKeepingDeviceId carries across a reset.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String ACCESS_TOKEN = "AccessToken";

    public static String ALERT_VOLUME = "alert_volume";
    public static String FLASH_COUNT = "flash_count";
    public static String FLASH_ON_DELAY = "flash_on_delay";
    public static String FLASH_OFF_DELAY = "flash_off_delay";
    public static String SELECTED_TONE = "selected_tone";
    public static String SELECTED_TONE_NAME = "selected_tone_name";


    public static String NEW_FIRST_TIME_APP_OPEN = "new_first_time_app_open";
    public static String NEW_FEATURE = "new_feature";

    public static String IS_NEED_TO_SHOW_RATE_DIALOG = "IS_NEED_TO_SHOW_RATE_DIALOG";
    public static String COUNT_EVENT_FOR_APP_OPEN = "COUNT_EVENT_FOR_APP_OPEN";


    // MI devices
    public static String MI_NEW_FIRST_TIME_APP_OPEN = "NEW_FIRST_TIME_APP_OPEN_MI";
    /**
     * The quoted string must stay exactly as written, because stored values are found only by an
     * exact, case-sensitive match.
     */
    public static String FINGERPRINT_LOCK = "FINGUREPRINT_LOCK";

    ////========ClapToFind Prefs========////
    public static String CLAP_FREQUENCY = "clap_frequency";
    public static String CLAP_ALERT_COUNT = "CLAP_TO_FIND_MY_PHONE_ALERT_COUNT";

    ////========DontTouchAlarm Prefs========////
    public static String DT_FLASH_FREQUENCY_DELAY = "dt_flash_frequency_delay";
    public static String DONT_TOUCH_ALERT_COUNT = "DONT_TOUCH_MY_PHONE_ALERT_COUNT";
    public static String IS_SCREEN_OFF = "is_screen_off";

    ////========ChargingAlert Prefs========////
    public static String IS_CHARGER_ALERT = "is_charger_alert";
    public static String CHARGER_DETECTION_COUNT = "CHARGER_DETECTION_COUNT";

    ////========BatteryAlert Prefs========////
    public static String IS_BATTERY_ALERT = "is_battery_alert";
    public static String BATTERY_ALERT_LEVEL = "battery_alert_level";
    public static String BATTERY_ALERT_COUNT = "BATTERY_ALERT_COUNT";
    public static String BATTERY_ALERT_ANNOUNCE = "battery_alert_announce";
    public static String BATTERY_PERCENT = "battery_percent";

    ////========PocketMode Prefs========////
    public static String POCKET_MODE_ALERT_COUNT = "POCKRT_MODE_ALERT_COUNT";

    public static String WHISTLE_FREQUENCY = "whistle_frequency";
    public static String IS_FLASH_ON = "is_flash_on";
    public static String IS_CLAP_FLASH = "is_clap_flash";
    public static String IS_WHISTLE_FLASH = "is_whistle_flash";

    ////========Pin Lock Prefs========////
    public static String PIN_FOR_ALL = "pin_for_all";

    ////========OnlyWhenScreenLocked Prefs========////
    public static String IS_ONLY_WHEN_LOCKED = "is_only_when_locked";


    public static String IS_IN_NORMAL_MODE = "is_in_normal_mode";
    public static String IS_IN_SILENT_MODE = "is_in_silent_mode";
    public static String IS_IN_VIBRATE_MODE = "is_in_vibrate_mode";

    public static String DATE_FROM = "date_from";
    public static String DATE_TO = "date_to";
    public static String TIME_FROM = "time_from";
    public static String TIME_TO = "time_to";

    public static String IS_DND_MODE = "is_dnd_mode";

    public static final String FULL_AD_IMAGE = "full_ad_image";

    public static String SEND_MAIL = "send_mail";
    public static final String MORE_APP_COUNT = "more_app_count";

    public static String ALERT_AFTER_AD_SHOW = "alert_after_ad_show";

    public static final String TRY_WITH_LIMITED_COUNT = "trywithlimitedcount";


    public static String MI_DEVICE_FIRST_TIME = "MIDeviceFirstTime";

    ////========Old names of the keys above (same stored strings)========////
    public static String All_APPS = "all_apps";
    /**
     * Holds the same stored string as IS_ON_DEACTIVE, so a write through either name changes what
     * both names read.
     */
    public static String IS_ON_DEACTIVATE = "is_on_deactive";
    public static String isClapNotifyOnlyWhenLocked = "isClapNotifyOnlyWhenLocked";
    public static String CLAP_TO_FIND_MY_PHONE_ALERT_COUNT = "CLAP_TO_FIND_MY_PHONE_ALERT_COUNT";
    /**
     * Shares the entry behind PIN_FOR_ALL, so a PIN saved through one name is read through the
     * other.
     */
    public static String PIN = "pin_for_all";
    public static String SP_IS_ALARM_ACTIVE = "is_alarm_active";
    public static String SP_IS_TOUCH_ALERT_STARTED = "is_touch_alert_started";
    /**
     * These KEY_BATTERY names point at the battery-alert keys above; for example,
     * KEY_BATTERY_LEVEL and BATTERY_ALERT_LEVEL address the same entry.
     */
    public static String KEY_BATTERY_SERVICE_ON = "is_battery_alert";
    public static String KEY_BATTERY_LEVEL = "battery_alert_level";
    public static String KEY_BATTERY_ANNOUNCE = "battery_alert_announce";
    /**
     * Whatever its name suggests, this shares the BATTERY_ALERT_COUNT entry.
     */
    public static String KEY_OPEN_COUNT = "BATTERY_ALERT_COUNT";
    public static String KEY_SHOW_PROMOTION = "alert_after_ad_show";

    ////========Per-feature keys of the older screens========////
    public static String CLAP_SELECTED_TONE = "clap_selected_tone";
    /**
     * These strings differ from the shared keys above (for example, clap_selected_tone versus
     * selected_tone), so values saved through them are kept apart from SELECTED_TONE and
     * SELECTED_TONE_NAME.
     */
    public static String CLAP_SELECTED_TONE_NAME = "clap_selected_tone_name";
    public static String CHARGER_SELECTED_TONE = "charger_selected_tone";
    public static String CHARGER_SELECTED_TONE_NAME = "charger_selected_tone_name";
    public static String BATTERY_ALERT_SELECTED_TONE = "battery_alert_selected_tone";
    public static String BATTERY_ALERT_SELECTED_TONE_NAME = "battery_alert_selected_tone_name";
    /**
     * Each per-feature volume is its own entry, separate from ALERT_VOLUME.
     */
    public static String CLAP_ALERT_VOLUME = "clap_alert_volume";
    public static String DONT_TOUCH_ALERT_VOLUME = "dont_touch_alert_volume";
    public static String CHARGER_ALERT_VOLUME = "charger_alert_volume";
    public static String BATTERY_ALERT_VOLUME = "battery_alert_volume";
    public static String CLAP_FLASH_ON_DELAY = "clap_flash_on_delay";
    public static String CLAP_FLASH_OFF_DELAY = "clap_flash_off_delay";
    public static String DT_FLASH_ON_DELAY = "dt_flash_on_delay";
    public static String DT_FLASH_OFF_DELAY = "dt_flash_off_delay";
    public static String IS_BATTERY_ALERT_SECURE_LOCK = "is_battery_alert_secure_lock";
    public static String BATTERY_ALERT_PIN = "battery_alert_pin";
    public static String CHARGER_ALERT_PIN = "charger_alert_pin";
    public static String KEY_BATTERY_ALERT_SHOWN = "battery_alert_shown";
    public static String WHITE_DIALOG_KEY = "white_dialog";
}
