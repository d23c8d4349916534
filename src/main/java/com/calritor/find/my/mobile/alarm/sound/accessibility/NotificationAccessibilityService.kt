/*
 * Runs as an accessibility service that reacts to notification events: it blinks the torch for
 * selected apps and speaks incoming SMS notifications. Each event that carries a Notification goes
 * first through the torch path. That path reads a JSON list of AppInfo from PrefsStore, matches
 * the posting package, and then gates the blink on the lock-only setting, the DND window, the
 * battery threshold and the ringer-mode toggles. The event then goes through the SMS path, which
 * for the default SMS app copies a sender and text into the contactName and message fields, builds
 * a sentence and hands it to AnnounceService. onCreate must run before any event, because context
 * and tinyDb are set there, and isLocked is kept current by a screen receiver registered in
 * onServiceConnected or onStartCommand.
 */
package com.calritor.find.my.mobile.alarm.sound.accessibility

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.announce.AnnounceService
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.utils.TorchFlasher
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.history.AppInfo
import java.text.ParseException
import java.text.SimpleDateFormat

class NotificationAccessibilityService : AccessibilityService() {

    /**
     * Tracks screen state, not the keyguard: screenReceiver sets it true on screen off and false
     * on screen on. It starts false, so until the first screen-off after registration the
     * only-when-locked setting blocks every flash.
     */
    private var isLocked: Boolean = false

    private var context: Context? = null
    var dateFormat: SimpleDateFormat? = null

    /**
     * Set only by registerScreenReceiver(true). It stops onServiceConnected and onStartCommand
     * from registering the same receiver twice.
     */
    var isReceiverRegistered = false
    var tinyDb: PreferenceStore? = null
    /**
     * Repeat count passed to AnnounceService. It starts at 1 and is overwritten only when
     * last_repeat_sms is above 0, so otherwise it keeps the last positive value read.
     */
    var noTimesAnnouncer = 1
    /**
     * contactName and message are fields, not locals. A notification that supplies neither is not
     * announced.
     */
    var contactName: String? = ""
    var message: String = ""

    /**
     * Last sentence built by announceSms, kept as a field between notifications.
     */
    var speech: String? = ""

    private var analytics: FirebaseAnalytics? = null

