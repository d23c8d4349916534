package com.calritor.find.my.mobile.alarm.sound.inapp

/**
 * Private, so this tag is visible only inside this file.
 */
private const val TAG = "IN_APP_BILLING"
