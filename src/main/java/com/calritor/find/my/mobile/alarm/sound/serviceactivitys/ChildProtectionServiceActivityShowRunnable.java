/*
 * Runnable bound to one ChildProtectionServiceActivity; each run calls
 * ChildProtectionServiceActivity.showPinNotValidAction with that activity and does nothing more.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChildProtectionServiceActivityShowRunnable implements Runnable {
    public final ChildProtectionServiceActivity activity;

    public ChildProtectionServiceActivityShowRunnable(ChildProtectionServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChildProtectionServiceActivity.showPinNotValidAction(this.activity);
    }
}
