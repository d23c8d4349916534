/*
 * Stateless Runnable that calls the static PocketTouchServiceActivty.onResumeAction and takes no
 * activity reference.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class PocketTouchRunResume implements Runnable {
    @Override
    public final void run() {
        PocketTouchServiceActivty.onResumeAction();
    }
}
