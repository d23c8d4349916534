package com.calritor.find.my.mobile.alarm.sound.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;

import java.io.File;

/**
 * The alarm tone the services play: the file in the tone folder whose stored name matches
 * SELECTED_TONE_NAME, else the first bundled tone, looping at ALERT_VOLUME.
 */
final class AlertTone {
    private AlertTone() {
    }

    static MediaPlayer start(Context context) {
        MediaPlayer player = null;
        String toneName = PrefsStore.getStringWithDefault(context, PrefsStore.SELECTED_TONE_NAME, "");
        try {
            File[] files = new File(CommonUtils.INSTANCE.getMusicPath()).listFiles();
            if (!toneName.isEmpty() && files != null) {
                for (File file : files) {
                    if (CommonUtils.INSTANCE.nameBeforeFirstDot(context, file.getName()).equals(toneName)) {
                        player = MediaPlayer.create(context, Uri.fromFile(file));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AlertTone", "tone: " + e.getMessage());
        }
        if (player == null) {
            player = MediaPlayer.create(context, CommonUtils.INSTANCE.getToneRawIds()[0]);
        }
        if (player != null) {
            // ALERT_VOLUME is a step from 0 to 10 of the music stream's maximum; none stored is 10.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int step = PrefsStore.getIntWithDefault(context, PrefsStore.ALERT_VOLUME, 10);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * step / 10, 0);
            player.setLooping(true);
            player.start();
        }
        return player;
    }

    static void stop(MediaPlayer player) {
        if (player == null) {
            return;
        }
        try {
            player.setLooping(false);
            player.stop();
            player.release();
        } catch (Exception e) {
            Log.e("AlertTone", "stop: " + e.getMessage());
        }
    }
}
