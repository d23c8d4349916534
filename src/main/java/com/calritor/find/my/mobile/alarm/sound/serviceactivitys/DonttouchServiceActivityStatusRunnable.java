/*
 * Stateless task whose run calls the static DonttouchServiceActivity.updateStatus.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class DonttouchServiceActivityStatusRunnable implements Runnable {
    @Override
    public final void run() {
        DonttouchServiceActivity.updateStatus();
    }
}
