/*
 * Runnable bound to one DonttouchServiceActivity; each run calls DonttouchServiceActivity.refresh
 * with that activity and nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class DonttouchServiceActivityRefreshRunnable implements Runnable {
    public final DonttouchServiceActivity activity;

    public DonttouchServiceActivityRefreshRunnable(DonttouchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DonttouchServiceActivity.refresh(this.activity);
    }
}
