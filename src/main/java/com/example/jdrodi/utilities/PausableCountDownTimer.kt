/*
 * Counts down to a deadline on a Handler, calling onTick about once per interval and onFinish when
 * time runs out, and can pause and resume. Each handled tick queues the next one, so the chain
 * ends when a tick finds the timer paused or the time used up. resume() rebuilds the deadline from
 * the time that pause() stored. start() and the handler both lock on the timer.
 */
package com.example.jdrodi.utilities

import android.os.Handler
import android.os.Message
import android.os.SystemClock

abstract class PausableCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {
    private var stopTimeInFuture: Long = 0
    private var pausedRemaining: Long = 0
    private var cancelled: Boolean = false
    private var paused: Boolean = false

    fun cancel() {
        handler.removeMessages(MSG_TICK)
        cancelled = true
    }

    fun isPaused(): Boolean {
        return paused
    }

    /**
     * Does not remove the queued tick; the next tick sees paused and schedules nothing. Example:
     * 10000 ms started at 0 and paused at 3400 stores 6600.
     */
    fun pause(): Long {
        pausedRemaining = stopTimeInFuture - SystemClock.elapsedRealtime()
        paused = true
        return pausedRemaining
    }

    fun resume(): Long {
        stopTimeInFuture = SystemClock.elapsedRealtime() + pausedRemaining
        paused = false
        handler.removeMessages(MSG_TICK)
        handler.sendMessage(handler.obtainMessage(MSG_TICK))
        return pausedRemaining
    }

    /**
     * Only flips the flag; unlike pause(), it does not record the time left.
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    @Synchronized
    fun start(): PausableCountDownTimer {
        // A non-positive duration finishes at once, without queuing a tick.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(MSG_TICK))
        cancelled = false
        paused = false
        return this
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            synchronized(this@PausableCountDownTimer) {
                if (!isPaused()) {
                    val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                    if (millisLeft <= 0) {
                        onFinish()
                    } else if (millisLeft < countDownInterval) {
                        // With less than one interval left, it waits out the rest without calling
                        // onTick, so the next tick lands on the deadline and finishes.
                        sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft)
                    } else {
                        val lastTickStart = SystemClock.elapsedRealtime()
                        onTick(millisLeft)
                        var delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime()
                        // If onTick took longer than an interval, whole intervals are added: an
                        // interval of 1000 and an onTick of 2300 ms give -1300, then 700.
                        while (delay < 0) {
                            delay += countDownInterval
                        }
                        if (!cancelled) {
                            sendMessageDelayed(obtainMessage(MSG_TICK), delay)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val MSG_TICK = 1
    }
}
