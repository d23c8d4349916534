/*
 * Runnable bound to one ChildProtectionServiceActivity; each run calls
 * ChildProtectionServiceActivity.dismissOverlayAndExitAction with that activity and does nothing
 * more.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChildProtectionServiceActivityRefreshRunnable implements Runnable {
    public final ChildProtectionServiceActivity activity;

    public ChildProtectionServiceActivityRefreshRunnable(ChildProtectionServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChildProtectionServiceActivity.dismissOverlayAndExitAction(this.activity);
    }
}
