/*
 * Ends the current call through TelecomManager and returns whether the system reported success.
 */
package com.calritor.find.my.mobile.alarm.sound.announce;

import android.telecom.TelecomManager;

public final class CallEnder {
    public static boolean endCall(TelecomManager manager) {
        return manager.endCall();
    }
}
