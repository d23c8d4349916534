/*
 * Owns the microphone AudioRecord (44100 Hz, mono, 16-bit PCM) that both detectors read from.
 * Starting the thread only calls startRecording; callers of getFrameBytes or readAudio then pull
 * frames synchronously, each a 2048-byte block.
 */
package com.calritor.find.my.mobile.alarm.sound.ClapModule;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class RecorderThread extends Thread implements ClapAudioSource, WhistleAudioSource {
    /**
     * 2048 bytes is 1024 16-bit samples, about 23 ms of audio at 44100 Hz.
     */
    private final int frameByteSize = 2048;
    private boolean isRecording;
    private AudioRecord audioRecord;
    /**
     * Reused for every frame, so each read overwrites what the previous caller got back.
     */
    byte[] buffer;

    public RecorderThread() {
        // The minimum buffer size for these settings becomes the AudioRecord's internal buffer.
        int minInternalBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        Log.i("REC BUFFER TAG", "RecorderThread: " + minInternalBufferSize);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minInternalBufferSize);
        buffer = new byte[2048];
        // A MediaRecorder is set to the microphone and released right away; errors while
        // configuring it are only logged.
        MediaRecorder mediarecorder = new MediaRecorder();
        try {
            mediarecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediarecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediarecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        } catch (Exception e) {
            Log.i("TAG", "RecorderThread: ");
        }
        mediarecorder.release();
    }

    public AudioRecord getAudioRecord() {
        return audioRecord;
    }

    public boolean isRecording() {
        // True once startRecording has run and until stopRecording is called.
        return isRecording;
    }

    public void startRecording() {
        try {
            // Only an initialized AudioRecord is started; otherwise isRecording stays false.
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.startRecording();
                isRecording = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        try {
            audioRecord.stop();
            // The AudioRecord is released and dropped, so this instance cannot record again and
            // getAudioRecord returns null afterwards.
            audioRecord.release();
            audioRecord = null;
            isRecording = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] getFrameBytes() {
        // Blocks in read, then returns the shared buffer array itself.
        audioRecord.read(buffer, 0, frameByteSize);

        int max = 0;
        for (int i = 0; i < frameByteSize; i += 2) {
            int valueInt = ((buffer[i + 1] << 8) | buffer[i]);
            max = Math.abs((short) valueInt);
        }

        return buffer;
    }

    @Override
    public byte[] readAudio() {
        return getFrameBytes();
    }

    public void run() {
        // The thread ends right after capture starts.
        this.startRecording();
    }

}
