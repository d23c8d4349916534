/*
 * Stateless task whose run calls execute on the nested ChargerDetectionServiceActivityHelper.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChargerDetectionServiceActivityHelperRunnable implements Runnable {
    @Override
    public final void run() {
        ChargerDetectionServiceActivty.ChargerDetectionServiceActivityHelper.execute();
    }
}
