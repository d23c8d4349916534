package com.calritor.find.my.mobile.alarm.sound.announce;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The announcer speaks the text it is started with once the speech engine is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnounceServiceTest {
    @Test
    public void speaksTheGivenText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnounceService.class);
        intent.putExtra("speech", "Call from Alice is calling");
        intent.putExtra("repeat", 1);
        Robolectric.buildService(AnnounceService.class, intent).create().startCommand(0, 1);

        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals("Call from Alice is calling", tts.getLastSpokenText());
    }
}
