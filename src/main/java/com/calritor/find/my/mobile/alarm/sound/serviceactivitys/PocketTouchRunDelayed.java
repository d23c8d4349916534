/*
 * Runnable that carries a PocketTouchServiceActivty and passes it to the static onDelayedAction
 * when run. It holds no other state.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchRunDelayed implements Runnable {

    public final PocketTouchServiceActivty activity;

    public PocketTouchRunDelayed(PocketTouchServiceActivty pocketTouchServiceActivty) {
        this.activity = pocketTouchServiceActivty;
    }

    @Override
    public final void run() {
        PocketTouchServiceActivty.onDelayedAction(this.activity);
    }
}
