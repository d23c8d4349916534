package com.calritor.find.my.mobile.alarm.sound.utils;

import android.content.Context;

import com.calritor.find.my.mobile.alarm.sound.custom.TorchBlinker;

/**
 * The process-wide TorchBlinker as the call-flash service and worker use it: durations in whole
 * milliseconds, bound to the application context.
 */
public class FlashBlinker extends TorchBlinker {
    private static FlashBlinker instance = null;

    public static synchronized FlashBlinker getInstance(Context context) {
        if (instance == null)
            instance = new FlashBlinker();
        instance.context = context.getApplicationContext();
        return instance;
    }

    public int getOnDuration() {
        return (int) Math.round(onDelayMs);
    }

    public void setOnDuration(int onDuration) {
        onDelayMs = onDuration;
    }

    public int getOffDuration() {
        return (int) Math.round(offDelayMs);
    }

    public void setOffDuration(int offDuration) {
        offDelayMs = offDuration;
    }

    public boolean isRunning() {
        return running;
    }

    public void setStopRequested(boolean stopRequested) {
        this.stopRequested = stopRequested;
    }

    public boolean isAvailable() {
        return running;
    }

    public boolean getStopped() {
        return stopRequested;
    }

    public void setStopped(boolean stopped) {
        stopRequested = stopped;
    }
}
