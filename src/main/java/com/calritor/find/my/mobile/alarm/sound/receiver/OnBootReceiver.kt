/*
 * Restores the app's background alarm services after the device boots. Each service starts only if
 * its own stored flag is on. The clap-whistle service starts if either its clap flag or its
 * whistle flag is on.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.service.BatteryAlertService
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService
import com.calritor.find.my.mobile.alarm.sound.service.DontTouchAlarmService
import com.calritor.find.my.mobile.alarm.sound.service.PocketTouchAlarmService
import com.calritor.find.my.mobile.alarm.sound.service.PowerConnectionService

class OnBootReceiver : BroadcastReceiver() {
    /**
     * On BOOT_COMPLETED, starts again each alarm service whose stored flag is on.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action that reaches this receiver does nothing.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // The application context is used because a receiver's own context is restricted and valid
        // only for this call.
        val app = context.applicationContext
        if (PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_CHARGER_ALERT, false)) start(app, PowerConnectionService::class.java)
        if (PrefsStore.getBoolean(app, PrefsStore.KEY_BATTERY_SERVICE_ON, false)) start(app, BatteryAlertService::class.java)
        if (PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_CLAP_SERVICE_START, false)
            || PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_WHISTLE_SERVICE_START, false)) start(app, ClapWhistleFlashService::class.java)
        if (PrefsStore.getBooleanWithDefault(app, PrefsStore.SP_IS_ALARM_ACTIVE, false)) start(app, DontTouchAlarmService::class.java)
        if (PrefsStore.getBooleanWithDefault(app, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, false)) start(app, PocketTouchAlarmService::class.java)
    }

    /**
     * ContextCompat starts a foreground service on Android O and later and a plain service before
     * that, so callers need no version check.
     */
    private fun start(context: Context, service: Class<*>) =
        ContextCompat.startForegroundService(context, Intent(context, service))
}
