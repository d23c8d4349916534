package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The alert-tone picker lists the bundled tones, saves the first as default, and a tapped tone is saved for the alarms. */
@RunWith(RobolectricTestRunner.class)
public class SelectAlertToneActivityTest {
    @Test
    public void tappedToneIsSaved() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SelectAlertToneActivity activity = Robolectric.buildActivity(SelectAlertToneActivity.class).setup().get();
        RecyclerView list = activity.findViewById(AppResources.Id.recyclerView);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.findViewHolderForAdapterPosition(2) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(CommonUtils.INSTANCE.getToneNames().length, list.getAdapter().getItemCount());
        assertEquals(CommonUtils.INSTANCE.getToneNames()[0], PrefsStore.getString2(app, PrefsStore.SELECTED_TONE_NAME));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertNotNull(row);

        row.itemView.findViewById(AppResources.Id.toneItemLayout).performClick();

        assertEquals(2, PrefsStore.getInt2(app, PrefsStore.SELECTED_TONE));
        assertEquals(CommonUtils.INSTANCE.nameBeforeFirstDot(app, activity.getToneFileList().get(2).getName()),
                PrefsStore.getString2(app, PrefsStore.SELECTED_TONE_NAME));
    }
}
