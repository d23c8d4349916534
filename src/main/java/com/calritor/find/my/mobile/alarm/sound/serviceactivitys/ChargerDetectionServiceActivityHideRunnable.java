/*
 * Runnable bound to one ChargerDetectionServiceActivty; each run calls
 * ChargerDetectionServiceActivty.hide with that activity and nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChargerDetectionServiceActivityHideRunnable implements Runnable {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityHideRunnable(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChargerDetectionServiceActivty.hide(this.activity);
    }
}
