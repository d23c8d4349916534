/*
 * Raises an alarm when the charger is unplugged. On a power-disconnected broadcast, with the
 * charger alert flag set and a PIN saved, onReceive builds a full-screen overlay window, loads a
 * looping tone, wakes the screen and attaches the overlay. The overlay is either a plain alert
 * with a stop button or, when secure lock is on, a PIN pad whose onClick builds a four-digit entry
 * and checks it against the saved PIN. Stopping, or entering the right PIN, releases the player
 * and the wake lock shared through CommonUtils, raises a stored detection count and removes the
 * window. The window manager, inflater, overlay view and player fields double as the "alarm
 * showing" state: onReceive starts a new alarm only when all four are null, and the teardown paths
 * set them back to null.
 */
package app.alarm.charger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.calritor.find.my.mobile.alarm.sound.AppResources.Id
import com.calritor.find.my.mobile.alarm.sound.AppResources.Layout
import com.calritor.find.my.mobile.alarm.sound.AppResources.RawResources
import com.calritor.find.my.mobile.alarm.sound.AppResources.StringIds
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.google.android.gms.ads.AdView
import java.io.File
import java.text.DecimalFormat

/**
 * The constructor context is the one used for preferences, strings and system services, and init
 * dereferences it, so a null context throws here. The context passed to onReceive is only kept in
 * appContext, which dismissAlert uses for the detection count.
 */
class ChargerAlarmReceiver(context: Context?) : BroadcastReceiver(), View.OnClickListener {
    var adView: AdView? = null
    private var appContext: Context? = null
    private var context: Context? = null
    /**
     * Holds one string per typed digit, in step with enteredPin, so that erase can drop the last
     * digit and rebuild the entry.
     */
    var enteredDigits: ArrayList<String> = ArrayList()
    /**
     * Holds the typed digits joined together; it is copied into passwordField, and checkPinEntry
     * compares that field's text, not this string.
     */
    var enteredPin: String = ""
    var messageView: TextView? = null
    var passwordField: EditText? = null
    var pinDot1: ImageView? = null
    var pinDot2: ImageView? = null
    var pinDot3: ImageView? = null
    var pinDot4: ImageView? = null
    var powerManager: PowerManager? = null
    /**
     * Stays an empty string until resetLockUi loads the stored PIN_FOR_ALL value.
     */
    var savedPin: String? = ""
    var titleView: TextView? = null
    /**
     * Folder at CommonUtils.musicPath that setupMediaPlayer searches for a custom tone; it is
     * created if it is missing.
     */
    var toneDir: File? = null

    init {
        this.context = context
        if (this.powerManager == null) {
            this.powerManager = this.context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        }
    }

    /**
     * Non-null from prepareOverlay until the overlay is removed; onReceive treats non-null as an
     * alarm already in progress.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Built anew on each prepareOverlay call and cleared together with the view on teardown.
     */
    private var layoutParams: WindowManager.LayoutParams? = null

    /**
     * Bundled tones; the code here only ever reads index 0, as the fallback when no custom tone is
     * found or loading fails.
     */
    private val toneFileIds = intArrayOf(RawResources.tone_1, RawResources.tone_2, RawResources.tone_3, RawResources.tone_7, RawResources.tone_9, RawResources.tone_8, RawResources.tone_6, RawResources.tone_5)

    /**
     * Obtained lazily in prepareOverlay; it is set back to null only after removeView or addView
     * fails, which lets onReceive raise the next alarm.
     */
    private var windowManager: WindowManager? = null

