/*
 * Watches microphone frames for whistles and tells a listener while the last three frames all
 * contain one. The constructor derives a WaveHeader from the recorder's AudioRecord for
 * WhistleApi. start runs run on a new worker thread, which pulls frames from the RecorderThread
 * and slides a three-frame result window, and stopDetection ends that loop.
 */
package com.calritor.find.my.mobile.alarm.sound.ClapModule;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.util.Log;

import com.musicg.api.WhistleApi;
import com.musicg.wave.WaveHeader;

import java.util.LinkedList;

public final class DetectorThread extends Thread {
    private final RecorderThread recorder;
    private final WhistleApi whistleApi;
    OnWhistleDetectedListener listener;
    MediaPlayer player;
    /**
     * Last three frame results, oldest first, seeded by initBuffer with false; numWhistles matches
     * the true entries in it, 0 to 3.
     */
    private final LinkedList<Boolean> whistleResultList = new LinkedList<Boolean>();
    private volatile Thread _thread;
    private long lastWhistleDetectionTime;
    private int numWhistles;
    Context context;

    /**
     * Same format mapping as the clap detector: 16 or 8 bits per sample, one channel for mono, and
     * the sample rate copied over.
     */
    public DetectorThread(RecorderThread recorder, OnWhistleDetectedListener onWhistleDetectedListener, Context context) {
        this.context = context;
        listener = onWhistleDetectedListener;
        this.recorder = recorder;
        AudioRecord audioRecord = null;
        if (recorder != null) {
            audioRecord = recorder.getAudioRecord();
        }
        int bitsPerSample = 0;
        if (audioRecord.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) {
            bitsPerSample = 16;
        } else if (audioRecord.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT) {
            bitsPerSample = 8;
        }

        int channel = 0;
        if (audioRecord.getChannelConfiguration() == AudioFormat.CHANNEL_IN_MONO) {
            channel = 1;
        }
        WaveHeader waveHeader = new WaveHeader();
        waveHeader.setChannels(channel);
        waveHeader.setBitsPerSample(bitsPerSample);
        waveHeader.setSampleRate(audioRecord.getSampleRate());
        whistleApi = new WhistleApi(waveHeader);
    }

    private final void initBuffer() {
        Log.d("MyMessage", "SERVICE VARIABLES Created");
        numWhistles = 0;
        whistleResultList.clear();

        for (int i = 0; i < 3; i++) {
            whistleResultList.add(Boolean.valueOf(false));
        }
    }

    @Override
    public void start() {

        // Starts a new thread running this object; the loop keeps going only while _thread still
        // points to that thread.
        this._thread = new Thread(this);
        this._thread.start();
    }

    public final void stopDetection() {
        this._thread = null;
    }


    public void run() {
        try {

            initBuffer();
            Thread thisThread = Thread.currentThread();
            while (this._thread == thisThread) {
                byte[] buffer = null;
                if (recorder != null) {
                    buffer = recorder.getFrameBytes();
                }
                if (buffer != null) {
                    boolean isWhistle = whistleApi.isWhistle(buffer);
                    // The oldest result leaves before the new one is appended, and is subtracted
                    // if it was a whistle.
                    if (((Boolean) whistleResultList.getFirst()).booleanValue()) {
                        numWhistles--;
                    }
                    whistleResultList.removeFirst();
                    whistleResultList.add(Boolean.valueOf(isWhistle));
                    if (isWhistle) {
                        numWhistles++;
                    }
                    Log.e("MyMessage", "whistle pass    numWhistles --->" + numWhistles);
                    // Needs three whistle frames in a row, about 70 ms at 1024 samples per frame
                    // and 44100 Hz. The window is not cleared here, so a fourth consecutive
                    // whistle frame calls the listener again, on the worker thread.
                    if (numWhistles >= 3) {
                        Log.d("MyMessage", "whistle pass  numWhistles   " + numWhistles);
                        if (listener != null) {
                            listener.onWhistleDetectedListner();
                        }
                    }
                } else {
                    Log.d("MyMessage", "whistle not pass");
                    // A null frame is recorded as a miss, so the window still moves on.
                    if (((Boolean) whistleResultList.getFirst()).booleanValue()) {
                        numWhistles--;
                    }
                    whistleResultList.removeFirst();
                    whistleResultList.add(Boolean.valueOf(false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
