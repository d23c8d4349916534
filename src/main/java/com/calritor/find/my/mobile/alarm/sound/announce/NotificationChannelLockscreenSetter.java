/*
 * Sets how a notification channel's notifications appear on the lock screen by forwarding to the
 * channel.
 */
package com.calritor.find.my.mobile.alarm.sound.announce;

import android.app.NotificationChannel;

public final class NotificationChannelLockscreenSetter {
    public static void setLockscreenVisibility(NotificationChannel channel, int visibility) {
        channel.setLockscreenVisibility(visibility);
    }
}
