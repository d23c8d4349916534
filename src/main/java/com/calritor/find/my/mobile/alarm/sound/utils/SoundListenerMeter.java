/*
 * Measures microphone loudness by running a MediaRecorder, sampling its peak amplitude, scaling
 * it, and smoothing it with an exponential moving average. start builds and starts the recorder,
 * and stop releases it. On API 30 and above the recorder writes to a file under the public Music
 * folder; below that it writes to /dev/null. Until start succeeds, the amplitude methods return 0,
 * and each getAmplitudeEMA call both samples and updates the shared average.
 */
package com.calritor.find.my.mobile.alarm.sound.utils;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class SoundListenerMeter {
    /**
     * Weight given to the newest sample; the previous average keeps the remaining 0.4.
     */
    private static final double EMA_FILTER = 0.6;
    private double mEMA = 0.0;
    private MediaRecorder mRecorder = null;

    public void start() {
        if (mRecorder == null) {

            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString()
                        + File.separator + "Clap to Find Phone" + File.separator + "temp/loud_lovely.mp3");
                Log.e("TAG", "start: " + file.getAbsolutePath());
                mRecorder.setOutputFile(file.getAbsolutePath());
                Log.e("TAG", "start: --->" + file);
            } else {
                mRecorder.setOutputFile("/dev/null");
            }

            // If prepare or start fails, the recorder is released so a later start call can try
            // again.
            try {
                mRecorder.prepare();
                mRecorder.start();
                Log.e("TAG-->> ", "start: ");
            } catch (IllegalStateException e1) {
                Log.e("TAG-->> ", "Exception: " + e1.getLocalizedMessage());
                e1.printStackTrace();
                stop();
            } catch (Exception e1) {
                Log.e("TAG-->> ", "Exception 2 : " + e1.getLocalizedMessage());
                e1.printStackTrace();
                stop();
            }
            // Reset even when start failed, so smoothing always begins from zero.
            mEMA = 0.0;
        }
    }

    public void stop() {
        if (mRecorder != null) {
            try {
                mRecorder.release();
                // Cleared only after release succeeds; if release throws, the recorder stays set
                // and start will not build a new one.
                mRecorder = null;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public double getAmplitudeData() {
        try {
            if (mRecorder != null) {
                final Double amp = (double) mRecorder.getMaxAmplitude();
                Log.e("TAG", "getAmplitudeData: " + amp);
                // getMaxAmplitude gives the peak since the previous call; dividing by 2800 turns a
                // peak of 14000 into 5.0.
                return amp / (2800);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "getAmplitude: adsasdasd->" + e.getMessage());
            return 0;
        }
    }

    public double getAmplitudeEMA() {
        double amp = getAmplitudeData();
        // With mEMA at 3.0 and a new amplitude of 5.0, the result is 0.6*5.0 + 0.4*3.0 = 4.2.
        mEMA = EMA_FILTER * amp + (1.0 - EMA_FILTER) * mEMA;
        return mEMA;
    }
}
