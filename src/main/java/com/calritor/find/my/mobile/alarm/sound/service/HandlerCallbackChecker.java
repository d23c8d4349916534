/*
 * Reports whether the handler's message queue still holds a pending post of the given runnable.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.os.Handler;

public final class HandlerCallbackChecker {
    public static boolean hasCallbacks(Handler handler, Runnable runnable) {
        return handler.hasCallbacks(runnable);
    }
}
