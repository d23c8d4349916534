/*
 * Runnable bound to one ClapWhistleFlashService; each run calls
 * ClapWhistleFlashService.pollDetectorsEntry with that service and does nothing more.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

public final class ClapWhistleFlashServiceRunnable implements Runnable {
    public final ClapWhistleFlashService service;

    public ClapWhistleFlashServiceRunnable(ClapWhistleFlashService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ClapWhistleFlashService.pollDetectorsEntry(this.service);
    }
}
