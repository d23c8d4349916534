package com.calritor.find.my.mobile.alarm.sound.ClapModule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Feeds the microphone (ShadowAudioRecord) through RecorderThread into ClapDetectorThread, as the
 * clap service joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ClapDetectorThreadTest {
    private static final int FRAME_BYTES = 2048;
    private final Context context = RuntimeEnvironment.getApplication();

    /** One 23 ms frame of 16-bit PCM: a band-limited noise burst that dies away, like a hand clap. */
    public static byte[] clapFrame() {
        Random random = new Random(0);
        double[] noise = new double[FRAME_BYTES / 2 + 1];
        for (int i = 0; i < noise.length; i++) noise[i] = random.nextGaussian();
        byte[] frame = new byte[FRAME_BYTES];
        for (int i = 0; i < FRAME_BYTES / 2; i++) {
            short s = (short) (8000 * Math.exp(-i / 400.0) * (noise[i] + noise[i + 1]) / Math.sqrt(2));
            frame[2 * i] = (byte) s;
            frame[2 * i + 1] = (byte) (s >> 8);
        }
        return frame;
    }

    /** Plays the frames, then silence; true when the detector reports a clap sequence. */
    private boolean listen(byte[]... frames) throws InterruptedException {
        AtomicInteger read = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int i = read.getAndIncrement();
                byte[] frame = i < frames.length ? frames[i] : new byte[size];
                System.arraycopy(frame, 0, data, offset, size);
                return size;
            }
        });
        RecorderThread recorder = new RecorderThread();
        recorder.startRecording();
        CountDownLatch heard = new CountDownLatch(1);
        ClapDetectorThread detector = new ClapDetectorThread(recorder, heard::countDown, context);
        detector.start();
        try {
            long end = System.currentTimeMillis() + 10_000;
            while (read.get() < frames.length + 30 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            return heard.await(0, TimeUnit.MILLISECONDS);
        } finally {
            detector.stopDetection();
        }
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void twoDoubleClapsAreReported() throws InterruptedException {
        byte[] clap = clapFrame();
        byte[] quiet = new byte[FRAME_BYTES];
        assertTrue(listen(clap, clap, quiet, quiet, quiet, quiet, clap, clap));
    }

    @Test
    public void silenceIsNotAClap() throws InterruptedException {
        assertFalse(listen(new byte[FRAME_BYTES]));
    }
}
