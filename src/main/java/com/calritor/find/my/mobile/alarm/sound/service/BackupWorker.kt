/*
 * Runs as a WorkManager job that registers a receiver for phone-state broadcasts and then blinks
 * the camera flash on incoming calls when the stored preferences allow it. doWork registers the
 * receiver, fetches the FlashBlinker into flashController and probes the camera once. Each
 * PHONE_STATE broadcast then swaps in a fresh PhoneListener on the TelephonyManager. On a ringing
 * call the listener checks PrefsStore settings, the time window, the battery level, the ringer
 * mode and the screen state before calling startFlash, which runs flashController on a new thread;
 * idle and off-hook states call stopFlash, which sets the controller's stop flag. doWork must run
 * first, because startFlash dereferences flashController with !!.
 */
package com.calritor.find.my.mobile.alarm.sound.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class BackupWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * Set in doWork and shared by startFlash, which runs it on a thread, and stopFlash, which
     * flags it to stop. It stays null until doWork has run; a ringing call before then makes
     * startFlash throw through !!, and the RINGING branch's catch swallows that.
     */
    private var flashController: FlashBlinker? = null
    var started = false
    var stopRequested = false
    var isTimeCheckNecessary = false
    /**
     * Records whether phoneStateReceiver is registered; updatePhoneReceiver changes it only after
     * the register or unregister call returns without throwing.
     */
    var receiverRegistered = false

    var isRingerOn = false
    var dateFormat_parse: SimpleDateFormat? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Filled by phoneStateReceiver on each broadcast and used both to detach the previous listener
     * and to attach the new one.
     */
    var tm: TelephonyManager? = null
    var customPhoneListener: PhoneListener? = null
    var cameraInstance: Camera? = null
    var TAG = BackupWorker::class.java.simpleName
    /**
     * Holds the most recent flash thread; each startFlash call replaces it with a new Thread.
     */
    private var flash_thread: Thread? = null

    var powerManager: PowerManager? = null

    init {
        // Read by PhoneListener through isInteractive to tell whether the screen is off in
        // locked-only mode.
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    companion object {
        private const val TAG = "BackupWorker"
    }

    /**
     * On every PHONE_STATE broadcast it detaches any earlier PhoneListener with LISTEN_NONE before
     * creating and attaching a new one, so only the newest listener created here stays subscribed
     * to call-state changes.
     */
    private val phoneStateReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.e(TAG, "onReceive: call aave chee updooooo")
            tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            customPhoneListener?.let { tm!!.listen(it, PhoneStateListener.LISTEN_NONE) }
            customPhoneListener = PhoneListener(context)
            tm!!.listen(customPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    private fun startFlash() {
        Log.e("Flash", "Start")
        // The on and off durations are copied into the controller only when their keys exist, so a
        // missing key leaves the controller's current values untouched rather than resetting them
        // to 100.
        if (PrefsStore.contains2(context, PrefsStore.FLASH_ON_DELAY)) flashController!!.onDuration = PrefsStore.getIntWithDefault(context, PrefsStore.FLASH_ON_DELAY, 100)
        if (PrefsStore.contains2(context, PrefsStore.FLASH_OFF_DELAY)) flashController!!.offDuration = PrefsStore.getIntWithDefault(context, PrefsStore.FLASH_OFF_DELAY, 100)
        // The controller is handed to a new Thread, so FlashBlinker has to be a Runnable; each
        // call starts another thread over the same controller object.
        flash_thread = Thread(flashController)
        flash_thread!!.start()
    }

    /**
     * Registers phoneStateReceiver for the PHONE_STATE action when start is true and unregisters
     * it otherwise. Any exception, such as unregistering a receiver that is not registered, is
     * printed and leaves receiverRegistered unchanged.
     */
    private fun updatePhoneReceiver(start: Boolean) {
        try {
            if (start) {
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.intent.action.PHONE_STATE")
                context.registerReceiver(phoneStateReceiver, intentFilter)
                receiverRegistered = true
            } else {
                if (phoneStateReceiver != null) {
                    context.unregisterReceiver(phoneStateReceiver)
                    receiverRegistered = false
                }
            }
        } catch (er: Exception) {
            er.printStackTrace()
        }
    }

    /**
     * Turns call-state changes into flash actions: idle and off-hook stop the flash, while ringing
     * runs the chain of preference checks that can start it.
     */
    inner class PhoneListener(private val con: Context) : PhoneStateListener() {
        var timerTask: TimerTask? = null
        var timer: Timer? = null

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            Log.e(TAG, "" + state)
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    Log.e("CALL_STATE_IDLE", "CALL_STATE_IDLE")
                    // Both idle and off-hook stop the flash, so blinking ends when the call is
                    // answered or when ringing stops.
                    stopFlash()
                    if (stopRequested && PrefsStore.getBooleanWithDefault(con, PrefsStore.IS_ONLY_WHEN_LOCKED, false)) {
                        Log.e("stopSelf", "stopSelf")
                    }
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    Log.e("CALL_STATE_OFFHOOK", "CALL_STATE_OFFHOOK")
                    stopFlash()
                    if (stopRequested && PrefsStore.getBooleanWithDefault(con, PrefsStore.IS_ONLY_WHEN_LOCKED, false)) {
                        Log.e("stopSelf", "stopSelf")
                    }
                }
                // The flash starts only if every gate passes. With IS_ONLY_WHEN_LOCKED set,
                // IS_SCREEN_OFF and IS_CALL_SERVICE_START must be true and the device must not be
                // interactive; without it, only IS_CALL_SERVICE_START is needed. Then, if
                // IS_DND_MODE is on, the time must fall outside the stored window, the battery
                // must be at or above BATTERY_PERCENT, and the current ringer mode's own
                // preference must be true. For example, with the ringer on vibrate and
                // IS_IN_VIBRATE_MODE false, nothing flashes even at full battery.
                TelephonyManager.CALL_STATE_RINGING -> {
                    val telephonyManager = con.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    try {
                        Log.e(TAG, "IS_CALL_SERVICE_START -->" + PrefsStore.getBoolean2(con, PrefsStore.IS_CALL_SERVICE_START))
                        Log.e(TAG, "IS_IN_NORMAL_MODE-->" + PrefsStore.getBoolean2(con, PrefsStore.IS_IN_NORMAL_MODE) + " ")
                        Log.e(TAG, "IS_IN_VIBRATE_MODE -->" + PrefsStore.getBoolean2(con, PrefsStore.IS_IN_VIBRATE_MODE) + " ")
                        Log.e(TAG, "IS_IN_SILENT_MODE -->" + PrefsStore.getBoolean2(con, PrefsStore.IS_IN_SILENT_MODE) + " ")
                        // Locked-only path: it also requires IS_SCREEN_OFF, then runs the same
                        // checks as the else branch below.
                        if (PrefsStore.getBooleanWithDefault(con, PrefsStore.IS_ONLY_WHEN_LOCKED, false)) {
                            if (PrefsStore.getBooleanWithDefault(con, PrefsStore.IS_SCREEN_OFF, false)) {
                                if (PrefsStore.getBooleanWithDefault(applicationContext, PrefsStore.IS_CALL_SERVICE_START, false)) {
                                    val audio = con.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                                    if (PrefsStore.getBoolean2(con, PrefsStore.IS_DND_MODE)) {
                                        Log.e(TAG, "comparisonTrueFalse -->" + isOutsideTimeWindow)
                                        // Inside the do-not-disturb window the call is ignored; a
                                        // stored window that fails to parse also makes
                                        // isOutsideTimeWindow false, so nothing flashes in that
                                        // case either.
                                        if (isOutsideTimeWindow) {
                                            // Compares whole percentages with >=, so a threshold
                                            // of 20 with the battery at exactly 20 still passes.
                                            if (batteryLevelOf >= PrefsStore.getInt2(con, PrefsStore.BATTERY_PERCENT)) {
                                                val callRingMode: Boolean
                                                // Each ringer mode maps to its own preference; any
                                                // other mode value yields false and blocks the
                                                // flash.
                                                when (audio.ringerMode) {
                                                    AudioManager.RINGER_MODE_SILENT ->
                                                        callRingMode = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_SILENT_MODE)
                                                    AudioManager.RINGER_MODE_VIBRATE ->
                                                        callRingMode = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_VIBRATE_MODE)
                                                    AudioManager.RINGER_MODE_NORMAL ->
                                                        callRingMode = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_NORMAL_MODE)
                                                    else -> callRingMode = false
                                                }
                                                if (callRingMode) {
                                                    if (PrefsStore.getBoolean2(con, PrefsStore.IS_ONLY_WHEN_LOCKED)) {
                                                        // isInteractive is false while the screen is off, so
                                                        // in locked-only mode the flash starts only then.
                                                        if (!powerManager!!.isInteractive) {
                                                            startFlash()
                                                        }
                                                    } else {
                                                        startFlash()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (batteryLevelOf >= PrefsStore.getInt2(con, PrefsStore.BATTERY_PERCENT)) {
                                            val ring: Boolean
                                            when (audio.ringerMode) {
                                                AudioManager.RINGER_MODE_SILENT ->
                                                    ring = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_SILENT_MODE)
                                                AudioManager.RINGER_MODE_VIBRATE ->
                                                    ring = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_VIBRATE_MODE)
                                                AudioManager.RINGER_MODE_NORMAL ->
                                                    ring = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_NORMAL_MODE)
                                                else -> ring = false
                                            }
                                            if (ring) {
                                                if (PrefsStore.getBoolean2(con, PrefsStore.IS_ONLY_WHEN_LOCKED)) {
                                                    if (!powerManager!!.isInteractive) {
                                                        startFlash()
                                                    }
                                                } else {
                                                    startFlash()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Unrestricted path: the screen-off preference is not consulted here,
                            // and the remaining checks match the locked-only branch.
                            if (PrefsStore.getBooleanWithDefault(applicationContext, PrefsStore.IS_CALL_SERVICE_START, false)) {
                                val audio = con.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                                if (PrefsStore.getBoolean2(con, PrefsStore.IS_DND_MODE)) {
                                    Log.e("comparisonTrueFalse", "" + isOutsideTimeWindow)
                                    if (isOutsideTimeWindow) {
                                        if (batteryLevelOf >= PrefsStore.getInt2(con, PrefsStore.BATTERY_PERCENT)) {
                                            val callRingMode: Boolean
                                            when (audio.ringerMode) {
                                                AudioManager.RINGER_MODE_SILENT ->
                                                    callRingMode = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_SILENT_MODE)
                                                AudioManager.RINGER_MODE_VIBRATE ->
                                                    callRingMode = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_VIBRATE_MODE)
                                                AudioManager.RINGER_MODE_NORMAL ->
                                                    callRingMode = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_NORMAL_MODE)
                                                else -> callRingMode = false
                                            }
                                            if (callRingMode) {
                                                if (PrefsStore.getBoolean2(con, PrefsStore.IS_ONLY_WHEN_LOCKED)) {
                                                    if (!powerManager!!.isInteractive) {
                                                        startFlash()
                                                    }
                                                } else {
                                                    startFlash()
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (batteryLevelOf >= PrefsStore.getInt2(con, PrefsStore.BATTERY_PERCENT)) {
                                        val ring: Boolean
                                        when (audio.ringerMode) {
                                            AudioManager.RINGER_MODE_SILENT ->
                                                ring = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_SILENT_MODE)
                                            AudioManager.RINGER_MODE_VIBRATE ->
                                                ring = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_VIBRATE_MODE)
                                            AudioManager.RINGER_MODE_NORMAL ->
                                                ring = PrefsStore.getBoolean2(con, PrefsStore.IS_IN_NORMAL_MODE)
                                            else -> ring = false
                                        }
                                        if (ring) {
                                            if (PrefsStore.getBoolean2(con, PrefsStore.IS_ONLY_WHEN_LOCKED)) {
                                                if (!powerManager!!.isInteractive) {
                                                    startFlash()
                                                }
                                            } else {
                                                startFlash()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception inside the checks, including a null flashController
                        // reaching startFlash, is printed and the ringing event is dropped.
                        e.printStackTrace()
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber)
        }
    }

    /**
     * Only raises the controller's stopRequested flag, so stopping depends on the running
     * controller reading it; before doWork sets flashController the call does nothing.
     */
    private fun stopFlash() {
        if (flashController != null) {
            flashController!!.stopRequested = true
        }
    }

    /**
     * Returns true only when do-not-disturb is enabled and the current time is before the parsed
     * start or after the parsed end. It returns false when the mode is off or when either date
     * fails to parse.
     */
    private val isOutsideTimeWindow: Boolean
        private get() {
            if (PrefsStore.contains2(context, PrefsStore.IS_DND_MODE) && PrefsStore.getBoolean2(context, PrefsStore.IS_DND_MODE)) {
                try {
                    // Each stored date and time are joined with a space and parsed as dd/MM/yyyy
                    // hh:mm a, so times need a 12-hour hour with an AM/PM marker read in the
                    // default locale.
                    dateFormat_parse = SimpleDateFormat("dd/MM/yyyy hh:mm a")
                    val timeFrom = PrefsStore.getString2(context, PrefsStore.TIME_FROM)
                    val timeTo = PrefsStore.getString2(context, PrefsStore.TIME_TO)
                    val dateFrom = PrefsStore.getString2(context, PrefsStore.DATE_FROM)
                    val dateTo = PrefsStore.getString2(context, PrefsStore.DATE_TO)
                    Log.e(TAG, "timeFrom -->$timeFrom")
                    Log.e(TAG, "timeTo -->$timeTo")
                    Log.e(TAG, "dateFrom -->$dateFrom")
                    Log.e(TAG, "dateTo -->$dateTo")
                    val formatStart = dateFormat_parse!!.parse("$dateFrom $timeFrom")
                    // If the end parses earlier than the start, for example a start of 10:00 PM
                    // and an end of 06:00 AM on the same date, every moment is either before the
                    // start or after the end, so the result is always true.
                    val formatEnd = dateFormat_parse!!.parse("$dateTo $timeTo")
                    Log.e("fromdate ", "" + formatStart.toString())
                    Log.e("todate ", "" + formatEnd.toString())
                    Log.e("now ", "" + Date().toString())
                    // true when the current time lies before the start or after the end
                    return if (System.currentTimeMillis() < formatStart.time || System.currentTimeMillis() > formatEnd.time) {
                        true
                    } else {
                        false
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return false
        }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED intent by registering a null receiver, which hands
     * back the last broadcast without subscribing, and scales level by scale: level 45 of scale
     * 100 gives 45, and level 90 of scale 200 also gives 45. If no intent comes back, both values
     * fall back to -1, and the result is 100.
     */
    private val batteryLevelOf: Int
        private get() {
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = context.registerReceiver(null, ifilter)
            val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            // toInt truncates, so level 449 of scale 1000 gives 44.9 and then 44.
            val batteryLevel = (level / scale.toFloat() * 100).toInt()
            return batteryLevel
        }

    /**
     * Registers the phone-state receiver and fetches the flash controller. When the controller is
     * not running, it opens the camera and releases it at once, only to learn whether the camera
     * is available; a failure shows a toast but does not stop the work. It returns success in
     * every case, because all failures here are caught.
     */
    override fun doWork(): Result {
        updatePhoneReceiver(true)
        try {
            // Assigned here before any ringing call can reach startFlash, which needs it to be
            // non-null.
            flashController=FlashBlinker.getInstance(applicationContext)
            if (!flashController!!.running) {
                try {
                    // Camera.open opens the first back-facing camera and throws if another client
                    // holds it; releasing it right away frees it again.
                    cameraInstance = Camera.open()
                    cameraInstance?.release()
                } catch (e: Exception) {
                    Log.e(TAG, "FlashAlertService Can't connect to camera")
                    e.printStackTrace()
                    // doWork runs on a background thread, so the toast is posted to the main looper.
                    // The inner try keeps any failure in showing it from escaping.
                    Handler(Looper.getMainLooper()).post {
                        try {
                            Toast.makeText(context, "Camera is used by another app. flash will not Blink!", Toast.LENGTH_SHORT).show()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "FlashAlertService Can't connect to camera")
        }
       return Result.success()
    }
}
