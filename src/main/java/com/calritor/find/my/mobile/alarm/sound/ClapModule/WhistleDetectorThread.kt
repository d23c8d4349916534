/*
 * Runs a background loop that reads buffers from a WhistleAudioSource, asks the musicg WhistleApi
 * whether each is a whistle, and counts whistle hits across the last three buffers. While all
 * three are hits, the listener is called once per buffer. Call start() to begin and
 * stopDetection() to end the loop.
 */
package com.calritor.find.my.mobile.alarm.sound.ClapModule

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.util.Log
import com.musicg.wave.WaveHeader
import com.musicg.api.WhistleApi
import java.util.LinkedList

class WhistleDetectorThread(
    private val audioSource: WhistleAudioSource?,
    var listener: WhistleDetectedListener?,
    var context: Context
) :
    Thread() {

    @Volatile
    private var detectionThread: Thread? = null
    private var lastEventTime: Long = 0
    var mediaPlayer: MediaPlayer? = null
    // detection results of the last three audio buffers
    private val history = LinkedList<Boolean>()

    private val detector: WhistleApi
    private var whistleCount =0

    /**
     * Header derivation matches the clap detector. The !! requires a source and an AudioRecord,
     * and unsupported encodings or non-mono input yield 0.
     */
    init {
        val rec: AudioRecord = audioSource?.getAudioRecord()!!
        val bps =
            if (rec.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) 16 else if (rec.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT) 8 else 0
        val channel =
            if (rec.getChannelConfiguration() == AudioFormat.CHANNEL_IN_MONO) 1 else 0

        val recorderConfig= WaveHeader()
        recorderConfig.setChannels(channel)
        recorderConfig.setBitsPerSample(bps)
        recorderConfig.setSampleRate(rec.getSampleRate())

        detector = WhistleApi(recorderConfig)
    }

    private fun initDetectionState() {
        Log.d("MyMessage", "SERVICE VARIABLES Created")
        whistleCount = 0
        history.clear()

        for (i in 0 until 3) history.add(false)
    }

    /**
     * whistleCount tracks the true entries in history, so it stays within 0..3. For example,
     * [true,true,false] plus a true gives [true,false,true], and the count stays 2.
     */
    private fun processWhistle(isWhistle: Boolean) {
        if (history.first) {
            whistleCount--
        }

        history.removeFirst()
        history.add(isWhistle)

        if (isWhistle) {
            whistleCount++
        }
    }

    override fun run() {
        try {
            initDetectionState()

            val myThread = Thread.currentThread()
            // The loop keeps running only while detectionThread still refers to this worker.
            while (detectionThread === myThread) {
                val buffer = audioSource?.readAudio()
                // A null read counts as no whistle, so stale hits still leave the window.
                if (buffer == null) {
                    Log.d("MyMessage", "whistle not pass")
                    processWhistle(false)
                    continue
                }

                val isWhistle = detector.isWhistle(buffer)
                processWhistle(isWhistle)
                Log.e("MyMessage", "whistle pass    numWhistles --->$whistleCount")

                // Needs each of the last three buffers to be a whistle. The listener runs on the
                // worker thread and fires again on every further whistle buffer.
                if (whistleCount >= 3) {
                    Log.d("MyMessage", "whistle pass  numWhistles   $whistleCount")
                    if (listener != null) {
                        listener!!.onWhistleDetected()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new worker wraps this object as its Runnable, so run() executes on that worker, not on
     * this Thread.
     */
    override fun start() {
        detectionThread = Thread(this)
        detectionThread!!.start()
    }

    /**
     * Clears the reference, so the loop stops at its next check once the pending read returns.
     */
    fun stopDetection() {
        detectionThread = null
    }
}
