/*
 * Stateless Runnable that invokes the static PocketTouchServiceActivty.onStopAction and captures
 * no instance.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchRunStop implements Runnable {
    @Override
    public final void run() {
        PocketTouchServiceActivty.onStopAction();
    }
}
