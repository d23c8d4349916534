/*
 * Text-to-speech initialisation callback bound to one BatteryAlertService; the status code the
 * engine reports to onInit goes unchanged, with the service, to
 * BatteryAlertService.onTextToSpeechInit.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.speech.tts.TextToSpeech;

public final class BatteryAlertServiceInitListener implements TextToSpeech.OnInitListener {
    public final BatteryAlertService service;

    public BatteryAlertServiceInitListener(BatteryAlertService service) {
        this.service = service;
    }

    @Override
    public final void onInit(int it) {
        BatteryAlertService.onTextToSpeechInit(this.service, it);
    }
}
