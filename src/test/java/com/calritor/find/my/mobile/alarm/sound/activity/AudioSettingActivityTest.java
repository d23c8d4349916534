package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audio settings are the volume, pitch and speed AnnounceService applies. */
@RunWith(RobolectricTestRunner.class)
public class AudioSettingActivityTest {
    @Test
    public void seekBarsWriteVolumePitchAndSpeed() {
        AudioSettingActivity activity = Robolectric.buildActivity(AudioSettingActivity.class).setup().get();
        ((SeekBar) activity.findViewById(R.id.sb_speaker_volume)).setProgress(7);
        ((SeekBar) activity.findViewById(R.id.sb_pitch)).setProgress(12);
        ((SeekBar) activity.findViewById(R.id.sb_speed)).setProgress(8);

        PreferenceStore prefs = new PreferenceStore(activity);
        assertEquals(7, prefs.getIntWithDefault("speaker_volume", 10));
        assertEquals(1.2f, prefs.getFloat("pitch_sound", 1.5f), 0.001f);
        assertEquals(0.8f, prefs.getFloat("speed_control", 1.0f), 0.001f);
    }
}
