/*
 * One shared integer request code constant for the feedback package.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

public final class FeedbackRequestCodes {
    public static final int REQUEST_CODE = 0x65;
}
