/*
 * Three consecutive integer request codes, 1323 through 1325, kept as shared constants.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

public final class RequestCodes {
    public static final int REQUEST_CODE_FIRST = 1323;
    public static final int REQUEST_CODE_SECOND = 1324;
    public static final int REQUEST_CODE_THIRD = 1325;
}
