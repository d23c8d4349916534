/*
 * Runnable that calls DonttouchServiceActivity.finishCountdown with the activity bound at
 * construction, so that step can run from any code that executes Runnables.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class DonttouchRunFinishCountdown implements Runnable {

    public final DonttouchServiceActivity activity;

    public DonttouchRunFinishCountdown(DonttouchServiceActivity donttouchServiceActivity) {
        this.activity = donttouchServiceActivity;
    }

    @Override
    public final void run() {
        DonttouchServiceActivity.finishCountdown(this.activity);
    }
}
