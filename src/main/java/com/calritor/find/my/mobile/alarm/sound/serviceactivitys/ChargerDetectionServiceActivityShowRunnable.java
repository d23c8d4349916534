/*
 * Runnable bound to one ChargerDetectionServiceActivty; each run calls
 * ChargerDetectionServiceActivty.show with that activity and nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChargerDetectionServiceActivityShowRunnable implements Runnable {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityShowRunnable(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChargerDetectionServiceActivty.show(this.activity);
    }
}
