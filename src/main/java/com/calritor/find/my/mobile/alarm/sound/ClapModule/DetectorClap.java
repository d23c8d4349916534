/*
 * Watches microphone frames for claps and tells a listener once enough clap frames arrive close
 * together. The constructor builds a WaveHeader from the RecorderThread's AudioRecord so ClapApi
 * can read its raw bytes. start runs run on a worker thread, which pulls frames from the recorder
 * and keeps two tallies: a three-frame sliding window of clap results and a running clap-frame
 * count. A main-looper timer clears that count 15 s after the first clap, and both the increment
 * and the reset take countLock. stopDetection ends the loop after the frame in progress.
 */
package com.calritor.find.my.mobile.alarm.sound.ClapModule;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.musicg.api.ClapApi;
import com.musicg.wave.WaveHeader;

import java.util.LinkedList;

public class DetectorClap extends Thread {
    onClapDetectListner listener;
    MediaPlayer player;

    WaveHeader waveHeader;
    /**
     * Sliding window of the last three frame results, oldest first; initBuffer seeds it with three
     * false entries so getFirst and removeFirst always find an element.
     */
    private LinkedList<Boolean> clapResultList = new LinkedList<Boolean>();
    /**
     * Worker thread the run loop compares itself against; clearing or replacing it makes the
     * running loop exit.
     */
    private volatile Thread _thread;
    private ClapApi clapApi;
    private long lastWhistleDetectionTime;
    private int numClaps;
    private RecorderThread recorder;

    /**
     * Clap frames seen since the last reset, unlike numClaps which only counts the window;
     * reaching 3 fires the listener.
     */
    volatile int count = 0;
    Context context;
    /**
     * Gates the progress toasts: set on each clap frame, cleared when a toast is shown, and set
     * again by the timer reset.
     */
    volatile boolean toastFlag = true;
    private final Object countLock = new Object();
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable resetCount = new Runnable() {
        @Override
        public void run() {
            synchronized (countLock) {
                count = 0;
                toastFlag = true;
            }
        }
    };

    /**
     * Maps the recorder's format into a WaveHeader: 16-bit or 8-bit PCM gives that many bits
     * (other encodings give 0), and mono gives one channel (otherwise 0). With RecorderThread's
     * settings this is 1 channel, 16 bits and 44100 Hz, which ClapApi needs to interpret the byte
     * frames.
     */
    public DetectorClap(RecorderThread recorder, onClapDetectListner onClapDetectListner, Context context) {
        this.context = context;
        listener = onClapDetectListner;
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
        waveHeader = new WaveHeader();
        waveHeader.setChannels(channel);
        waveHeader.setBitsPerSample(bitsPerSample);
        waveHeader.setSampleRate(audioRecord.getSampleRate());
        clapApi = new ClapApi(waveHeader);
    }

    /**
     * Runs at the start of every run, so a restarted detector begins with no clap history.
     */
    private final void initBuffer() {
        Log.d("MyMessage", "SERVICE VARIABLES Created");
        numClaps = 0;
        count = 0;
        clapResultList.clear();

        for (int i = 0; i < 3; i++) {
            clapResultList.add(Boolean.valueOf(false));
        }
    }

    @Override
    public void start() {

        // Runs this object's run method on a fresh thread rather than starting this Thread itself;
        // a second call replaces _thread, so the earlier loop sees the mismatch and stops.
        this._thread = new Thread(this);
        this._thread.start();
    }

    public final void stopDetection() {
        // Only clears the reference; the loop notices on its next check, after the frame being
        // read has been handled.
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
                    clapApi.isSpecificSound(buffer);
                    boolean isClap = clapApi.isClap(buffer);
                    // Drops the oldest result and subtracts it if it was a hit. This keeps
                    // numClaps equal to the hits in the window, always 0..3.
                    if (((Boolean) clapResultList.getFirst()).booleanValue()) {
                        numClaps--;
                    }
                    clapResultList.removeFirst();
                    clapResultList.add(Boolean.valueOf(isClap));
                    if (isClap) {
                        Log.e("TAG", "run: count++");
                        toastFlag = true;
                        synchronized (countLock) {
                            count++;
                            // The first clap frame of a series arms the 15 s reset timer.
                            if (count == 1) {
                                startTimeInterval();
                            }
                        }
                        numClaps++;
                    }
                    Log.e("TAG", "onClapDetected: clap numWhistles->" + numClaps);
                    Log.e("TAG", "onClapDetected: clap count->" + count);

                    // the detection window holds 3 frames, so the threshold is capped at 3
                    int frequencyClap = SharedPrefs.getInt(context, SharedPrefs.CLAP_FREQUENCY, 2);
                    if (frequencyClap >= 4) {
                        frequencyClap = 3;
                    }

                    // Worked example with the default threshold 2 and three back-to-back clap
                    // frames: frame one gives numClaps 1 and count 1, so nothing happens; frame
                    // two gives numClaps 2 and count 2, so the one-more toast is posted; frame
                    // three gives numClaps 3 and count 3, so count returns to 0 and the listener
                    // fires.
                    if (numClaps >= frequencyClap) {
                        if (count == 1) {
                            Log.e("TAG", "onClapDetected: clap 1");
                            // Toasts and the timer call are posted to the main looper because this
                            // loop runs on the worker thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    startTimeInterval();
                                    if (toastFlag) {
                                        toastFlag = false;
                                        Toast.makeText(context, "Clap 2 more times to Find Phone", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });

                        } else if (count == 2) {
                            Log.e("TAG", "onClapDetected: clap 2");
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (toastFlag) {
                                        toastFlag = false;
                                        Toast.makeText(context, "Clap 1 more times to Find Phone", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else if (count >= 3) {
                            Log.e("TAG", "onClapDetected: clap 3-----");
                            count = 0;
                            if (listener != null) {
                                // Called on the worker thread, not the main thread.
                                listener.onClapDetected();
                            }
                        }
                    }

                } else {
                    Log.d("MyMessage", "whistle not pass");
                    // A missing frame counts as no clap, so the window still advances.
                    if (((Boolean) clapResultList.getFirst()).booleanValue()) {
                        numClaps--;
                    }
                    clapResultList.removeFirst();
                    clapResultList.add(Boolean.valueOf(false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTimeInterval() {
        Log.e("TAG", "startTimeInterval: ");
        // timerHandler is bound to the main looper, and any pending reset is dropped first so only
        // the latest one runs. After 15000 ms it resets count and toastFlag, so claps spread over
        // more than 15 s start again from one.
        timerHandler.removeCallbacks(resetCount);
        timerHandler.postDelayed(resetCount, 15000L);

    }

}
