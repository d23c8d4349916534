/*
 * Drops clicks arriving within 1.5 seconds of the previous click and forwards the rest to
 * onDebouncedClick.
 */
package com.example.jdrodi.utilities

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    abstract fun onDebouncedClick(view: View?)

    override fun onClick(v: View) {
        val elapsedTime = SystemClock.uptimeMillis() - lastClickTime
        // Updated even for dropped clicks, so taps at 0, 1000 and 2000 ms forward only the first.
        lastClickTime = SystemClock.uptimeMillis()
        if (elapsedTime <= DEBOUNCE_INTERVAL_MS) {
            return
        }
        onDebouncedClick(v)
    }

    companion object {
        private const val DEBOUNCE_INTERVAL_MS = 1500L
    }
}
