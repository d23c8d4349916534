package com.calritor.find.my.mobile.alarm.sound.f;

/**
 * The same store as utils.PrefHelper.
 */
public class PrefHelper extends com.calritor.find.my.mobile.alarm.sound.utils.PrefHelper {
}
