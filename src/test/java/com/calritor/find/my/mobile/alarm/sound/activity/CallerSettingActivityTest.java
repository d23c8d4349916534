package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.calritor.find.my.mobile.alarm.sound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Caller announce settings: the preview speaks the default caller message. */
@RunWith(RobolectricTestRunner.class)
public class CallerSettingActivityTest {
    @Test
    public void previewSpeaksCallerMessage() {
        CallerSettingActivity activity = Robolectric.buildActivity(CallerSettingActivity.class).setup().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        activity.findViewById(R.id.iv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Call From your friend Thank you", tts.getLastSpokenText());
    }
}
