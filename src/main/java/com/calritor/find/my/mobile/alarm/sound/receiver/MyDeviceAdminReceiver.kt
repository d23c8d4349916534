/*
 * Receives device-administration callbacks from the system and passes unlock-password outcomes to
 * listeners inside the app. Each failed or successful unlock attempt sends a local broadcast with
 * one of the two companion action strings, so a component registered for those actions is
 * notified. Enable, disable and password-change events are only logged.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MyDeviceAdminReceiver : DeviceAdminReceiver() {

    /**
     * The superclass routes each incoming intent by its action to the callbacks below, so dropping
     * this super call would stop them all from running.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onDisabled(context: Context, intent: Intent) {
        super.onDisabled(context, intent)
        Log.e("MyDeviceAdminReceiver-2", "onDisabled")
    }

    override fun onEnabled(context: Context, intent: Intent) {
        super.onEnabled(context, intent)
        Log.e("MyDeviceAdminReceiver-1", "onEnabled")
    }

    override fun onPasswordChanged(context: Context, intent: Intent) {
        super.onPasswordChanged(context, intent)
        Log.e("MyDeviceAdminReceiver-3", "onPasswordChanged")
    }

    override fun onPasswordFailed(context: Context, intent: Intent) {
        Log.e("MyDeviceAdminReceiver-4", "onPasswordFailed ")
        // A local broadcast reaches only receivers registered through this same
        // LocalBroadcastManager, not those registered through Context.registerReceiver.
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.sendBroadcast(Intent(ACTION_PASSWORD_FAILED))
        super.onPasswordFailed(context, intent)
    }

    override fun onPasswordSucceeded(context: Context, intent: Intent) {
        Log.e("MyDeviceAdminReceiver-5", "onPasswordSucceeded ")
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.sendBroadcast(Intent(ACTION_PASSWORD_SUCCEEDED))
        super.onPasswordSucceeded(context, intent)
    }

    companion object {
        // Các hành động broadcast tùy chỉnh
        const val ACTION_PASSWORD_FAILED = "com.calritor.find.my.mobile.alarm.sound.detected_password_failed"
        const val ACTION_PASSWORD_SUCCEEDED = "com.calritor.find.my.mobile.alarm.sound.detected_password_succeeded"
    }
}
