/*
 * Runnable bound to one ClapWhistleFlashService; each run calls
 * ClapWhistleFlashService.onClapDetectedEntry with that service and does nothing more.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

public final class ClapWhistleFlashServiceResetRunnable implements Runnable {
    public final ClapWhistleFlashService service;

    public ClapWhistleFlashServiceResetRunnable(ClapWhistleFlashService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ClapWhistleFlashService.onClapDetectedEntry(this.service);
    }
}
