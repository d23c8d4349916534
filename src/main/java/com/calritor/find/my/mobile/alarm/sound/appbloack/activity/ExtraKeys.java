/*
 * Holds two non-null string constants used as keys, shared so the code that writes values and the
 * code that reads them agree.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.activity;

import annotations.NotNullValue;

public final class ExtraKeys {
    @NotNullValue public static final String KEY_IS_LOCK_UNLOCK = "isLockUnlock";
    @NotNullValue public static final String KEY_SELECTED_APP_LIST = "selectedAppList";
}
