/*
 * Stateless task whose run calls the static DonttouchServiceActivity.cleanup.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class DonttouchServiceActivityCleanupRunnable implements Runnable {
    @Override
    public final void run() {
        DonttouchServiceActivity.cleanup();
    }
}
