/*
 * Stateless Runnable that invokes the static PocketTouchServiceActivty.onStartAction with no
 * arguments.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchRunStart implements Runnable {
    @Override
    public final void run() {
        PocketTouchServiceActivty.onStartAction();
    }
}
