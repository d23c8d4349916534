/*
 * Stateless task whose run calls the static PocketTouchServiceActivty.reset.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchServiceActivityResetRunnable implements Runnable {
    @Override
    public final void run() {
        PocketTouchServiceActivty.reset();
    }
}
