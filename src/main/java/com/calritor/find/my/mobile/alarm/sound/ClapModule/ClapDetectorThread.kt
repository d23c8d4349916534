/*
 * Runs a background loop that reads audio buffers from a ClapAudioSource, asks the musicg ClapApi
 * whether each buffer is a clap, and keeps a count of clap hits over the last three buffers. When
 * that count reaches a threshold taken from the stored clap-frequency preference, clapCount picks
 * the action. At 1 or 2, toast handlers are posted to the main thread. At 3 or more, the count is
 * reset and the listener is notified. A main-looper timer clears clapCount 15 s after the first
 * clap of a sequence. Call start() to begin and stopDetection() to end the loop.
 */
package com.calritor.find.my.mobile.alarm.sound.ClapModule

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.musicg.wave.WaveHeader
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.musicg.api.ClapApi
import java.util.LinkedList

class ClapDetectorThread(
    private val audioSource: ClapAudioSource?,
    var listener: ClapDetectedListener?,
    var context: Context
) :
    Thread() {
    /**
     * The worker made by start(). run() keeps looping only while this still points at the current
     * thread, so clearing it stops the loop. It is volatile so the worker sees the write made by
     * stopDetection().
     */
    @Volatile
    private var detectionThread: Thread? = null
    private var lastEventTime: Long = 0
    /**
     * Counts clap-positive buffers since the last reset, not distinct claps: a clap spanning two
     * buffers adds 2. The worker and the main-thread reset both write it under this object's lock.
     */
    @Volatile
    var clapCount = 0
    var mediaPlayer: MediaPlayer? = null

    /**
     * If the model starts with the manufacturer (case-sensitive), the model is used, otherwise the
     * manufacturer. For example, manufacturer "abc" and model "abc x1" give "Abc X1".
     */
    val deviceName: String?
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.startsWith(manufacturer)) {
                capitalizeWords(model)
            } else {
                capitalizeWords(manufacturer)
            }
        }

    /**
     * Upper-cases the first letter of each whitespace-separated word and copies everything else
     * unchanged. A digit does not use up the capital, so "1a b" becomes "1A B".
     */
    private fun capitalizeWords(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }
        return phrase
    }

    // detection results of the last three audio buffers
    private val history = LinkedList<Boolean>()

    private val detector: ClapApi
    var recorderConfig: WaveHeader
    /**
     * The !! throws unless a source and its AudioRecord exist, so construction fails without them.
     * Encodings other than 16- or 8-bit PCM give 0 bits per sample, and non-mono input gives 0
     * channels in the header handed to ClapApi.
     */
    init {
        val rec: AudioRecord = audioSource?.getAudioRecord()!!
        val bps =
            if (rec.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) 16 else if (rec.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT) 8 else 0
        val channel =
            if (rec.getChannelConfiguration() == AudioFormat.CHANNEL_IN_MONO) 1 else 0
        recorderConfig= WaveHeader()
        recorderConfig.setChannels(channel)
        recorderConfig.setBitsPerSample(bps)
        recorderConfig.setSampleRate(rec.getSampleRate())
        detector = ClapApi(recorderConfig)
    }

    /**
     * Number of true entries in history, kept in step by processClap(), so it stays within 0..3.
     */
    private var recentClapCount = 0

    /**
     * Gates the single- and double-clap toasts. Each handler clears it so its toast shows once,
     * and each clap buffer or the timeout reset sets it again.
     */
    @Volatile
    var countingEnabled = true

    /**
     * Called on the worker every buffer in which the sliding count meets the threshold, so it can
     * run repeatedly for the same clapCount. A count of 0 does nothing. The 3-or-more branch calls
     * the listener on the worker thread, not the main thread.
     */
    private fun onClapDetected() {
        when (clapCount) {
            1 -> {
                Log.e("TAG", "onClapDetected: clap 1")
                Handler(Looper.getMainLooper()).post { onSingleClap(this@ClapDetectorThread) }
            }

            2 -> {
                Log.e("TAG", "onClapDetected: clap 2")
                Handler(Looper.getMainLooper()).post { onDoubleClap(this@ClapDetectorThread) }
            }

            in 3..Int.MAX_VALUE -> {
                Log.e("TAG", "onClapDetected: clap 3-----")
                clapCount = 0
                if (listener != null) {
                    listener!!.onClapSequence()
                }
            }
        }
    }
    /**
     * Bound to the main looper, so the reset runs on the same thread as the posted clap handlers.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    private val timeoutReset = Runnable { resetClapState(this) }

    /**
     * The first clap of a sequence schedules a reset 15 s later; a pending reset is dropped first,
     * so only the latest one runs.
     */
    private fun startTimeoutWindow() {
        Log.e("TAG", "startTimeInterval: ")
        timeoutHandler.removeCallbacks(timeoutReset)
        timeoutHandler.postDelayed(timeoutReset, 15000)
    }

    /**
     * Seeds three false entries so processClap() can always read and remove the head; on an empty
     * LinkedList, first would throw.
     */
    private fun initDetectionState() {
        Log.d("MyMessage", "SERVICE VARIABLES Created")

        recentClapCount = 0
        clapCount = 0
        history.clear()

        for (i in 0 until 3) history.add(false)
    }

    /**
     * Slides the window. With history [true,false,true] and a count of 2, a new false drops the
     * leading true, giving [false,true,false] and a count of 1.
     */
    private fun processClap(isClap: Boolean) {
        if (history.first) {
            recentClapCount--
        }
        history.removeFirst()
        history.add(isClap)

        if (isClap) {
            Log.e("TAG", "run: count++")
            countingEnabled = true
            // Uses the same monitor as resetClapState(), so a main-thread reset cannot interleave
            // with the increment and the first-clap check.
            synchronized(this) {
                clapCount++
                if (clapCount == 1) startTimeoutWindow()
            }
            recentClapCount++
        }
    }

    override fun run() {
        try {
            initDetectionState()

            val myThread = Thread.currentThread()
            while (detectionThread === myThread) {
                val buffer = audioSource?.readAudio()
                // A null read counts as a non-clap, so the window still advances and old hits age
                // out.
                if (buffer == null) {
                    Log.d("MyMessage", "whistle not pass")
                    processClap(false)
                    continue
                }

                detector.isSpecificSound(buffer)
                processClap(detector.isClap(buffer))
                // On the one manufacturer matched by name, a stored 2 (the default) becomes 1,
                // values below 3 are kept and larger ones become 3. Elsewhere values below 4 are
                // kept and larger ones become 3. For example, a stored 5 gives 3 on either path.
                val freq = if (deviceName.equals("OnePlus", ignoreCase = true)) {
                    Log.e("pihu", "run: ifff -->${PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2)}")
                    if (PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2) == 2) {
                        Log.e("pihu", "run: ifff ifff-->" + 1)
                        1
                    } else {
                        Log.e("pihu","run: else --> ${PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2)}")
                        if (PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2) < 3) {
                            PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2)
                                .also {
                                    Log.e("pihu", "run: else else --> $it")
                                }
                        } else 3.also {
                            Log.e("pihu","run: else if --> $it")
                        }
                    }
                } else {
                    if (PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2) < 4) {
                        PrefsStore.getIntWithDefault(context,PrefsStore.CLAP_FREQUENCY,2)
                    } else 3
                }
                Log.e("TAG", "run: freq=--->$freq")

                // recentClapCount never exceeds 3, so a threshold capped at 3 is met once three
                // buffers in a row are claps.
                if (recentClapCount >= freq) {
                    onClapDetected()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This object is never started as a thread itself; it runs as the Runnable of the new worker.
     */
    override fun start() {
        detectionThread = Thread(this)
        detectionThread!!.start()
    }

    /**
     * Only clears the reference. The worker exits at its next loop check, after the current read
     * returns.
     */
    fun stopDetection() {
        detectionThread = null
    }

    companion object {

        private fun resetClapState(thread: ClapDetectorThread) {

            synchronized(thread) {
                thread.clapCount = 0
                thread.countingEnabled = true
            }

        }

        /**
         * Shows the toast only while countingEnabled is set and the clap-service flag is stored as
         * true; a missing flag counts as false.
         */
        private fun onDoubleClap(thread: ClapDetectorThread) {

            if (thread.countingEnabled) {
                thread.countingEnabled = false

                if (PrefsStore.getBooleanWithDefault(thread.context,PrefsStore.IS_CLAP_SERVICE_START,false)) {
                    Toast.makeText(thread.context, thread.context.getString(R.string.double_clap_message), Toast.LENGTH_SHORT).show()
                }
            }

        }

        /**
         * Restarts the 15 s window from the main thread, so the reset is timed from this handler's
         * run rather than from the first clap buffer.
         */
        private fun onSingleClap(thread: ClapDetectorThread) {

            thread.startTimeoutWindow()
            if (thread.countingEnabled) {
                thread.countingEnabled = false

                if (PrefsStore.getBooleanWithDefault(thread.context,PrefsStore.IS_CLAP_SERVICE_START,false)) {
                    Toast.makeText(thread.context, thread.context.getString(R.string.single_clap_message), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }


}
