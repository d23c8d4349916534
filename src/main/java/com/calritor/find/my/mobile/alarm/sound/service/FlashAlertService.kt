/*
 * Runs as a foreground service that blinks the camera flash while an incoming call is ringing, if
 * the user's saved settings allow it. onCreate puts the service in the foreground and then calls
 * initCamera, which registers a PHONE_STATE receiver; each broadcast to that receiver attaches a
 * fresh CallStateListener to the TelephonyManager. On RINGING the listener checks, in turn, the
 * locked-only mode, the call-service switch, the optional time window, the battery threshold, the
 * ringer mode and screen interactivity, and only then calls startFlashing. startFlashing runs the
 * shared FlashBlinker on a new thread, and IDLE or OFFHOOK asks it to stop. initCamera must run
 * before any call event, because startFlashing and stopFlashing use the flashController it sets.
 */
package com.calritor.find.my.mobile.alarm.sound.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.hardware.Camera
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinker
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class FlashAlertService : Service() {
    /**
     * Used in the ringing path, where a non-interactive screen is what lets flashing start in
     * locked-only mode.
     */
    var powerManager: PowerManager? = null
    /**
     * Set first in onCreate. Later methods dereference it with !!, so they must not run before
     * onCreate.
     */
    private var mContext: Context? = null
    /**
     * Rebuilt on every isOutsideTimeWindow call, so no state carries over between calls.
     */
    var sdf: SimpleDateFormat? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var telephonyManager: TelephonyManager? = null
    /**
     * Holds the listener currently attached to the TelephonyManager, so the next PHONE_STATE
     * broadcast can detach it before it attaches a new one.
     */
    var callStateListener: CallStateListener? = null
    /**
     * Only opened briefly in initCamera to check that the camera can be reached, then released at
     * once.
     */
    var camera: Camera? = null
    var hasFlash = false
    var flashing: Boolean = false
    /**
     * Lets onDestroy unregister phoneStateReceiver only after a successful registration.
     */
    var receiverRegistered = false
    var sensorTriggered = false
    /**
     * Comes from the start intent. When a later intent lacks the extra, the previous value stays.
     */
    var isScreenOff = false
    /**
     * Stays null until initCamera obtains it from FlashBlinker.getInstance.
     */
    private var flashController: FlashBlinker? = null
    /**
     * Replaced on every startFlashing call. No other method in this service reads it.
     */
    private var flashThread: Thread? = null

    var tag = FlashAlertService::class.java.getSimpleName()
    var channelId: String = "ForegroundServiceChannel"

    /**
     * Returning null means clients cannot bind, so the service is only ever started.
     */
    override fun onBind(arg0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Prefs are initialised before initCamera and the call listener read PrefsStore.
        CommonUtils.initPrefsFull(this)
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Android O and later need a notification channel before startForeground, so that path
        // goes through startForegroundNotification. Older versions use a blank Notification with
        // id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification()
        } else {
            startForeground(1, Notification())
        }
        // Runs after the service is in the foreground. It registers the call receiver and sets
        // flashController, which the flashing methods need.
        initCamera()
    }

    /**
     * Requires flashController to be set by initCamera first, or the !! below throws.
     */
    private fun startFlashing() {
        Log.e("Flash", "Start")
        //fetch delay on and off and set flash
        if (PrefsStore.contains2(
                mContext, PrefsStore.FLASH_ON_DELAY
            )
        ) flashController!!.onDuration =
            PrefsStore.getIntWithDefault(mContext, PrefsStore.FLASH_ON_DELAY, 100)
        // Each delay is overwritten only when its key has been stored. Otherwise the controller
        // keeps whatever duration it already had.
        if (PrefsStore.contains2(
                mContext, PrefsStore.FLASH_OFF_DELAY
            )
        ) flashController!!.offDuration =
            PrefsStore.getIntWithDefault(mContext, PrefsStore.FLASH_OFF_DELAY, 100)
        // Each call starts a new thread on the same FlashBlinker instance. Two RINGING events in a
        // row therefore give two threads running one controller.
        flashThread = Thread(flashController)
        flashThread!!.start()
    }

    /**
     * With register true it adds the receiver and sets the flag, and with false it removes the
     * receiver and clears the flag.
     */
    private fun updatePhoneReceiver(register: Boolean) {
        try {
            if (register) {
                val intentFilter = IntentFilter()
                // This is the system broadcast that is sent when the telephony call state changes.
                intentFilter.addAction("android.intent.action.PHONE_STATE")
                registerReceiver(phoneStateReceiver, intentFilter)
                receiverRegistered = true
            } else if (phoneStateReceiver != null) {
                unregisterReceiver(phoneStateReceiver)
                receiverRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id: String? = "my_service"
            val channel = NotificationChannel(
                id!!, "My Background Service", NotificationManager.IMPORTANCE_NONE
            )
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second channel, so running
            // this again on each service creation is fine.
            nm.createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(this, id).setContentTitle("Clap To Find")
                .setContentText("Service running in background...").setCategory("service")
                .setSmallIcon(AppResources.Drawable.notificationIcon)
                .setPriority(NotificationCompat.PRIORITY_MIN).build()
            // Android 14 (API 34) and later need a foreground service type when the service is
            // started this way, so SPECIAL_USE is passed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    111,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            } else {
                // Uses notification id 111 here, while the pre-O path in onCreate uses 1.
                startForeground(111, notification)
            }
        }
    }

    //---stop flashing
    private fun stopFlashing() {
        // Only sets the stop flag on the controller. The thread is not joined and flashThread is
        // not cleared.
        if (flashController != null) {
            flashController!!.setStopRequested(true)
        }
    }

    override fun onDestroy() {
        Log.e("FlashAlertService", "onDestroy")
        // The flag guard keeps onDestroy from unregistering a receiver that was never registered.
        if (receiverRegistered) this.updatePhoneReceiver(false)
        // Undoes the setServiceRunning(true) made in initCamera.
        CommonUtils.setServiceRunning(false)
        // On O and later this drops the foreground state and its notification. On older versions
        // it calls stopSelf.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf()
        }
        super.onDestroy()
    }

    /**
     * This can run many times for one service instance. Each call refreshes isScreenOff and
     * hasFlash but does not register anything again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The extra is read only when present. A START_STICKY restart can deliver a null intent,
        // and isScreenOff then keeps its last value.
        if (intent != null && intent.hasExtra("isScreenOff")) {
            isScreenOff = intent.getBooleanExtra("isScreenOff", false)
            Log.e(tag, "isScreenOff --> $isScreenOff")
        }
        hasFlash = mContext!!.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Returns true when the current time falls before the saved start or after the saved end. The
     * ringing path flashes only in that case, so the window marks a period with no flashing. It
     * returns false when IS_DND_MODE is off or missing.
     */
    private fun isOutsideTimeWindow(): Boolean {
        if (PrefsStore.contains2(
                mContext,
                PrefsStore.IS_DND_MODE
            ) && PrefsStore.getBoolean2(
                mContext,
                PrefsStore.IS_DND_MODE
            )
        ) {
            try {
                // "hh" is the 12-hour clock, and "a" reads the AM/PM marker. The saved time
                // strings must therefore look like 10:30 PM, and the date strings like dd/MM/yyyy.
                sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a")
                val time_from: String =
                    PrefsStore.getString2(mContext, PrefsStore.TIME_FROM)
                val time_to: String = PrefsStore.getString2(mContext, PrefsStore.TIME_TO)
                val date_from: String =
                    PrefsStore.getString2(mContext, PrefsStore.DATE_FROM)
                val date_to: String = PrefsStore.getString2(mContext, PrefsStore.DATE_TO)
                Log.e(tag, "timeFrom -->" + time_from)
                Log.e(tag, "timeTo -->" + time_to)
                Log.e(tag, "dateFrom -->" + date_from)
                Log.e(tag, "dateTo -->" + date_to)
                // The date and time are joined with one space to fit the pattern. A start date of
                // 05/03/2023 with a time of 10:00 PM becomes "05/03/2023 10:00 PM".
                val fromdate = sdf!!.parse("$date_from $time_from")
                val todate = sdf!!.parse("$date_to $time_to")
                Log.e("fromdate ", "" + fromdate.toString())
                Log.e("todate ", "" + todate.toString())
                Log.e("now ", "" + Date().toString())
                // Example: with a window from 10:00 PM to 07:00 AM the next day, a call at 11:30
                // PM gives false (inside the window, no flash), and a call at 08:00 AM gives true.
                return System.currentTimeMillis() < fromdate.time || System.currentTimeMillis() > todate.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Reads the last BATTERY_CHANGED sticky broadcast and turns level over scale into a whole
     * percentage.
     */
    private fun getBatteryPercent(): Int {
        var batteryPercentage = 0
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        // Passing a null receiver registers nothing. It only returns the current sticky intent, or
        // null.
        val battery = mContext!!.registerReceiver(null, filter)
        val batteryLevel = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val batteryScale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // The float division keeps the fraction before the cut. Level 37 with scale 100 gives 37.
        // When the intent is null, both values default to -1, and the result is 100.
        val batteryPct = batteryLevel / batteryScale.toFloat() * 100
        batteryPercentage = batteryPct.toInt()
        return batteryPercentage
    }

    /**
     * Inner class, so it calls the service's stopFlashing, startFlashing, stopSelf and prefs
     * through the outer instance. context is the one passed by the receiver that created it.
     */
    inner class CallStateListener(private val context: Context) :
        PhoneStateListener() {
        var timer: Timer? = null
        var timerTask: TimerTask? = null

        /**
         * IDLE and OFFHOOK stop the flash. RINGING runs through the chain of settings checks
         * before it starts the flash.
         */
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            Log.e(tag, "" + state)
            var telephonyService: TelephonyManager?
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    Log.e("CALL_STATE_IDLE", "CALL_STATE_IDLE")
                    // Asks the flash to stop whenever the call ends or no call is active.
                    stopFlashing()
                    //destroy service when call is dropped
                    if (isScreenOff && PrefsStore.getBooleanWithDefault(
                            mContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                        )
                    ) {
                        Log.e("stopSelf", "stopSelf")
                        // Before O this stops the service. On O and later stopForeground(true)
                        // only removes the foreground state and notification, and the service
                        // keeps running.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            stopSelf()
                        } else {
                            stopForeground(true);
                        }
                    }
                }

                // Answering or placing a call gets the same handling as IDLE: stop the flash, and
                // in the locked-screen case leave the foreground.
                TelephonyManager.CALL_STATE_OFFHOOK ->                     //A call is dialing, active or on hold
                {
                    Log.e("CALL_STATE_OFFHOOK", "CALL_STATE_OFFHOOK")
                    stopFlashing()
                    if (isScreenOff && PrefsStore.getBooleanWithDefault(
                            mContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                        )
                    ) {
                        Log.e("stopSelf", "stopSelf")
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            stopSelf()
                        } else {
                            stopForeground(true);
                        }
                    }
                }

                // The ringing state is the only one that can start the flash. Any exception in the
                // checks drops this event without flashing.
                TelephonyManager.CALL_STATE_RINGING ->                     //an incoming call is ringing
                {
                    telephonyService = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                    try {
                        //In case of flash only when locked
                        Log.e(
                            tag,
                            "IS_CALL_SERVICE_START -->" + PrefsStore.getBoolean2(
                                applicationContext,
                                PrefsStore.IS_CALL_SERVICE_START
                            )
                        )
                        Log.e(
                            tag,
                            "IS_IN_NORMAL_MODE-->" +
                                    PrefsStore.getBoolean2(
                                        mContext,
                                        PrefsStore.IS_IN_NORMAL_MODE
                                    ) + " "
                        )
                        Log.e(
                            tag,
                            "IS_IN_VIBRATE_MODE -->" + PrefsStore.getBoolean2(
                                mContext, PrefsStore.IS_IN_VIBRATE_MODE
                            ) + " "
                        )
                        Log.e(
                            tag, "IS_IN_SILENT_MODE -->" + PrefsStore.getBoolean2(
                                mContext, PrefsStore.IS_IN_SILENT_MODE
                            ) + " "
                        )
                        // Locked-only branch. It also needs the IS_SCREEN_OFF pref to be true
                        // before any further check runs.
                        if (PrefsStore.getBooleanWithDefault(
                                mContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                            )
                        ) {
                            if (PrefsStore.getBooleanWithDefault(
                                    context, PrefsStore.IS_SCREEN_OFF, false
                                )
                            ) {
                                // The call-service switch has to be on in both branches, or
                                // nothing happens.
                                if (PrefsStore.getBooleanWithDefault(
                                        applicationContext,
                                        PrefsStore.IS_CALL_SERVICE_START,
                                        false
                                    )
                                ) {
                                    val audioManager =
                                        getSystemService(AUDIO_SERVICE) as AudioManager
                                    // With DND mode on, a call inside the saved time window gets
                                    // no flash. With DND mode off, the else branch skips the time
                                    // check completely.
                                    if (PrefsStore.getBoolean2(
                                            mContext, PrefsStore.IS_DND_MODE
                                        )
                                    ) {
                                        // This logs a separate call. isOutsideTimeWindow runs
                                        // twice per ringing event and reads and parses the prefs
                                        // again each time.
                                        Log.e(
                                            tag, "comparisonTrueFalse -->" + isOutsideTimeWindow()
                                        )
                                        if (isOutsideTimeWindow()) {
                                            // The battery percentage must be at least the saved
                                            // threshold. With a threshold of 20, a battery at 19
                                            // blocks the flash and a battery at 20 allows it.
                                            if (getBatteryPercent() >= PrefsStore.getInt2(
                                                    mContext, PrefsStore.BATTERY_PERCENT
                                                )
                                            ) {
                                                // Flashing needs the current ringer mode's switch
                                                // on, and with only-when-locked set, also a screen
                                                // that is not interactive.
                                                if (when (audioManager.ringerMode) {
                                                        AudioManager.RINGER_MODE_SILENT -> PrefsStore.getBoolean2(
                                                            mContext, PrefsStore.IS_IN_SILENT_MODE
                                                        )

                                                        AudioManager.RINGER_MODE_VIBRATE -> PrefsStore.getBoolean2(
                                                            mContext, PrefsStore.IS_IN_VIBRATE_MODE
                                                        )

                                                        AudioManager.RINGER_MODE_NORMAL -> PrefsStore.getBoolean2(
                                                            mContext, PrefsStore.IS_IN_NORMAL_MODE
                                                        )

                                                        else -> false
                                                    }
                                                ) {
                                                    // In this branch locked-only mode was read as true,
                                                    // so flashing normally also requires that the screen
                                                    // is not interactive.
                                                    if (!PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_ONLY_WHEN_LOCKED
                                                    ) || !powerManager!!.isInteractive) {
                                                        startFlashing()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Non-DND path of locked-only mode. It applies the same
                                        // battery, ringer-mode and screen checks, without the time
                                        // window.
                                        if (getBatteryPercent() >= PrefsStore.getInt2(
                                                mContext, PrefsStore.BATTERY_PERCENT
                                            )
                                        ) {
                                            if ((when (audioManager.ringerMode) {
                                                    AudioManager.RINGER_MODE_SILENT -> PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_IN_SILENT_MODE
                                                    )

                                                    AudioManager.RINGER_MODE_VIBRATE -> PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_IN_VIBRATE_MODE
                                                    )

                                                    AudioManager.RINGER_MODE_NORMAL -> PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_IN_NORMAL_MODE
                                                    )

                                                    else -> false
                                                })
                                            ) {
                                                if (!PrefsStore.getBoolean2(
                                                    mContext, PrefsStore.IS_ONLY_WHEN_LOCKED
                                                ) || !powerManager!!.isInteractive) {
                                                    startFlashing()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            ///In case of flash always
                            if (PrefsStore.getBooleanWithDefault(
                                    applicationContext, PrefsStore.IS_CALL_SERVICE_START, false
                                )
                            ) {
                                // Always-flash branch. It repeats the DND, battery and ringer
                                // checks. With IS_ONLY_WHEN_LOCKED read as false, the interactive
                                // check below passes at once.
                                val audioManager =
                                    getSystemService(AUDIO_SERVICE) as AudioManager
                                if (PrefsStore.getBoolean2(
                                        mContext, PrefsStore.IS_DND_MODE
                                    )
                                ) {
                                    Log.e("comparisonTrueFalse", "" + isOutsideTimeWindow())
                                    if (isOutsideTimeWindow()) {
                                        if (getBatteryPercent() >= PrefsStore.getInt2(
                                                mContext, PrefsStore.BATTERY_PERCENT
                                            )
                                        ) {
                                            if ((when (audioManager.ringerMode) {
                                                    AudioManager.RINGER_MODE_SILENT -> PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_IN_SILENT_MODE
                                                    )

                                                    AudioManager.RINGER_MODE_VIBRATE -> PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_IN_VIBRATE_MODE
                                                    )

                                                    AudioManager.RINGER_MODE_NORMAL -> PrefsStore.getBoolean2(
                                                        mContext, PrefsStore.IS_IN_NORMAL_MODE
                                                    )

                                                    else -> false
                                                })
                                            ) {
                                                // This check is the same as in the locked-only
                                                // branch, so a pref read that differs between the
                                                // two getters still decides the outcome here.
                                                if (!PrefsStore.getBoolean2(
                                                    mContext, PrefsStore.IS_ONLY_WHEN_LOCKED
                                                ) || !powerManager!!.isInteractive) {
                                                    startFlashing()
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Non-DND path of always-flash mode. Only the battery
                                    // threshold and the ringer-mode switch decide.
                                    if (getBatteryPercent() >= PrefsStore.getInt2(
                                            mContext, PrefsStore.BATTERY_PERCENT
                                        )
                                    ) {
                                        if ((when (audioManager.ringerMode) {
                                                AudioManager.RINGER_MODE_SILENT -> PrefsStore.getBoolean2(
                                                    mContext, PrefsStore.IS_IN_SILENT_MODE
                                                )

                                                AudioManager.RINGER_MODE_VIBRATE -> PrefsStore.getBoolean2(
                                                    mContext, PrefsStore.IS_IN_VIBRATE_MODE
                                                )

                                                AudioManager.RINGER_MODE_NORMAL -> PrefsStore.getBoolean2(
                                                    mContext, PrefsStore.IS_IN_NORMAL_MODE
                                                )

                                                else -> false
                                            })
                                        ) {
                                            if (!PrefsStore.getBoolean2(
                                                mContext, PrefsStore.IS_ONLY_WHEN_LOCKED
                                            ) || !powerManager!!.isInteractive) {
                                                startFlashing()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // A failed pref read or service cast during ringing only prints the stack
                        // trace, and no flash starts for that ring.
                        e.printStackTrace()
                    }
                }
            }
            // Passes the event on to the base listener after handling it.
            super.onCallStateChanged(state, incomingNumber)
        }
    }

    /**
     * It is declared nullable but always holds this object, so the null check in
     * updatePhoneReceiver always passes.
     */
    private val phoneStateReceiver: BroadcastReceiver? = /**
     * register phone state receiver for call event
     */
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                Log.e(tag, "onReceive: call aave chee updooooo")
                // Every PHONE_STATE broadcast lands here, so the listener is rebuilt on each
                // call-state change.
                telephonyManager = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // Detaches the earlier listener first, so that only one CallStateListener gets
                // call-state events at a time.
                callStateListener?.let { telephonyManager!!.listen(it, PhoneStateListener.LISTEN_NONE) }
                callStateListener = CallStateListener(context)
                // Registering with LISTEN_CALL_STATE delivers the current state at once and then
                // every change to onCallStateChanged.
                telephonyManager!!.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }

    /**
     * Marks the service as running, registers the call receiver, gets the flash controller and
     * checks whether the camera can be reached. The camera is not kept.
     */
    private fun initCamera() {
        Log.e(tag, "FlashAlertService")
        // Set before any possible failure below, so the running flag stays true even when the
        // camera check fails.
        CommonUtils.setServiceRunning(true)
        //register receiver on phone state
        updatePhoneReceiver(true)
        try {
            // Uses the application context, so the controller does not keep a reference to this
            // service.
            flashController = FlashBlinker.getInstance(applicationContext)
            // The camera is checked only while the controller is idle. If it is already blinking,
            // it is already using the camera.
            if (!flashController!!.isRunning) {
                try {
                    // Camera.open() returns null when the device has no back-facing camera, and
                    // the method then ends early.
                    camera = Camera.open()
                    if (camera == null) return
                    // Released at once so this service does not keep the camera open.
                    camera!!.release()
                } catch (e: Exception) {
                    Log.e(tag, "FlashAlertService Can't connect to camera")
                    e.printStackTrace()
                    try {
                        // The toast is tried separately so that a failure to show it cannot escape
                        // initCamera.
                        Toast.makeText(
                            this,
                            "Camera is used by another app. flash will not Blink!", Toast.LENGTH_SHORT
                        ).show()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(tag, "FlashAlertService Can't connect to camera")
        }
    }
}
