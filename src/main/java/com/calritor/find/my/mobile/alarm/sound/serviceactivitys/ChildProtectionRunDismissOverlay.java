/*
 * Runnable form of ChildProtectionServiceActivity.dismissOverlayAction: it holds the activity
 * given at construction and passes it in when run, so the step can be handed to anything that
 * takes a Runnable.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChildProtectionRunDismissOverlay implements Runnable {

    public final ChildProtectionServiceActivity activity;

    public ChildProtectionRunDismissOverlay(ChildProtectionServiceActivity childProtectionServiceActivity) {
        this.activity = childProtectionServiceActivity;
    }

    @Override
    public final void run() {
        ChildProtectionServiceActivity.dismissOverlayAction(this.activity);
    }
}
