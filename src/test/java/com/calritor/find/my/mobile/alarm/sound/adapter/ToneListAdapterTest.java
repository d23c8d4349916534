package com.calritor.find.my.mobile.alarm.sound.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The tone list marks the saved tone and stores its row as SELECTED_TONE. */
@RunWith(RobolectricTestRunner.class)
public class ToneListAdapterTest {
    @Test
    public void bindingTheSavedToneStoresItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsStore.putString(activity, PrefsStore.SELECTED_TONE_NAME, "siren_two");
        List<File> tones = List.of(new File("crossing_bell.wav"), new File("loud_step.wav"), new File("siren_two.wav"));
        ToneListAdapter adapter = new ToneListAdapter(activity, tones, (view, position) -> { });
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < tones.size(); i++) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), i);
        }
        assertEquals(2, PrefsStore.getInt(activity, PrefsStore.SELECTED_TONE));
    }
}