    /**
     * ACTION_SCREEN_ON and ACTION_SCREEN_OFF reach only receivers registered at run time, so this
     * receiver has no effect until registerScreenReceiver(true) runs.
     */
    var screenReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.e("onReceive", "onReceive")
            if (intent!!.action == Intent.ACTION_SCREEN_OFF) {
                Log.e("ACTION_SCREEN_OFF", "ACTION_SCREEN_OFF")
                isLocked = true
            }
            if (intent.action == Intent.ACTION_SCREEN_ON) {
                Log.e("ACTION_SCREEN_ON", "ACTION_SCREEN_ON")
                isLocked = false
            }
        }
    }

    /**
     * Registers or unregisters screenReceiver for both screen actions. Unregistering a receiver
     * that was never registered throws IllegalArgumentException, which is caught and printed, so
     * onDestroy can call this without checking first.
     */
    private fun registerScreenReceiver(register: Boolean) {
        if (register) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            registerReceiver(
                screenReceiver!!, filter
            )
            isReceiverRegistered = true
        } else {
            if (screenReceiver != null) {
                try {
                    unregisterReceiver(screenReceiver!!)
                } catch (iaex: IllegalArgumentException) {
                    iaex.printStackTrace()
                }
            }
        }
    }


    /*
    * Blinks the flash light as many times as the saved flash count,
    * using the saved on/off delays
    * */
    private fun triggerFlash() {
        // Nothing blinks unless FLASH_COUNT is stored, and a count of 0 or less runs the loop zero
        // times.
        if (PrefsStore.contains2(context, PrefsStore.FLASH_COUNT)) {
            val mFlashCount = PrefsStore.getInt2(
                context,
                PrefsStore.FLASH_COUNT
            )
            for (i in 0 until mFlashCount) {
                Log.e("M Flash i", i.toString() + "")

                // The on and off delays fall back to 100 only when read, but both keys must exist
                // for any blink, so a missing key skips every iteration. Each iteration builds a
                // new TorchFlasher and calls flashBlink once, so a count of 3 makes three
                // flashBlink calls.
                if (PrefsStore.contains2(context, PrefsStore.FLASH_ON_DELAY) && PrefsStore.contains2(
                        context, PrefsStore.FLASH_OFF_DELAY
                    )
                ) {
                    val torchFlasher = TorchFlasher(applicationContext)
                    torchFlasher.flashBlink(
                        PrefsStore.getIntWithDefault(
                            context,
                            PrefsStore.FLASH_ON_DELAY,
                            100
                        ),
                        PrefsStore.getIntWithDefault(
                            context,
                            PrefsStore.FLASH_OFF_DELAY,
                            100
                        )
                    )
                }
            }
        }
    }

    private fun startAnnounceService(intent: Intent) {
        // Starts AnnounceService only when CommonUtils.isServiceRunning reports false for it. From API
        // 26, a service started from the background must go through startForegroundService.
        if (!CommonUtils.isServiceRunning(
                AnnounceService::class.java, context!!
            )
        ) {
            if (Build.VERSION.SDK_INT >= 26) {
                context!!.startForegroundService(intent)
            } else {
                context!!.startService(intent)
            }
        }
    }

    /*
* This method initiate sms announcement
* */
    private fun announceSms() {
        // Builds the spoken text from the saved prefix, contactName, optionally message, and the
        // suffix, then restarts AnnounceService with it. It reads the contactName and message
        // fields that handleNotification has just set.
        val smsBefore: String
        val smsAfter: String

        // if sms text is not set then use default text set in app
        smsBefore =
            if (tinyDb!!.getString("text_sms_before") == "") context!!.getText(AppResources.StringIds.defaultTextBeforeSms)
                .toString() + "" else tinyDb!!.getString("text_sms_before")

        smsAfter =
            if (tinyDb!!.getString("text_after_sms") == "") context!!.getText(AppResources.StringIds.defaultTextAfterSms)
                .toString() + "" else tinyDb!!.getString("text_after_sms")

        /*
* Get the how many times notification has to read
* */
        if (tinyDb!!.getInt("last_repeat_sms") > 0) {
            noTimesAnnouncer = tinyDb!!.getInt("last_repeat_sms")
        }

        // With sms_content_announce on, prefix "Message from", contact "Bob", message "hi" and
        // suffix "end", the result is "Message from Bob <joiner> hi end", with single spaces
        // between the parts. With it off, the joiner and message are left out.
        speech = if (tinyDb!!.getBoolean("sms_content_announce")) {
            smsBefore + ' ' + contactName + ' ' + context!!.getText(AppResources.StringIds.smsContentJoiner) + ' ' + message + ' ' + smsAfter
        } else {
            smsBefore + ' ' + contactName + ' ' + smsAfter
        }

        Log.e("onAccessibilityEvent:", "Speech---> $speech")
        Log.e("onAccessibilityEvent:", "noTimesAnnouncer---> $noTimesAnnouncer")

        if (speech != null && speech != "") {
            val intent = Intent(context, AnnounceService::class.java)
            intent.putExtra("speech", speech)
            intent.putExtra("repeat", noTimesAnnouncer)

            // A running AnnounceService is stopped first, so the new speech and repeat count
            // replace the ones being read.
            if (CommonUtils.isServiceRunning(
                    AnnounceService::class.java, context!!
                )
            ) {
                context!!.stopService(intent)
            }

            // The start is posted 1000 ms later on the main looper. At that time
            // startAnnounceService checks isServiceRunning again and starts nothing if the service
            // is still reported running.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ startAnnounceService(intent) }, 1000)
        }
    }

    /*
    * This notification handler will parse and initiate notification announcement
    * */
    private fun handleNotification(event: AccessibilityEvent) {
        // Only events whose parcelable data is a Notification are handled; any other event returns
        // without touching contactName or message.
        val data = event.parcelableData
        if (data is Notification) {
            var notification: Notification
            Log.e("onAccessibilityEvent", "Received notification")
            notification = data

            // A non-null ticker is parsed as "sender: message"; otherwise the title and text
            // extras are used.
            if (notification.tickerText != null) {
                Log.e("onAccessibilityEvent", "ticker ==> " + notification.tickerText)
                val details = notification.tickerText.toString()

                // Trims characters with codes up to ' ' from both ends, the same rule as Java's
                // String.trim. For "  Bob: hi \n", startIndex moves to 2 and endIndex back to 8,
                // giving "Bob: hi". An all-blank ticker leaves startIndex past endIndex and yields
                // an empty string.
                var startIndex = 0
                var endIndex = details.length - 1
                var isStart = false
                while (startIndex <= endIndex) {
                    var c = details[if (isStart) endIndex else startIndex]
                    val endTrim = c.toInt() <= ' '.toInt()
                    if (!isStart) {
                        if (!endTrim) isStart = true else startIndex++
                    } else {
                        if (!endTrim) break
                        endIndex--
                    }
                }

                //now detail contains notification details
                val msgDetail: String? = details.subSequence(startIndex, endIndex + 1).toString()

                if (msgDetail == null || msgDetail == "") {
                    return
                }
                Log.e("onAccessibilityEvent: ", "msgDetail --> $msgDetail")
                //cheks if have : in notification text
                if (!msgDetail.contains(":")) {
                    // Returning here also skips announceSms, so a ticker without ':' is never
                    // spoken.
                    return
                }
                // Kotlin's split keeps trailing empty parts, so "Bob:" yields ["Bob", ""] and
                // parts[1] exists whenever ':' is present. The split stops at the first ':', so
                // "Bob: at 10:30" gives the message "at 10:30".
                val parts = msgDetail.split(":".toRegex(), 2).toTypedArray()
                if (parts.isEmpty()) {
                    return
                }

                /*
                * Now get Contact Name details
                * */
                val sender = parts[0]
                // The sender part is trimmed the same way and passed to getContactName, so "+1 555
                // 0100: hi" stores "unknown number" as contactName.
                startIndex = 0
                endIndex = sender.length - 1
                isStart = false
                while (startIndex <= endIndex) {
                    val c = sender[if (isStart) endIndex else startIndex]
                    var endTrim = c.toInt() <= ' '.toInt()
                    if (!isStart) {
                        if (!endTrim) isStart = true else startIndex++
                    } else {
                        if (!endTrim) break
                        endIndex--
                    }
                }

                contactName =
                    getContactName(
                        context, sender.subSequence(startIndex, endIndex + 1).toString()
                    )

                // parts[1] holds everything after the first ':'. It is trimmed below and stored in
                // message.
                var msg = parts[1]


                startIndex = 0
                endIndex = msg.length - 1
                isStart = false
                while (startIndex <= endIndex) {
                    val c = msg[if (isStart) endIndex else startIndex]
                    val endTrim = c.toInt() <= ' '.toInt()
                    if (!isStart) {
                        if (!endTrim) isStart = true else startIndex++
                    } else {
                        if (!endTrim) break
                        endIndex--
                    }
                }

                msg = msg.subSequence(startIndex, endIndex + 1).toString()
                message = msg
            } else {
                // These are the standard title and text extra keys of a Notification, and either
                // can be absent.
                val title_contact_no = notification.extras.getString("android.title")
                val text_msg = notification.extras.getString("android.text")

                Log.e("announceSMS: ", "title_contact_no ==> $title_contact_no")

                Log.e("announceSMS: ", "text_msg ==> $text_msg")

                // Returns without announcing only when both extras are null or empty.
                if ((title_contact_no == null || title_contact_no == "") && (text_msg == null || text_msg == "")) {
                    return
                }

                // A title without text updates contactName but leaves message as it was from the
                // previous notification.
                if (title_contact_no != null && title_contact_no != "") {
                    contactName = getContactName(
                        context, title_contact_no
                    )
                }

                // Text without a title keeps any contactName left from an earlier notification.
                // The unknownSender string is used only when that field is null or empty.
                if (text_msg != null && text_msg != "") {
                    message = text_msg
                    if (contactName == null || contactName == "") {
                        contactName = this.getString(AppResources.StringIds.unknownSender)
                    }
                }
            }
            // Runs for every Notification from the default SMS app that reaches this point,
            // including those whose text gave no new message.
            announceSms()
        }
    }

    /**
     * Flashes for the event's package only when the event is a notification state change and the
     * AppInfo at index i has the same package name. When IS_ONLY_WHEN_LOCKED is false, the flash
     * runs whatever the screen state; when it is true, it also needs isLocked.
     */
    private fun triggerFlashForEvent(
        event: AccessibilityEvent,
        packageNameOuter: String,
        appDetailsList: Array<AppInfo>,
        i: Int
    ) {
        if (event.eventType == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED &&
            packageNameOuter == appDetailsList[i].packageName
        ) {
            Log.e("MyAccessibilityService", "flash packageName -->$packageNameOuter")
            Log.e("MyAccessibilityService", "enableService: isLock-->$isLocked")

            Log.e(
                "MyAccessibilityService",
                "enableService: IS_ONLY_WHEN_LOCKED-->" + PrefsStore.getBooleanWithDefault(
                    context, PrefsStore.IS_ONLY_WHEN_LOCKED,
                    false
                )
            )

            if (!PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_ONLY_WHEN_LOCKED, false) || isLocked) {
                triggerFlashForApp(packageNameOuter)
            }
        }
    }

    /**
     * Returns true only when IS_DND_MODE is stored and true and the current time falls before the
     * start or after the end of the saved window. A missing or disabled mode, or a date and time
     * that fail to parse, return false.
     */
    private fun isOutsideSchedule(): Boolean {
        if (PrefsStore.contains2(context, PrefsStore.IS_DND_MODE) &&
            PrefsStore.getBoolean2(context, PrefsStore.IS_DND_MODE)
        ) {
            //dd/MM/yyyy hh:mm a
            try {
                // Start and end are each built as "<date> <time>" and parsed as day/month/year
                // with a 12-hour clock and AM/PM marker, in the default locale and time zone.
                dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a")
                val dndTimeFrom = PrefsStore.getString2(context, PrefsStore.TIME_FROM)
                val dndTimeTo = PrefsStore.getString2(context, PrefsStore.TIME_TO)

                val fromDate = PrefsStore.getString2(context, PrefsStore.DATE_FROM)
                val toDate = PrefsStore.getString2(context, PrefsStore.DATE_TO)

                val fromTimeDate = dateFormat!!.parse("$fromDate $dndTimeFrom")
                val toTimeDate = dateFormat!!.parse("$toDate $dndTimeTo")

                // For a window from 10:00 PM one day to 07:00 AM the next, 11:00 PM is inside, so
                // false is returned, and 08:00 AM the next day is outside, so true is returned.
                val isOutSideSchedule =
                    System.currentTimeMillis() < fromTimeDate.time || System.currentTimeMillis() > toTimeDate.time

                return isOutSideSchedule

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return false
    }

    /**
     * Re-reads and parses ALL_APPS and runs the flash checks once for each entry whose package
     * matches. onAccessibilityEvent has already matched one entry per loop before calling through
     * triggerFlashForEvent, so a package listed twice can lead to four triggerFlash calls.
     */
    private fun triggerFlashForApp(packageName: String) {
        Log.e("MyAccessibilityService", "***** enableService")
        Log.e(
            "MyAccessibilityService",
            "***** SharedPrefs.All_APPS --> " + PrefsStore.getString2(
                context,
                PrefsStore.ALL_APPS
            )
        )
        if (PrefsStore.contains2(context, PrefsStore.ALL_APPS) &&
            PrefsStore.getString2(context, PrefsStore.ALL_APPS) != ""
        ) {
            val json = PrefsStore.getString2(context, PrefsStore.ALL_APPS)
            val gson = Gson()
            val appDetailsList =
                gson.fromJson(json, Array<AppInfo>::class.java)
            for (j in appDetailsList.indices) {
                if (packageName == appDetailsList[j].packageName) {
                    Log.e(
                        "MyAccessibilityService",
                        "***** SharedPrefs.IS_MSG_SERVICE_START --> " + PrefsStore.getBoolean2(
                            context, PrefsStore.IS_MSG_SERVICE_START
                        )
                    )
                    // The checks run in this order: IS_MSG_SERVICE_START, then the DND window if
                    // IS_DND_MODE is true, then a battery percent at or above BATTERY_PERCENT,
                    // then the toggle for the current ringer mode. triggerFlash runs only if every
                    // step passes.
                    if (PrefsStore.contains2(
                            applicationContext, PrefsStore.IS_MSG_SERVICE_START
                        ) && PrefsStore.getBoolean2(
                            applicationContext, PrefsStore.IS_MSG_SERVICE_START
                        )
                    ) {

                        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                        Log.e("audioManager", audioManager.ringerMode.toString() + "")
                        // With DND mode on, a flash happens only outside the saved window; the two
                        // branches differ only in this check and their logging.
                        if (PrefsStore.getBoolean2(context, PrefsStore.IS_DND_MODE)) {
                            Log.e("comparisonTrueFalse", isOutsideSchedule().toString() + "")
                            if (isOutsideSchedule()) {
                                // With BATTERY_PERCENT at 20, a level of 19 percent blocks the
                                // flash and 20 allows it.
                                if (getBatteryPercent() >= PrefsStore.getInt2(
                                        context, PrefsStore.BATTERY_PERCENT
                                    )
                                ) {

                                    // Each ringer mode has its own toggle. In silent mode with
                                    // IS_IN_SILENT_MODE false, no flash happens even if the other
                                    // toggles are true.
                                    when (audioManager.ringerMode) {
                                        AudioManager.RINGER_MODE_SILENT -> {
                                            if (PrefsStore.getBoolean2(
                                                    context, PrefsStore.IS_IN_SILENT_MODE
                                                )
                                            ) {
                                                triggerFlash()
                                            }
                                        }
                                        AudioManager.RINGER_MODE_VIBRATE -> {
                                            if (PrefsStore.getBoolean2(
                                                    context, PrefsStore.IS_IN_VIBRATE_MODE
                                                )
                                            ) {
                                                triggerFlash()
                                            }
                                        }
                                        AudioManager.RINGER_MODE_NORMAL -> {
                                            if (PrefsStore.getBoolean2(
                                                    context, PrefsStore.IS_IN_NORMAL_MODE
                                                )
                                            ) {
                                                triggerFlash()
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (getBatteryPercent() >= PrefsStore.getInt2(
                                    context, PrefsStore.BATTERY_PERCENT
                                )
                            ) {
                                when (audioManager.ringerMode) {
                                    AudioManager.RINGER_MODE_SILENT -> {
                                        if (PrefsStore.getBoolean2(
                                                context, PrefsStore.IS_IN_SILENT_MODE
                                            )
                                        ) {
                                            Log.e(
                                                "MyAccessibilityService",
                                                "enableService: isLock-->$isLocked"
                                            )
                                            triggerFlash()
                                        }
                                    }
                                    AudioManager.RINGER_MODE_VIBRATE -> {
                                        if (PrefsStore.getBoolean2(
                                                context, PrefsStore.IS_IN_VIBRATE_MODE
                                            )
                                        ) {
                                            Log.e(
                                                "MyAccessibilityService",
                                                "enableService: isLock-->$isLocked"
                                            )
                                            triggerFlash()
                                        }
                                    }
                                    AudioManager.RINGER_MODE_NORMAL -> {
                                        if (PrefsStore.getBoolean2(
                                                context, PrefsStore.IS_IN_NORMAL_MODE
                                            )
                                        ) {
                                            Log.e(
                                                "MyAccessibilityService",
                                                "enableService: isLock-->$isLocked"
                                            )
                                            triggerFlash()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getBatteryPercent(): Int {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Reads the last sticky ACTION_BATTERY_CHANGED broadcast; passing a null receiver returns
        // that intent without registering anything.
        val batteryStatus = context!!.registerReceiver(null, ifilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // Scales the level to a percentage: level 45 of scale 100 gives 45, and level 3 of scale 5
        // gives 60. When the intent is missing, both values fall back to -1 and the result is 100.
        return ((level / scale.toFloat()) * 100).toInt()
    }

    /*
    * Returns 'unknown number' when the sender text looks like a phone number,
    * otherwise returns the sender text itself
    * * */
    private fun getContactName(
        context: Context?,
        number: String
    ): String {
        // Only the text after the first '+' and before any later '+' is kept and trimmed, so "+1
        // 555 0100" becomes "1 555 0100"; the empty part before a leading '+' is dropped.
        var numbr = number
        //handle + country code
        if (numbr.contains("+")) {
            val parts =
                numbr.split("\\+".toRegex()).toTypedArray()
            val v = parts[1]
            var startIndex = 0
            var endIndex = v.length - 1
            var isStart = false
            while (startIndex <= endIndex) {
                val c = v[if (isStart) endIndex else startIndex]
                val endTrim = c.toInt() <= ' '.toInt()
                if (!isStart) {
                    if (!endTrim) isStart = true else startIndex++
                } else {
                    if (!endTrim) break
                    endIndex--
                }
            }

            numbr = v.subSequence(startIndex, endIndex + 1).toString()
        }

        var isInteger = true
        Log.e("getContactName: ", "phone ==> $numbr")
        // For strings longer than two characters the first and last characters are not checked,
        // and only the characters in between have to be digits or spaces. Shorter strings are
        // checked whole. "555 0100" is reported as a number, while "Alice" is returned
        // unchanged.
        for (i in if (numbr.length > 2) 1 until numbr.length - 1 else numbr.indices) {
            val c = numbr[i]
            if (Character.isSpace(c)) {

                numbr.replace(" ", "")
            } else if (!Character.isDigit(c)) {
                isInteger = false
                break
            }
        }
        // An empty sender gives no loop iterations and so also returns "unknown number".
        val name = if (isInteger) {
            "unknown number"
        } else {
            numbr
        }
        return name
    }


    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        Log.e(TAG, "NotificationonAccessibilityEvent")
        Log.d(TAG, "onAccessibilityEvent: -->$event")
        Log.d(TAG, "onAccessibilityEvent: -->" + event.eventType)
        Log.d(TAG, "onAccessibilityEvent: -->" + event.action)

        // Events without a Notification payload are ignored by both paths.
        val data = event.parcelableData

        if (data is Notification) {
            // The torch and SMS paths share one try block, so an exception in the torch path also
            // skips the SMS path, and any exception is printed and dropped. Casting a null or
            // non-String packageName to String throws and is caught the same way.
            try {
                //Torch
                Log.e(
                    "IS_MSG_SERVICE_START",
                    "" + PrefsStore.getBooleanWithDefault(applicationContext, PrefsStore.IS_MSG_SERVICE_START, false)
                )
                if (PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_MSG_SERVICE_START, false)) {
                    val packageNameOuter = event.packageName as String
                    Log.e(
                        "MyAccessibilityService",
                        "onAccessibilityEventOuter packageName --> $packageNameOuter"
                    )
                    // An empty ALL_APPS string skips the torch path.
                    if (PrefsStore.getString2(
                            context, PrefsStore.ALL_APPS
                        ) != ""
                    ) {
                        Log.e("MyAccessibilityService", "onAccessibilityEventAll_APPS list not null")
                        val json = PrefsStore.getString2(
                            context, PrefsStore.ALL_APPS
                        )
                        val gson = Gson()
                        val appDetailsList =
                            gson.fromJson(
                                json,
                                Array<AppInfo>::class.java
                            )
                        // The loop runs once per saved AppInfo, and triggerFlashForEvent acts only
                        // on an index whose package matches the event. The default SMS package is
                        // looked up again on every iteration.
                        for (i in appDetailsList.indices) {
                            val packageNameSMS: String? =
                                getDefaultSmsPackage(applicationContext)

                            if (packageNameSMS != null && packageNameSMS != "") {
                                Log.e(
                                    "MyAccessibilityService",
                                    "onAccessibilityEventgetDefaultSmsAppPackageName --> $packageNameSMS"
                                )
                                // Notifications from the packages listed here are skipped on every
                                // iteration, so they never flash, unless that package is the
                                // default SMS app.
                                if (packageNameOuter == packageNameSMS) {
                                    // the default SMS app is never skipped
                                } else if (packageNameOuter == "android" ||
                                    packageNameOuter == "com.android.systemui" ||
                                    packageNameOuter == "com.jio.join"
                                ) {
                                    continue
                                }
                            } else {
                                if (packageNameOuter == "android" ||
                                    packageNameOuter == "com.android.systemui" ||
                                    packageNameOuter == "com.jio.join"
                                ) {
                                    continue
                                }
                            }
                            triggerFlashForEvent(
                                event, packageNameOuter,
                                appDetailsList,
                                i
                            )
                        }
                    }
                }

                //SMS
                if (tinyDb!!.getBoolean("sms_announce")) {
                    val packageNameOuter = event.packageName as String
                    Log.e(
                        "onAccessibilityEvent",
                        "SMS_ANNOUNCE packageName --> $packageNameOuter"
                    )
                    // Gated on sms_announce, the SMS path runs only for notifications posted by
                    // the default SMS app. A null or empty default package turns it off.
                    val packageNameSMS: String? =
                        getDefaultSmsPackage(applicationContext)
                    if (packageNameSMS != null && packageNameSMS != "") {
                        if (packageNameOuter == packageNameSMS) {
                            handleNotification(event)
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * context and tinyDb are assigned here and read with !! throughout, so no handler may run
     * before onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        context = this
        tinyDb = PreferenceStore(this)
        analytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Unregisters screenReceiver; the catch in registerScreenReceiver covers the case where it was
     * never registered.
     */
    override fun onDestroy() {
        registerScreenReceiver(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(true) else {
            stopSelf()
        }
        super.onDestroy()
    }


    override fun onInterrupt() {
        Log.e(TAG, "***** onInterrupt")
    }

    /**
     * Replaces the service configuration when the service connects. Only
     * TYPE_NOTIFICATION_STATE_CHANGED events are delivered, with a notificationTimeout of 100 ms
     * between events of that type.
     */
    override fun onServiceConnected() {
        Log.e(TAG, "***** onServiceConnected")
        val info = AccessibilityServiceInfo()
        info.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED
        info.notificationTimeout = 100
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        serviceInfo = info
        if (!isReceiverRegistered) registerScreenReceiver(true)
    }

    override fun onStartCommand(
        intent: Intent?, flags: Int,
        startId: Int
    ): Int {
        // The screen receiver is registered here or in onServiceConnected, whichever runs first.
        // START_STICKY asks the system to recreate the service after it is
        // killed.
        if (!isReceiverRegistered) registerScreenReceiver(true)
        return START_STICKY
    }

    companion object {
        const val TAG = "MyAccessibilityService"

        /**
         * Returns the package of the user's default SMS app, or null when none is set.
         */
        fun getDefaultSmsPackage(context: Context): String? {
            return Telephony.Sms.getDefaultSmsPackage(context)
        }
    }
}
