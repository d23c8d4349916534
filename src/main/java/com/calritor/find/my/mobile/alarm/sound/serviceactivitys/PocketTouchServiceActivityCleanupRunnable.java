/*
 * Runnable bound to one PocketTouchServiceActivty; unlike the stateless cleanup tasks, each run
 * passes that activity to PocketTouchServiceActivty.cleanup.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchServiceActivityCleanupRunnable implements Runnable {
    public final PocketTouchServiceActivty activity;

    public PocketTouchServiceActivityCleanupRunnable(PocketTouchServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PocketTouchServiceActivty.cleanup(this.activity);
    }
}
