/*
 * Reacts to call broadcasts in two stages. First, when the call alert preference is set, it stops
 * FlashAlertService and then launches either AlertServiceLock in lock-only mode or the flash
 * alert. Second, it reads the phone state and number extras, maps the state text to a
 * TelephonyManager CALL_STATE value and passes it to onCallStateChanged. That method compares the
 * new state with call data held in the companion object, which carries over between broadcasts,
 * and turns each transition into one of the open hooks that subclasses override. An outgoing-call
 * broadcast only records the dialed number for later hooks.
 */
package com.calritor.find.my.mobile.alarm.sound.announce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.history.ContactItem
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.service.AlertServiceLock
import com.calritor.find.my.mobile.alarm.sound.service.BackupWorker
import com.calritor.find.my.mobile.alarm.sound.service.FlashAlertService
import java.util.Date

open class PhonecallReceiver : BroadcastReceiver() {
    private var tinyDb: PreferenceStore? = null
    private var blockList = ArrayList<ContactItem>()
    override fun onReceive(context: Context, intent: Intent?) {
        Log.e("onReceive: ", "announce PhonecallReceiver")
        tinyDb = PreferenceStore(context)
        blockList = tinyDb!!.getList(CommonUtils.BLOCKLIST_KEY)

        // When the call alert is enabled, FlashAlertService is stopped first. Then either
        // AlertServiceLock (lock-only mode) or the flash alert is started, unless isServiceRunning
        // already reports true for that service.
        if (PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_CALL_SERVICE_START, false)) {
            if (PrefsStore.getBooleanWithDefault(
                    context,
                    PrefsStore.IS_ONLY_WHEN_LOCKED,
                    false
                )
            ) {
                context.stopService(Intent(context, FlashAlertService::class.java))
                if (!CommonUtils.isServiceRunning(
                        AlertServiceLock::class.java,
                        context
                    )
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(
                            Intent(
                                context,
                                AlertServiceLock::class.java
                            )
                        )
                    } else {
                        context.startService(Intent(context, AlertServiceLock::class.java))
                    }
                }
            } else {
                context.stopService(Intent(context, FlashAlertService::class.java))
                if (!CommonUtils.isServiceRunning(FlashAlertService::class.java, context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                        // On API 31 and above the flash alert is not started directly; a one-time
                        // BackupWorker request tagged "FLASH_ALERT_SERVICE" is enqueued instead,
                        // while API 26 to 30 uses startForegroundService.
                        val flashWorkRequest = OneTimeWorkRequest.Builder(
                            BackupWorker::class.java
                        ).addTag("FLASH_ALERT_SERVICE").build()
                        WorkManager.getInstance(context).enqueue(flashWorkRequest)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(
                            Intent(
                                context,
                                FlashAlertService::class.java
                            )
                        )
                    } else {
                        context.startService(Intent(context, FlashAlertService::class.java))
                    }
                }
            }


        }

        // A NEW_OUTGOING_CALL broadcast only stores the dialed number in the companion field so
        // that later OFFHOOK or IDLE hooks report it; no hook runs here.
        if (intent!!.action == "android.intent.action.NEW_OUTGOING_CALL") {
            if (intent.extras != null && intent.hasExtra(Intent.EXTRA_PHONE_NUMBER)) {
                phoneNumber = intent.extras!!.getString(Intent.EXTRA_PHONE_NUMBER)
            }
        } else {
            Log.e("onReceive: ", "announce intent.getExtras() ==> " + intent.extras)
            if (intent.extras != null) {
                Log.e(
                    "onReceive: ",
                    "announce intent EXTRA_STATE ==> " + intent.hasExtra(TelephonyManager.EXTRA_STATE)
                )
                Log.e(
                    "onReceive: ",
                    "announce intent EXTRA_INCOMING_NUMBER ==> " + intent.hasExtra(
                        TelephonyManager.EXTRA_INCOMING_NUMBER
                    )
                )
                // This path needs both the state and the incoming number; a null or empty state,
                // or a null or empty number, means nothing is dispatched.
                if (intent.hasExtra(TelephonyManager.EXTRA_STATE) &&
                    intent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                ) {
                    val stateStr = intent.extras!!.getString(TelephonyManager.EXTRA_STATE)
                    val number = intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    Log.e("onReceive: ", "announce stateStr ==> $stateStr")
                    Log.e("onReceive: ", "announce number ==> $number")
                    // Zero equals CALL_STATE_IDLE, so state text that matches none of the three
                    // cases is handled as idle.
                    var state = 0

                    if (stateStr != null && stateStr != "") {

                        when (stateStr) {
                            TelephonyManager.EXTRA_STATE_IDLE -> {
                                state = TelephonyManager.CALL_STATE_IDLE
                            }
                            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                                state = TelephonyManager.CALL_STATE_OFFHOOK
                            }
                            TelephonyManager.EXTRA_STATE_RINGING -> {
                                state = TelephonyManager.CALL_STATE_RINGING
                            }
                        }
                        if (number != null && number != "") {
                            onCallStateChanged(context, state, number)
                        }
                    }


                } else {

                    // When only the state extra is present, the transition is still dispatched on
                    // API 28 and above, with an empty number; a RINGING state then overwrites the
                    // stored number with "".
                    if (intent.hasExtra(TelephonyManager.EXTRA_STATE) &&
                        !intent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {


                            val stateStr = intent.extras!!.getString(TelephonyManager.EXTRA_STATE)

                            var state = 0

                            if (stateStr != null && stateStr != "") {

                                when (stateStr) {
                                    TelephonyManager.EXTRA_STATE_IDLE -> {
                                        state = TelephonyManager.CALL_STATE_IDLE
                                    }
                                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                                        state = TelephonyManager.CALL_STATE_OFFHOOK
                                    }
                                    TelephonyManager.EXTRA_STATE_RINGING -> {
                                        state = TelephonyManager.CALL_STATE_RINGING
                                    }
                                }

                                onCallStateChanged(context, state, "")
                            }
                        }
                    }


                }
            }
        }
    }

    // Translates call state transitions into the callback hooks below
    fun onCallStateChanged(context: Context, state: Int, number: String) {

        // Repeated broadcasts for the same state are ignored; because lastCallState starts at
        // IDLE, a first IDLE broadcast does nothing.
        if (lastCallState == state) {
            return
        }
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {

                Log.e("CallReceiver", "CALL_STATE_RINGING")
                isRinging = true
                callStartTime = Date()
                phoneNumber = number

                onIncomingCallStarted(context, number, callStartTime)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                Log.e("TAG", "STATE-->CALL_STATE_OFFHOOK")
                // OFFHOOK reaches a hook only right after ringing: RINGING then OFFHOOK calls
                // onOutgoingCallStarted with the number saved at ring time and clears isRinging,
                // while OFFHOOK without a prior ring only updates lastCallState.
                if (isRinging) {
                    isRinging = false
                    callStartTime = Date()
                    Log.e("TAG", "onOutgoingCallStarted")
                    onOutgoingCallStarted(context, phoneNumber, callStartTime)
                }
            }
            // Example traces: RINGING then IDLE gives onMissedCall, and RINGING, OFFHOOK, IDLE
            // gives onOutgoingCallEnded because OFFHOOK already cleared isRinging. The missed-call
            // branch leaves isRinging set to true.
            TelephonyManager.CALL_STATE_IDLE -> {
                // went to idle
                if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                    // ring but no pickup - a miss

                    onMissedCall(context, phoneNumber, callStartTime)
                } else if (isRinging) {
                    onIncomingCallEnded(
                        context,
                        phoneNumber,
                        callStartTime,
                        Date()
                    ) // incoming call ended
                } else {
                    onOutgoingCallEnded(context, phoneNumber, callStartTime, Date())
                } // outgoing call ended
            }
        }
        // Stored only after dispatch, so the IDLE branch above can still compare against the
        // previous state.
        lastCallState = state
    }

    /**
     * Empty default hooks that subclasses override as needed; each one receives the number and
     * start time tracked in the companion object, and the end hooks receive the current time as
     * the end.
     */
    protected open fun onIncomingCallStarted(ctx: Context, number: String, start: Date?) {}
    protected open fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {}
    protected open fun onIncomingCallEnded(
        ctx: Context,
        number: String?,
        start: Date?,
        end: Date?
    ) {
    }

    protected open fun onOutgoingCallEnded(
        context: Context?,
        number: String?,
        start: Date?,
        end: Date?
    ) {
    }

    protected open fun onMissedCall(ctx: Context, number: String?, start: Date?) {}

    /**
     * Call tracking lives here rather than in instance fields, so the values carry over between
     * broadcasts even when a different receiver instance handles each one; they last only as long
     * as the process.
     */
    companion object {
        private var lastCallState: Int = TelephonyManager.CALL_STATE_IDLE
        private var isRinging = false
        private var phoneNumber: String? = null
        private var callStartTime: Date? = null
    }
}