    /**
     * Used for the plain alert layout. The button disables itself on the first tap, so a second
     * tap cannot run stopAlarm again while the view is being torn down.
     */
    private fun bindStopButton() {
        val stopButton = overlayView!!.findViewById<ImageView>(Id.stop_button)
        stopButton.setEnabled(true)
        stopButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                stopButton.setEnabled(false)
                Log.e("setOnClickListener", "alarm stop")
                stopAlarm()
            }
        })
    }

    /**
     * Must run after bindOverlayViews, because it dereferences the password field and dots.
     * Disabling them leaves them for display only, with input coming through the keypad buttons.
     * The saved PIN is reloaded here, and the title and prompt are set only while the field is
     * still empty.
     */
    private fun resetLockUi() {
        passwordField!!.setEnabled(false)
        pinDot1!!.setEnabled(false)
        pinDot2!!.setEnabled(false)
        pinDot3!!.setEnabled(false)
        pinDot4!!.setEnabled(false)
        if (PrefsStore.contains2(this.context, PrefsStore.PIN_FOR_ALL)) {
            savedPin = PrefsStore.getStringWithDefault(this.context, PrefsStore.PIN_FOR_ALL, "")
        }
        if (passwordField!!.getText().toString() == "") {
            titleView!!.setText(this.context!!.getString(StringIds.pin_title))
            messageView!!.setText(this.context!!.getString(StringIds.pin_message))
        }
    }

    /**
     * Gets the services lazily and inflates the PIN layout only when secure lock is stored true
     * and a PIN exists, otherwise the plain alert. attachOverlay repeats the same test to choose
     * between showLockScreen and bindStopButton, so the two tests must stay in step for the bound
     * views to match the inflated layout.
     */
    private fun prepareOverlay() {
        if (this.windowManager == null) {
            this.windowManager = this.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        if (this.layoutInflater == null) {
            this.layoutInflater = this.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        if (overlayView == null) {
            var layoutRes = Layout.charger_alert
            if (PrefsStore.contains2(this.context, PrefsStore.IS_CHARGER_SECURE_LOCK) && PrefsStore.getBoolean2(this.context, PrefsStore.IS_CHARGER_SECURE_LOCK) && PrefsStore.getStringWithDefault(this.context, PrefsStore.PIN_FOR_ALL, "") != "") {
                layoutRes = Layout.charger_pin_lock
            }

            this.overlayView = this.layoutInflater!!.inflate(layoutRes, null)
        }
        // From Android O onward, apps must use TYPE_APPLICATION_OVERLAY for windows over other
        // apps, and the older system types are refused. Either type needs the overlay permission,
        // and attachOverlay handles addView failing without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT)
        } else {
            this.layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT)
        }
        // Keeps the overlay pinned to portrait whatever the current app's orientation is.
        this.layoutParams!!.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        this.layoutParams!!.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Sets the music stream, which MediaPlayer uses by default, before the tone starts. Example: a
     * stored step of 7 gives 7 * 0.1, formatted to "0.7"; with a stream maximum of 15 that is
     * 10.5, truncated to 10. With no stored volume, the stream is set to its maximum. Flags of 0
     * mean no volume UI is shown.
     */
    private fun setAlertVolume() {
        val audioManager: AudioManager
        val maxVolume: Float
        val volumeFraction: Float
        if (PrefsStore.contains2(this.context, PrefsStore.ALERT_VOLUME)) {
            audioManager = (this.context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val storedVolume = PrefsStore.getIntWithDefault(this.context, PrefsStore.ALERT_VOLUME, 10)
            // stored volume is a step from 0 to 10, turned into a fraction of the maximum
            val volumeSteps = java.lang.Float.valueOf(DecimalFormat("#.#").format(storedVolume * 0.1))
            maxVolume = streamMaxVolume.toFloat()
            volumeFraction = volumeSteps
        } else {
            audioManager = (this.context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            volumeFraction = 1.0f
            maxVolume = streamMaxVolume.toFloat()
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume * volumeFraction).toInt(), 0)
    }

    /**
     * Both alert-flag checks read preferences through the constructor context, not the broadcast
     * one. A connect event is only logged. A disconnect raises the alarm only when a PIN is saved,
     * even if the plain alert layout would be shown, and a null intent throws at the first action
     * check.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        appContext = context
        Log.e("PowerConnectionReceiver", "onReceive")
        if (PrefsStore.contains2(this.context, PrefsStore.IS_CHARGER_ALERT) && PrefsStore.getBoolean2(this.context, PrefsStore.IS_CHARGER_ALERT)) {
            if (intent!!.getAction() == Intent.ACTION_POWER_CONNECTED) {
                Log.e("onReceive: ", "Connect Charger")
            } else if (intent.getAction() == Intent.ACTION_POWER_DISCONNECTED) {
                Log.e("onReceive: ", "Disconnect Charger")
                if (PrefsStore.contains2(this.context, PrefsStore.IS_CHARGER_ALERT) && PrefsStore.getBoolean2(this.context, PrefsStore.IS_CHARGER_ALERT)) {
                    if (PrefsStore.getStringWithDefault(this.context, PrefsStore.PIN_FOR_ALL, "") != "") {
                        // All four fields being null means no alarm is on screen; a second unplug
                        // while the overlay is up therefore does not stack another window or
                        // player.
                        if (alertPlayer == null && windowManager == null && layoutInflater == null && overlayView == null) {
                            // The order matters: the overlay and layout params must exist and the
                            // player must be created before startAlarm plays the tone and attaches
                            // the view.
                            prepareOverlay()
                            setupMediaPlayer()
                            startAlarm()
                        }
                    }
                }
            }
        }
    }

    private var alertPlayer: MediaPlayer? = null

    /**
     * Chooses the alarm sound. When both tone preferences exist, any old player is released and
     * the tone folder is searched for a file whose name, through CommonUtils.nameBeforeFirstDot,
     * equals the saved tone name; a match plays from its file Uri. Any exception in this path,
     * including from listing the folder, clears the player and falls through to the bundled tone
     * at the end. MediaPlayer.create can return null, which startAlertTone tolerates.
     */
    private fun setupMediaPlayer() {
        if (PrefsStore.contains2(this.context, PrefsStore.SELECTED_TONE) && PrefsStore.contains2(this.context, PrefsStore.SELECTED_TONE_NAME)) {
            stopMediaPlayer()
            try {
                Log.e("PowerConnectionReceiver", "name --> " + PrefsStore.getString2(this.context, PrefsStore.SELECTED_TONE_NAME))
                Log.e("PowerConnectionReceiver", "pos --> " + PrefsStore.getInt2(this.context, PrefsStore.SELECTED_TONE))
                PrefsStore.getInt2(this.context, PrefsStore.SELECTED_TONE)
                val toneName = PrefsStore.getString2(this.context, PrefsStore.SELECTED_TONE_NAME)
                this.toneDir = File(CommonUtils.musicPath)
                if (!this.toneDir!!.exists()) {
                    this.toneDir!!.mkdir()
                }
                if (this.toneDir!!.list().size > 0) {
                    // the default tone stays set when no stored file matches the saved name
                    for (fd in this.toneDir!!.listFiles()) {
                        if (CommonUtils.nameBeforeFirstDot(this.context, fd.name) == toneName) {
                            Log.e("PowerConnectionReceiver", "file match --> " + fd.name)
                            Log.e("PowerConnectionReceiver", "name match --> $toneName")
                            alertPlayer = MediaPlayer.create(this.context, Uri.fromFile(fd))
                            return
                        }
                    }
                    alertPlayer = MediaPlayer.create(this.context, toneFileIds[0])
                } else {
                    alertPlayer = MediaPlayer.create(this.context, toneFileIds[0])
                }
                // Skips the final fallback line, which is reached only after an exception or when
                // the tone preferences are missing.
                return
            } catch (e: Exception) {
                e.printStackTrace()
                if (alertPlayer != null) {
                    alertPlayer = null
                }
            }
        } else {
            Log.e("setMediaPlayer: ", "not contains tone ")
            stopMediaPlayer()
        }
        alertPlayer = MediaPlayer.create(this.context, toneFileIds[0])
    }

    private var overlayView: View? = null

    /**
     * Returns the pad to zero digits. It is called right after a correct PIN and 300 ms after a
     * wrong one.
     */
    private fun clearPinInput() {
        pinDot1!!.setSelected(false)
        pinDot2!!.setSelected(false)
        pinDot3!!.setSelected(false)
        pinDot4!!.setSelected(false)
        passwordField!!.setText("")
        enteredPin = ""
        enteredDigits.clear()
    }

    /**
     * Hides the help and settings buttons and gives them empty listeners. A failed lookup is only
     * logged, which leaves titleView unset for resetLockUi.
     */
    private fun initHeaderViews() {
        try {
            this.titleView = overlayView!!.findViewById<TextView>(Id.title_text)

            val buttonHelp = overlayView!!.findViewById<ImageView>(Id.help_button)
            val buttonSetting = overlayView!!.findViewById<ImageView>(Id.setting_button)
            buttonHelp.setVisibility(View.GONE)
            buttonSetting.setVisibility(View.GONE)
            buttonHelp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                }
            })
            buttonSetting.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: enteredPin "12" selects the first two dots and clears the last two. A length above
     * 4 returns without changing the dots; that can happen when digits are tapped during the 300
     * ms before a wrong entry is cleared.
     */
    private fun updatePinDots() {
        val enteredLen = enteredPin.length

        val filledStates = when (enteredLen) {
            0 -> booleanArrayOf(false, false, false, false)
            1 -> booleanArrayOf(true, false, false, false)
            2 -> booleanArrayOf(true, true, false, false)
            3 -> booleanArrayOf(true, true, true, false)
            4 -> booleanArrayOf(true, true, true, true)
            else -> return
        }
        pinDot1!!.setSelected(filledStates[0])
        pinDot2!!.setSelected(filledStates[1])
        pinDot3!!.setSelected(filledStates[2])
        pinDot4!!.setSelected(filledStates[3])
    }

    /**
     * Header first, then the view bindings, then resetLockUi, which relies on the views bound just
     * before it.
     */
    private fun showLockScreen() {
        initHeaderViews()
        bindOverlayViews()
        resetLockUi()
    }

    /**
     * Does nothing unless prepareOverlay has run. The touch listener returns false, so touches
     * still reach the overlay's buttons. If addView throws, for example without overlay
     * permission, the tone and wake lock are released and all four state fields are cleared, so
     * the next unplug can try again. After that, secure lock chooses the PIN pad; otherwise the
     * stop button is wired up.
     */
    private fun attachOverlay() {
        if (windowManager != null) {
            if (overlayView != null && layoutParams != null) {
                overlayView!!.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        return false
                    }
                })

                try {
                    windowManager!!.addView(overlayView, layoutParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                    stopMediaPlayer()
                    if (CommonUtils.screenWakeLock != null && CommonUtils.screenWakeLock!!.isHeld()) {
                        CommonUtils.screenWakeLock!!.release()
                        CommonUtils.screenWakeLock = null
                    }
                    windowManager = null
                    layoutParams = null
                    layoutInflater = null
                    overlayView = null
                    return
                }
                if (PrefsStore.contains2(this.context, PrefsStore.IS_CHARGER_SECURE_LOCK)) {
                    Log.e("onReceive: ", "IS_CHARGER_SECURE_LOCK --> " + PrefsStore.getBoolean2(this.context, PrefsStore.IS_CHARGER_SECURE_LOCK))
                    if (PrefsStore.getBoolean2(this.context, PrefsStore.IS_CHARGER_SECURE_LOCK) && PrefsStore.getStringWithDefault(this.context, PrefsStore.PIN_FOR_ALL, "") != "") {
                        showLockScreen()
                        return
                    }
                }
                bindStopButton()
            }
        }
    }

    /**
     * Sets the volume first, then loops the tone until stopMediaPlayer runs. A null player means
     * the overlay still appears, but no sound plays.
     */
    private fun startAlertTone() {
        Log.e("startAlertTone", "mp --> " + alertPlayer)
        try {
            setAlertVolume()
            if (alertPlayer != null) {
                alertPlayer!!.setLooping(true)
                alertPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAlarm() {
        try {
            // The tone starts before the overlay is attached; if attaching throws, attachOverlay
            // stops it and clears the alert state, so a later unplug can raise the alarm again.
            startAlertTone()
            // A full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on. It is acquired
            // without a timeout and kept in CommonUtils.screenWakeLock, so it stays held until a
            // stop, a correct PIN or a failed attach releases it.
            if (!this.powerManager!!.isScreenOn()) {
                CommonUtils.screenWakeLock = this.powerManager!!.newWakeLock((PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.FULL_WAKE_LOCK), "TAG")
                if (!CommonUtils.screenWakeLock!!.isHeld()) {
                    CommonUtils.screenWakeLock!!.acquire()
                }
            }
            attachOverlay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stop-button path. Each step has its own try, so a failure while stopping the player does not
     * skip the wake lock release or the view removal.
     */
    private fun stopAlarm() {
        try {
            stopMediaPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (CommonUtils.screenWakeLock != null && CommonUtils.screenWakeLock!!.isHeld()) {
                CommonUtils.screenWakeLock!!.release()
                CommonUtils.screenWakeLock = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissAlert()
    }

    /**
     * Does nothing when there is no player. Otherwise it stops, resets and releases the player,
     * then nulls the field so the onReceive guard and setupMediaPlayer see that no player exists.
     */
    private fun stopMediaPlayer() {
        Log.e("stopMP", "mp --> " + alertPlayer)
        try {
            if (alertPlayer != null) {
                alertPlayer!!.setLooping(false)
                alertPlayer!!.stop()
                alertPlayer!!.reset()
                alertPlayer!!.release()
                alertPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("stopMP", "after mp --> " + alertPlayer)
    }

    /**
     * Counts through appContext, set in onReceive: a missing count becomes 1, and a stored 3
     * becomes 4. windowManager is cleared only after removeView returns, while the params,
     * inflater and view are cleared either way.
     */
    private fun dismissAlert() {
        Log.e("vml", "dettachPinView: " + PrefsStore.contains2(this.context, PrefsStore.CHARGER_DETECTION_COUNT))
        // counts how many charger alerts have been shown
        if (!PrefsStore.contains2(appContext, PrefsStore.CHARGER_DETECTION_COUNT)) {
            PrefsStore.putInt2(appContext, PrefsStore.CHARGER_DETECTION_COUNT, 1)
        } else {
            val count = PrefsStore.getInt2(appContext, PrefsStore.CHARGER_DETECTION_COUNT) + 1
            Log.e("vml", "dettachPinView: $count")
            PrefsStore.putInt2(appContext, PrefsStore.CHARGER_DETECTION_COUNT, count)
        }
        Log.e("vml", "dettachPinView: " + PrefsStore.getInt2(appContext, PrefsStore.CHARGER_DETECTION_COUNT))
        Log.e("dettachAlertView", "dettachAlertView hello")
        try {
            if (windowManager != null && overlayView != null) {
                try {
                    windowManager!!.removeView(overlayView)
                    windowManager = null
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                layoutParams = null
                layoutInflater = null
                overlayView = null
                Log.e("stopSelf", "stopSelf")
            }
        } catch (e22: Exception) {
            e22.printStackTrace()
        }
    }

    /**
     * This receiver is the click listener for the ten digit buttons and the erase button; each
     * view is cast to the type the fields expect.
     */
    private fun bindOverlayViews() {
        this.messageView = overlayView!!.findViewById<View>(Id.message_text) as TextView
        this.pinDot1 = overlayView!!.findViewById<View>(Id.pin_dot_1) as ImageView
        this.pinDot2 = overlayView!!.findViewById<View>(Id.pin_dot_2) as ImageView
        this.pinDot3 = overlayView!!.findViewById<View>(Id.pin_dot_3) as ImageView
        this.pinDot4 = overlayView!!.findViewById<View>(Id.pin_dot_4) as ImageView
        this.passwordField = overlayView!!.findViewById<View>(Id.password_edit) as EditText
        for (id in intArrayOf(Id.button_one, Id.button_two, Id.button_three, Id.button_four, Id.button_five, Id.button_six, Id.button_seven, Id.button_eight, Id.button_nine, Id.button_zero, Id.button_erase))
            overlayView!!.findViewById<View>(id).setOnClickListener(this)
    }


    /**
     * Every key plays a tone through CommonUtils. A digit is appended to both enteredPin and
     * enteredDigits, and erase removes the last digit and rebuilds the string. All non-returning
     * paths then mirror the entry into passwordField, refresh the dots and check for a complete
     * PIN.
     */
    override fun onClick(view: View) {
        CommonUtils.playKeyTone()
        val viewId = view.id
        if (viewId == Id.button_one) {
            this.enteredPin = this.enteredPin + "1"
            this.enteredDigits.add("1")
        } else if (viewId == Id.button_two) {
            this.enteredPin = this.enteredPin + "2"
            this.enteredDigits.add("2")
        } else if (viewId == Id.button_three) {
            this.enteredPin = this.enteredPin + "3"
            this.enteredDigits.add("3")
        } else if (viewId == Id.button_four) {
            this.enteredPin = this.enteredPin + "4"
            this.enteredDigits.add("4")
        } else if (viewId == Id.button_five) {
            this.enteredPin = this.enteredPin + "5"
            this.enteredDigits.add("5")
        } else if (viewId == Id.button_six) {
            this.enteredPin = this.enteredPin + "6"
            this.enteredDigits.add("6")
        } else if (viewId == Id.button_seven) {
            this.enteredPin = this.enteredPin + "7"
            this.enteredDigits.add("7")
        } else if (viewId == Id.button_eight) {
            this.enteredPin = this.enteredPin + "8"
            this.enteredDigits.add("8")
        } else if (viewId == Id.button_nine) {
            this.enteredPin = this.enteredPin + "9"
            this.enteredDigits.add("9")
        } else if (viewId == Id.button_zero) {
            this.enteredPin = this.enteredPin + "0"
            this.enteredDigits.add("0")
        } else if (viewId == Id.button_erase) {
            Log.e("case", "button_erase")
            // The size is taken before removal. Example: digits [1,2,3] gives 3; after removal the
            // entry is "12", dots 3 and 4 are cleared, and the shared tail then sets the text and
            // dots again.
            val displaySize = enteredDigits.size
            if (displaySize != 0) {
                enteredDigits.removeAt(displaySize - 1)
                val size = enteredDigits.size
                var s = ""
                for (i in 0..<size) {
                    val element = enteredDigits.get(i)
                    s = s + element
                }
                enteredPin = s
                passwordField!!.setText(s)
                when (displaySize) {
                    1 -> {
                        pinDot1!!.setSelected(false)
                        pinDot2!!.setSelected(false)
                        pinDot3!!.setSelected(false)
                    }

                    2 -> {
                        pinDot2!!.setSelected(false)
                        pinDot3!!.setSelected(false)
                    }

                    3 -> pinDot3!!.setSelected(false)
                    4 -> {}
                    else -> {
                        this.updatePinDots()
                        this.checkPinEntry()
                        return
                    }
                }
                pinDot4!!.setSelected(false)
            }
        }

        passwordField!!.setText(enteredPin)
        this.updatePinDots()
        this.checkPinEntry()
    }

    /**
     * Acts only when the field holds exactly four characters. A match writes the alarm flags,
     * stops the tone, releases the wake lock, clears the pad and removes the overlay. A mismatch
     * shows a toast and clears the pad.
     */
    private fun checkPinEntry() {
        if (passwordField!!.getText().toString().length == 4) {
            if (savedPin == passwordField!!.getText().toString()) {
                PrefsStore.putBoolean2(this.context, PrefsStore.IS_ON_DEACTIVE, false)
                PrefsStore.putBoolean2(this.context, PrefsStore.IS_ALARM_ACTIVE, false)
                PrefsStore.putBoolean2(this.context, PrefsStore.IS_ON_DEACTIVE, true)
                try {
                    stopMediaPlayer()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (CommonUtils.screenWakeLock != null && CommonUtils.screenWakeLock!!.isHeld()) {
                        CommonUtils.screenWakeLock!!.release()
                        CommonUtils.screenWakeLock = null
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                this.clearPinInput()
                this.removeOverlay()
            } else {
                Toast.makeText(this.context, this.context!!.getString(StringIds.wrong_pin), Toast.LENGTH_SHORT).show()
                // Handler() binds to the calling thread's looper, here the UI thread that runs
                // onClick. After 300 ms it shows the retry prompt and clears the entry.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        messageView!!.setText(this@ChargerAlarmReceiver.context!!.getString(StringIds.pin_retry_message))
                        clearPinInput()
                    }
                }, 300)
            }
        }
    }

    /**
     * Teardown after a correct PIN. The caller has already stopped the player and wake lock. The
     * detection count goes up by one through the constructor context, for example from 1 to 2, and
     * the window is removed as in dismissAlert.
     */
    private fun removeOverlay() {
        if (!PrefsStore.contains2(this.context, PrefsStore.CHARGER_DETECTION_COUNT)) {
            PrefsStore.putInt2(this.context, PrefsStore.CHARGER_DETECTION_COUNT, 1)
        } else {
            PrefsStore.putInt2(this.context, PrefsStore.CHARGER_DETECTION_COUNT, PrefsStore.getInt2(this.context, PrefsStore.CHARGER_DETECTION_COUNT) + 1)
        }
        Log.e("vml", "dettachPinView: " + PrefsStore.getInt2(this.context, PrefsStore.CHARGER_DETECTION_COUNT))
        if (windowManager != null && overlayView != null) {
            try {
                windowManager!!.removeView(overlayView)
                windowManager = null
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            layoutParams = null
            layoutInflater = null
            overlayView = null
        }
    }
}
