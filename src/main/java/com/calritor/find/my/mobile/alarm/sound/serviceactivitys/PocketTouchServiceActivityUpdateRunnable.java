/*
 * Runnable bound to one PocketTouchServiceActivty; each run calls
 * PocketTouchServiceActivty.runUpdate with that activity and nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchServiceActivityUpdateRunnable implements Runnable {
    public final PocketTouchServiceActivty activity;

    public PocketTouchServiceActivityUpdateRunnable(PocketTouchServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PocketTouchServiceActivty.runUpdate(this.activity);
    }
}
