/*
 * Restarts the clap-whistle-flash service around an incoming broadcast. onReceive stops the
 * service when the clap-service flag is set. Three seconds later, restartWhistleService reads the
 * flag again and starts the service only if the flag is still set and the service is not already
 * running.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.telephony.SmsManager
import android.util.Log
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService

class IncomingMsgReciver : BroadcastReceiver() {
    var flashController: PreferenceStore? = null
    var camera: Camera? = null
    var torchOn = false
    val smsManager = SmsManager.getDefault()
    var input = 1
    var senderNumber: String = ""
    var messageBody: String = ""
    var lastMessage: String = ""


    /**
     * Starts the service in the foreground on Android O and later, where background starts are
     * limited, and as a plain service before that. If the flag was cleared during the delay,
     * nothing is started.
     */
    private fun restartWhistleService(context: Context) {
        if (PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_CLAP_SERVICE_START, false)) {
            Log.e("DebugTag", "SMS Receive: flag true")

            if (!CommonUtils.isServiceRunning(ClapWhistleFlashService::class.java, context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val serviceIntent = Intent(context,
                            ClapWhistleFlashService::class.java)
                    context.startForegroundService(serviceIntent)
                } else {
                    val service = Intent(context,
                            ClapWhistleFlashService::class.java)
                    context.startService(service)
                }
            }
        }
    }


    override fun onReceive(context: Context, intent: Intent?) {
        Log.e("TAG", "SMS Receive.")

        flashController = PreferenceStore(context)

        if (PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_CLAP_SERVICE_START, false)) {
            Log.e("DebugTag", "SMS Receive: flag true")
            context.stopService(Intent(context,
                    ClapWhistleFlashService::class.java))

        } else {
            Log.e("DebugTag", "SMS Receive: flag false")
        }
        // Handler() binds to the looper of the thread running onReceive, which for a receiver is
        // the main thread. The 3000 ms delay separates the stop above from the restart.
        Handler().postDelayed(
                { restartWhistleService(context)},
                3000)
    }


}
