/*
 * Runnable that keeps a ChildProtectionServiceActivity and, when run, calls the static
 * hideMessageLayout with it, adding no logic of its own.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChildProtectionRunHideMessage implements Runnable {

    public final ChildProtectionServiceActivity activity;

    public ChildProtectionRunHideMessage(ChildProtectionServiceActivity childProtectionServiceActivity) {
        this.activity = childProtectionServiceActivity;
    }

    @Override
    public final void run() {
        ChildProtectionServiceActivity.hideMessageLayout(this.activity);
    }
}
