package com.calritor.find.my.mobile.alarm.sound.utils;

import android.content.Context;

/**
 * FlashUtilsAboveM under the names the current screens and the accessibility service call.
 */
public class TorchFlasher extends FlashUtilsAboveM {

    public TorchFlasher(Context context) {
        super(context);
    }

    public void flashBlink(int onTime, int offTime) {
        startFlashBlink(onTime, offTime);
    }

    public void turnOffTorch() {
        stopFlashBlink();
    }
}
