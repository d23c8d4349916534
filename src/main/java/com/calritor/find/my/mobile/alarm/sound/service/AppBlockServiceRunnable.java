/*
 * Runnable bound to one AppBlockService; each run passes that service to
 * AppBlockServiceHelper.execute and does nothing else.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

public final class AppBlockServiceRunnable implements Runnable {
    public final AppBlockService service;

    public AppBlockServiceRunnable(AppBlockService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        AppBlockServiceHelper.execute(this.service);
    }
}
