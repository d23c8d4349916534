/*
 * Runnable bound to one ChargerDetectionServiceActivty; each run calls
 * ChargerDetectionServiceActivty.runUpdate with that activity and nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChargerDetectionServiceActivityRunnable implements Runnable {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityRunnable(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChargerDetectionServiceActivty.runUpdate(this.activity);
    }
}
