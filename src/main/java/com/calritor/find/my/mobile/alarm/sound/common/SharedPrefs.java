package com.calritor.find.my.mobile.alarm.sound.common;

/**
 * Older name of PrefsStore: the same file and the same key strings.
 */
public class SharedPrefs extends PrefsStore {
}
