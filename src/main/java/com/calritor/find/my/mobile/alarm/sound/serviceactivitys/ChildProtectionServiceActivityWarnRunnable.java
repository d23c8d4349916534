/*
 * Runnable bound to one ChildProtectionServiceActivity; each run calls
 * ChildProtectionServiceActivity.dismissOverlayFromWindow with that activity and does nothing
 * more.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChildProtectionServiceActivityWarnRunnable implements Runnable {
    public final ChildProtectionServiceActivity activity;

    public ChildProtectionServiceActivityWarnRunnable(ChildProtectionServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChildProtectionServiceActivity.dismissOverlayFromWindow(this.activity);
    }
}
