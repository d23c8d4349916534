/*
 * Runnable bound to one DonttouchServiceActivity; each run calls
 * DonttouchServiceActivity.runUpdate with that activity and nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class DonttouchServiceActivityUpdateRunnable implements Runnable {
    public final DonttouchServiceActivity activity;

    public DonttouchServiceActivityUpdateRunnable(DonttouchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DonttouchServiceActivity.runUpdate(this.activity);
    }
}
