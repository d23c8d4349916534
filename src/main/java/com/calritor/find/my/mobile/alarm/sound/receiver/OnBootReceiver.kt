package com.calritor.find.my.mobile.alarm.sound.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OnBootReceiver : BroadcastReceiver() {
    /**
     * The broadcast is received without any action.
     */
    override fun onReceive(context: Context, intent: Intent) {
    }

    companion object {
        private const val delayMillis = 60000
    }
}
