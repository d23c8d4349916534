/*
 * Runnable bound to one ClapWhistleFlashService; each run calls
 * ClapWhistleFlashService.startClapDetectorEntry with that service and does nothing more.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

public final class ClapWhistleFlashServiceStopRunnable implements Runnable {
    public final ClapWhistleFlashService service;

    public ClapWhistleFlashServiceStopRunnable(ClapWhistleFlashService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ClapWhistleFlashService.startClapDetectorEntry(this.service);
    }
}
