/*
 * Turns the device into a pocket alarm: while a stored alarm flag is on, sensor events are reduced
 * to a proximity reading, a light level and a normalized gravity vector with its tilt.
 * detectPocket arms on a dark, covered reading and fires when the readings rise again. Firing
 * wakes the screen, loops an alert sound at a stored volume and adds a full-screen overlay over
 * other apps. The overlay is either a four-digit PIN pad or a single play button, picked by the
 * same stored-PIN test in initPinView and attachPinView. A correct PIN, the play button or a
 * finished forgot-PIN flow clears the stored flags, removes the overlay, stops the service and
 * opens PocketModeActivity, while PIN_VIEW_SHOWN keeps sensor handling off as long as the overlay
 * is up.
 */
package com.calritor.find.my.mobile.alarm.sound.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.PocketModeActivity
import com.calritor.find.my.mobile.alarm.sound.f.AppManager
import com.calritor.find.my.mobile.alarm.sound.f.PrefHelper
import com.calritor.find.my.mobile.alarm.sound.g.PinStore

import androidx.core.app.NotificationCompat
import androidx.media.VolumeProviderCompat

import java.io.File
import java.text.DecimalFormat
import java.util.Locale

/**
 * Second name for the same service class, so code using either name refers to one type.
 */
typealias PocketTouchAlarmServiceNew = PocketTouchAlarmService

/**
 * Started service that is also its own keypad click listener and sensor listener; its state lives
 * in instance fields, so each new instance starts from the defaults below.
 */
class PocketTouchAlarmService : Service(), View.OnClickListener, SensorEventListener {

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private var accelSensor: Sensor? = null
    private var isFromForgot = false
    private var layoutParams: WindowManager.LayoutParams? = null
    private var lightSensor: Sensor? = null
    private var proximitySensor: Sensor? = null
    private var sensorManager: SensorManager? = null
    /**
     * 0 while idle, 1 once detectPocket has seen a covered, dark reading at a suitable tilt; reset
     * to 0 when securing starts.
     */
    private var pocketState = 0
    private var forgotText: TextView? = null
    /**
     * -1 means no light event yet; onSensorChanged calls detectPocket only after light, proximity
     * and tilt have all left their -1 sentinels.
     */
    private var lightLevel = -1.0f
    private var proximityValue = -1.0f
    /**
     * Set once the overlay reports isShown after addView; while true, attachPinView does not add
     * the view again.
     */
    private var pinViewAttached = false
    private var serviceContext: Context?=null
    private var powerManager: PowerManager? = null
    private var windowManager: WindowManager? = null
    private var inflater: LayoutInflater? = null
    private var pinView: View? = null
    private var soundDir: File? = null
    private var alarmPlayer: MediaPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    private var passwordEdit: EditText? = null
    private var toggleChar1: ToggleButton? = null
    private var toggleChar2: ToggleButton? = null
    private var toggleChar3: ToggleButton? = null
    private var toggleChar4: ToggleButton? = null
    private var forgotDialogLayout: LinearLayout? = null
    private var messageText: TextView? = null
    /**
     * Accelerometer vector scaled to unit length in onSensorChanged; index 1 is the component
     * along the device's long axis, which detectPocket tests.
     */
    private var gravity = floatArrayOf(0.0f, 0.0f, 0.0f)
    /**
     * Angle in degrees, 0 to 180, between the device z axis and the measured acceleration; -1
     * until the first accelerometer event.
     */
    private var tiltAngle = -1
    /**
     * Digits typed on the keypad, rebuilt from pinDigits after an erase; passwordEdit mirrors it.
     */
    private var enteredPin = ""
    /**
     * Stored PIN loaded in lockPinInput; verifyPin compares four typed digits against it.
     */
    private var savedPin = ""
    /**
     * One entry per typed digit, so erase can drop the last one.
     */
    private val pinDigits = ArrayList<String>()
    private var clearAnswerLayout: LinearLayout? = null
    private var submitLayout: LinearLayout? = null
    private var answerEdit: EditText? = null
    private var submitText: TextView? = null
    private var toastLayout: LinearLayout? = null
    private var toastText:TextView? = null
    private var questionText: TextView? = null
    /**
     * First PIN typed in step 0 of the forgot-PIN flow, compared with the second entry in step 1.
     */
    private var tempPassword:String=""
    /**
     * Step of verifyForgotPin: 0 takes a new PIN, 1 confirms it, any other value checks the
     * current stored PIN first.
     */
    private var pinStep=0


    /** Builds the WindowManager parameters and loads the layout when the service starts. */
    private fun initPinView() {
        Log.e("jadu", "setMediaPlayer: initWindowManager")
        Log.e("TAG", "onCreate: initView-7->")
        // The managers are fetched once and kept, so repeated calls reuse them.
        if(windowManager==null){
            windowManager = serviceContext!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        if(inflater==null){
            inflater = baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        Log.e("TAG", "onCreate: initView-8->")
        // The PIN layout is used only when PIN_ENABLED exists, is true and the stored PIN is
        // non-empty; otherwise the play-button layout is inflated.
        pinView = if(PrefHelper.contains(serviceContext,PrefHelper.PIN_ENABLED) && PrefHelper.getFlag(serviceContext,PrefHelper.PIN_ENABLED) && PrefHelper.getString(serviceContext, PrefHelper.PIN_KEY,"")!="")
            inflater!!.inflate(R.layout.layout_pin_deactivate, null)
        else
            inflater!!.inflate(R.layout.activity_deactiv_pocket, null)
        Log.e("TAG", "onCreate: initView-9->$pinView")
        // Both variants cover the whole screen with dimming; below Android O the window type is
        // TYPE_SYSTEM_ERROR, from O on it is TYPE_APPLICATION_OVERLAY, the type apps must use
        // there for windows over other apps.
        layoutParams = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT) else WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT)
        Log.e("TAG", "onCreate: initView-19->")
        // Gravity and portrait orientation go on the same params object that attachPinView later
        // passes to addView.
        layoutParams!!.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        layoutParams!!.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Stops and releases the looping player, then clears the field, so startAlertTone does nothing
     * until initMediaPlayer creates a new player; errors from a player in a bad state are printed
     * and ignored.
     */
    private fun stopAlertTone() {
        try {
            if (alarmPlayer != null) {
                alarmPlayer!!.stop()
                alarmPlayer!!.release()
                alarmPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prepares and shows the forgot-PIN dialog: clears the answer, tints the submit label while
     * typing, shows the stored question and handles submit.
     */
    private fun setupSecurityQuestion() {
        try {
            val preferenceHelper = PinStore(applicationContext)
            answerEdit!!.setText("")
            answerEdit!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
                // Submit label is off_white while the answer is empty and white once anything is
                // typed.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                    if (answerEdit!!.text.toString().isEmpty()) {
                        submitText!!.setTextColor(resources.getColor(R.color.off_white))
                    } else {
                        submitText!!.setTextColor(resources.getColor(R.color.white))
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            answerEdit!!.requestFocus()
            clearAnswerLayout!!.setOnClickListener { answerEdit!!.text.clear() }
            questionText!!.text = preferenceHelper.getValue(AppManager.instance.getQuestionKey(), "")
            // An empty answer, or one shorter than five characters, records an attempt and leaves
            // the dialog open. A longer answer is trimmed of characters at or below a space before
            // comparing, and the length check uses the untrimmed text: "  Paris " passes at 8
            // characters and compares as "Paris".
            submitLayout!!.setOnClickListener {
                if (answerEdit!!.text.toString() == "") {
                    AppManager.instance.recordAttempt(serviceContext, answerEdit)
                    showToastMessage(serviceContext!!.getString(R.string.enter_ans_first))
                } else if (answerEdit!!.text.toString().length < 5) {
                    AppManager.instance.recordAttempt(serviceContext, answerEdit)
                    answerEdit!!.error = serviceContext!!.getString(R.string.error_ans_length)
                } else {
                    val key = preferenceHelper.getValue(AppManager.instance.getQuestionKey())
                    val value2 = preferenceHelper.getValue(AppManager.instance.getAnswerKey())
                    // On a match the keyboard is hidden, isFromForgot routes keypresses to
                    // verifyForgotPin, the alarm stops, the entry is cleared, pinStep 0 asks for a
                    // new PIN and the forgot link is hidden.
                    if (value2 == answerEdit!!.text.toString().trim { it <= ' ' }) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm?.hideSoftInputFromWindow(it.windowToken, 0)

                        showToastMessage("matched successfully..")
                        isFromForgot = true
                        stopAlertAndReset()
                        showEnterPasswordPrompt()
                        forgotText!!.visibility = View.INVISIBLE
                    } else {
                        AppManager.instance.recordAttempt(serviceContext, answerEdit)
                        showToastMessage("Wrong Answer...")
                    }
                    // Reached after both a right and a wrong answer, so the dialog closes after
                    // any answer of five or more characters.
                    forgotDialogLayout!!.visibility = View.GONE
                }
            }
            // The dialog becomes visible only after all listeners are set; an exception before
            // this point leaves it hidden and is only logged.
            forgotDialogLayout!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.e("TAG", "selectSecurityStep: heyyy garmiiiii" + e.message)
        }
    }

    /**
     * Sets the music stream to a stored fraction of its maximum. The stored value times 0.1 is
     * rounded to one decimal by a US-locale "#.#" pattern, so 7 gives "0.7" rather than
     * 0.7000000000000001 and the decimal point parses with toFloat; with a maximum of 15, (15 *
     * 0.7).toInt() = 10. Without a stored value the factor stays 1.0 and the stream goes to
     * maximum.
     */
    private fun applyAlertVolume() {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        val maxVolume = audio!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        var volume = 10;
        var math = 1.0f
        if (PrefHelper.contains(serviceContext,PrefHelper.VOLUME_KEY)) {
            volume = PrefHelper.getInt(serviceContext,PrefHelper.VOLUME_KEY, 10)
            val numberFormat = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
            numberFormat.applyPattern("#.#")
            math = numberFormat.format((volume * 0.1)).toFloat()
        }
        // Flag value 0 asks for no volume UI and no feedback sound on the change.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume * math).toInt(), 0)
    }

    private fun initMediaPlayer() {
        Log.e("jadu", "setMediaPlayer: setMediaPlayer")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Log.e("API level", "21")
                // From Lollipop on, an active media session in the playing state uses
                // VolumeControl for remote playback; volume key presses routed to this session
                // reach its onAdjustVolume, which does nothing.
                mediaSession = MediaSessionCompat(this, "PlayerService")
                mediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
                val stateBuilder = PlaybackStateCompat.Builder()
                stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, 0, 0f)
                mediaSession!!.setPlaybackState(stateBuilder.build())
                val volumeProviderCompat = VolumeControl(1, 100, 100)
                mediaSession!!.setPlaybackToRemote(volumeProviderCompat)
                mediaSession!!.isActive = true
            }
            PrefHelper.getInt(applicationContext,PrefHelper.SOUND_DIR_KEY)
            val selectedSongName = PrefHelper.getString(applicationContext,PrefHelper.SOUND_NAME_KEY)
            // The sound folder path comes from AppManager and the folder is created when missing.
            soundDir = File(AppManager.instance.getSoundDirPath())
            if (!soundDir!!.exists()) {
                soundDir!!.mkdir()
            }
            // An empty or unreadable folder uses the first default sound. Otherwise each file
            // name, passed through AppManager.encodeName, is compared with the stored sound name;
            // the first file that does not match creates a default player once, and later files
            // reuse it.
            alarmPlayer = if (soundDir!!.list() == null || soundDir!!.list().size <= 0) {
                MediaPlayer.create(applicationContext, AppManager.instance.getDefaultSounds()[0])
            } else {
                var selectedFile: File? = null
                for (file in soundDir!!.listFiles()) {
                    if (AppManager.instance.encodeName(this, file.name) == selectedSongName) {
                        selectedFile = file
                        break
                    }
                    if (alarmPlayer == null) {
                        alarmPlayer = MediaPlayer.create(applicationContext, AppManager.instance.getDefaultSounds()[0])
                    }
                }
                // No stored file matched: keep the default player created in the loop
                if (selectedFile == null) {
                    return
                }
                // A match releases any default created in the loop, and the if-expression assigns
                // a player for the chosen file; e.g. a match on the third file releases the
                // default made at the first file.
                alarmPlayer?.release()
                MediaPlayer.create(applicationContext, Uri.fromFile(selectedFile))
            }
        } catch (exc: Exception) {
            // Any failure while listing or creating drops the current reference and falls back to
            // the first default sound.
            Log.e("TAG", "setMediaPlayer: ---->" + exc.message)
            exc.printStackTrace()
            if (alarmPlayer != null) {
                alarmPlayer = null
            }
            alarmPlayer = MediaPlayer.create(applicationContext, AppManager.instance.getDefaultSounds()[0])
        }
    }

    /**
     * Returns the forgot-PIN flow to its first step, where verifyForgotPin keeps the next four
     * digits as the new PIN candidate.
     */
    private fun showEnterPasswordPrompt() {
        messageText!!.text = getString(R.string.enter_password)
        pinStep = 0
    }

    /**
     * Clears the four indicator toggles, the text field and both digit stores, so the next
     * keypress starts a fresh PIN.
     */
    private fun resetPinInput() {
        toggleChar1!!.isChecked = false
        toggleChar2!!.isChecked = false
        toggleChar3!!.isChecked = false
        toggleChar4!!.isChecked = false
        passwordEdit!!.setText("")
        enteredPin = ""
        pinDigits.clear()
    }

    /**
     * Order matters: lockPinInput reads passwordEdit, messageText and forgotText, which
     * bindPinViews looks up first.
     */
    private fun refreshPinViews() {
        bindPinViews()
        lockPinInput()
    }

    private fun showToastMessage(msg: String) {
        // Views are looked up lazily from pinView; the box fades in over 300 ms and, 2500 ms
        // later, fades out and is set GONE. Handler() binds to the calling thread's looper, here
        // the main thread of the click and delayed callbacks that call this method.
        if (toastLayout == null) {
            toastLayout = pinView!!.findViewById(R.id.lout_toast)
        }
        if (toastText == null) {
            toastText = pinView!!.findViewById(R.id.tv_toast_msg)
        }
        toastText!!.text = msg
        toastLayout!!.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                toastLayout!!.visibility = View.VISIBLE
            }
        })
        Handler().postDelayed({
            toastLayout!!.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    toastLayout!!.visibility = View.GONE
                }
            })
        }, 2500)
    }

    private fun startAlertTone() {
        // Applies the stored volume and loops the player until stopAlertTone; with no player, for
        // example after an earlier stop, nothing plays.
        Log.e("startAlertTone", "start")
        try {
            if (alarmPlayer != null) {
                applyAlertVolume()
                alarmPlayer!!.isLooping = true
                alarmPlayer!!.start()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun startForegroundNotification() {
        // On Android O and later a channel is created first; earlier versions ignore the empty
        // channel id. Notification id 101 is non-zero, as startForeground requires.
        var channelId=""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "my_service"
            val channelName = "My Background Service"
            createNotificationChannel2(channelId, channelName)
        }
        var mBuilder= NotificationCompat.Builder(this, channelId)
        mBuilder.setOngoing(true)
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.setPriority(NotificationCompat.PRIORITY_MIN)
        mBuilder.setContentTitle("" + resources.getString(R.string.app_name))
        mBuilder.setContentText("Pocket service is running...")
        mBuilder.setPriority(NotificationCompat.PRIORITY_MIN)
        mBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE)
        val notification=mBuilder.build()
        startForeground(101, notification)
    }

    private fun startSecuring() {
        // Called once per pocket trigger. A lock held through AppManager.getLock is released; when
        // the screen is off, a wake lock with ACQUIRE_CAUSES_WAKEUP and FULL_WAKE_LOCK turns it on
        // and is stored in AppManager, so verifyPin, bindPlayButton or shutdownService can release
        // it. The tone starts before the overlay is attached.
        Log.e("jadu", "setMediaPlayer: startSecuring")
        Log.e("startSecuring: ", "IS_ON_DEACTIVATE_POCKET ==> "+ PrefHelper.getFlag(applicationContext, PrefHelper.ON_DEACTIVATE));
        if (AppManager.instance.getLock() != null && AppManager.instance.getLock()!!.isHeld) {
            AppManager.instance.getLock()!!.release()
        }
        if (!powerManager!!.isScreenOn) {
            AppManager.instance.setWakeLock(powerManager!!.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.FULL_WAKE_LOCK, "TAG"))
            if (!AppManager.instance.getWakeLock()!!.isHeld) {
                AppManager.instance.getWakeLock()!!.acquire()
            }
        }
        Log.e("startSecuring: ", "startAlertTone ==> "+ PrefHelper.getFlag(applicationContext, PrefHelper.ON_DEACTIVATE));
        startAlertTone()
        Log.e("startSecuring: ", "attachPinView ==> "+ PrefHelper.getFlag(applicationContext, PrefHelper.ON_DEACTIVATE));
        attachPinView()
    }

    /**
     * Teardown run from onDestroy: stops the tone, clears PIN_VIEW_SHOWN so sensor handling can
     * resume in a later instance, releases the shared wake lock and the media session, and
     * unregisters this listener from every sensor.
     */
    private fun shutdownService() {
        stopAlertTone()
        PrefHelper.setFlag(applicationContext, PrefHelper.PIN_VIEW_SHOWN, false)
        try {
            if (AppManager.instance.getWakeLock() != null && AppManager.instance.getWakeLock()!!.isHeld) {
                AppManager.instance.getWakeLock()!!.release()
                AppManager.instance.setWakeLock(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val mediaSession2 = mediaSession
                mediaSession2?.release()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        sensorManager!!.unregisterListener(this)
        stopSelf()
    }

    /**
     * Used after a correct security answer: silences the alarm and clears any digits already
     * typed.
     */
    private fun stopAlertAndReset() {
        stopAlertTone()
        resetPinInput()
    }

    /**
     * Checks the first n toggles for n typed digits, e.g. length 3 checks toggles 1 to 3 and
     * clears 4; lengths above 4 leave the toggles as they were.
     */
    private fun updatePinToggles() {
        when (enteredPin.length) {
            0 -> {
                toggleChar1!!.isChecked = false
                toggleChar2!!.isChecked = false
                toggleChar3!!.isChecked = false
                toggleChar4!!.isChecked = false
            }
            1 -> {
                toggleChar1!!.isChecked = true
                toggleChar2!!.isChecked = false
                toggleChar3!!.isChecked = false
                toggleChar4!!.isChecked = false
            }
            2 -> {
                toggleChar1!!.isChecked = true
                toggleChar2!!.isChecked = true
                toggleChar3!!.isChecked = false
                toggleChar4!!.isChecked = false
            }
            3 -> {
                toggleChar1!!.isChecked = true
                toggleChar2!!.isChecked = true
                toggleChar3!!.isChecked = true
                toggleChar4!!.isChecked = false
            }
            4 -> {
                toggleChar1!!.isChecked = true
                toggleChar2!!.isChecked = true
                toggleChar3!!.isChecked = true
                toggleChar4!!.isChecked = true
            }
        }
    }

    private fun attachPinView() {
        // Does nothing unless initPinView produced the window manager, view and params. The touch
        // listener returns false, so touches are not consumed there and still reach the keypad.
        Log.e("attachPinView", "start")

        try {
            if (windowManager != null && pinView != null && layoutParams != null) {
                pinView!!.setOnTouchListener(TouchBlocker)
                // While not marked attached, removeView is tried first so a view already in the
                // window is not added twice; the exception when it is absent is printed and
                // ignored. After addView, PIN_VIEW_SHOWN makes onSensorChanged skip detection.
                if (!pinViewAttached) {
                    try {
                        windowManager!!.removeView(pinView)
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e2: IllegalArgumentException) {
                            Log.e("PinView", "view not found")
                            e2.printStackTrace()
                        }
                    }
                    windowManager!!.addView(pinView, layoutParams)
                    PrefHelper.setFlag(applicationContext,PrefHelper.PIN_VIEW_SHOWN,true)
                }
            } else {
                return
            }

            Log.e("mPinView", "" + pinView!!.isShown)
            if (pinView!!.isShown) {
                pinViewAttached = true
            }
            Log.e("mPinView===> ", "" + pinView!!.isShown)
            // Same stored-PIN test as initPinView, so the PIN layout gets its keypad bindings and
            // the other layout gets the play button, as long as the stored values did not change
            // in between.
            if(PrefHelper.contains(serviceContext!!,
                    PrefHelper.PIN_ENABLED
                ) && PrefHelper.getFlag(serviceContext!!,
                    PrefHelper.PIN_ENABLED) && PrefHelper.getString(serviceContext,PrefHelper.PIN_KEY,"")!=""){
                refreshPinViews()
            }else{
                bindPlayButton()
            }
        }
        catch (e3:WindowManager.BadTokenException){
            // addView throws BadTokenException when the overlay window cannot be added; it is
            // logged and the overlay stays off screen while the tone keeps playing.
            Log.e("tsag", "mPinView===> " + e3.message)
            e3.printStackTrace()
        }
    }

    /**
     * Creates a channel with IMPORTANCE_NONE and private lock-screen visibility, and returns the
     * id it was given; only called on O and later, where NotificationChannel exists.
     */
    private fun createNotificationChannel2(channelId: String, channelName: String): String? {
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.setLightColor(Color.BLUE)
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(chan)
        return channelId
    }

    private fun dismissPinView() {
        // Counts each dismissal in ATTEMPT_COUNT, starting at 1 when the key is absent; a stored 2
        // becomes 3.
        if(!PrefHelper.contains(this,PrefHelper.ATTEMPT_COUNT)){
            PrefHelper.setInt(this,PrefHelper.ATTEMPT_COUNT,1)
        }
        else{
            val mCount=PrefHelper.getInt(this,PrefHelper.ATTEMPT_COUNT)
            PrefHelper.setInt(this,PrefHelper.ATTEMPT_COUNT,1+mCount)
        }

        // The overlay is removed and its references dropped, then stopSelf ends the service, which
        // leads to onDestroy and shutdownService. If the view or manager is already null, nothing
        // is removed and the service keeps running.
        if (windowManager != null && pinView != null) {
            try {
                windowManager!!.removeView(pinView)
                windowManager = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            layoutParams = null
            inflater = null
            pinView = null
            stopSelf()
        }
    }

    private fun verifyForgotPin() {
        // Acts only once exactly four digits are typed. Each branch waits 150 ms before changing
        // the screen, so the fourth indicator shows as checked before the entry is cleared.
        if (passwordEdit!!.text.toString().length == 4) {
            var delay:Long = 150
            // Step 0 keeps the digits as the candidate and asks for them again in step 1.
            if (pinStep == 0) {
                tempPassword = passwordEdit!!.text.toString()
                Log.e("run: ", "tempPass ==> entered");
                Handler().postDelayed({
                    messageText!!.text = getString(R.string.reenter_password)
                    resetPinInput()
                    pinStep=1
                }, delay)
            } else if (pinStep == 1) {
                // Step 1 saves the PIN only when both entries agree, e.g. 1234 then 1234; 1234
                // then 4321 clears the entry and stays in step 1. On success ALARM_ON is cleared,
                // the overlay removed and PocketModeActivity started with FLAG_ACTIVITY_NEW_TASK,
                // which starting an activity from a service context requires.
                if (passwordEdit!!.text.toString() == tempPassword) {
                    Handler().postDelayed({
                        PrefHelper.setFlag(this, PrefHelper.ALARM_ON, false)
                        showToastMessage(getString(R.string.set_pin_successfully))
                        PrefHelper.setString(applicationContext, PrefHelper.PIN_KEY, passwordEdit!!.text.toString())
                        Log.e("shred after save", "PIN saved")
                        isFromForgot = false
                        dismissPinView()
                        PrefHelper.setFlag(applicationContext, PrefHelper.POCKET_DONE, true)
                        val intent = Intent(serviceContext, PocketModeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }, delay)
                } else {
                    Handler().postDelayed({
                        showToastMessage(getString(R.string.not_match_toast))
                        resetPinInput()
                    }, delay)
                }
            }else {
                // Any other step first checks the current stored PIN and, when it matches, returns
                // to step 0 to take a new one; a mismatch clears the entry and keeps the step.
                if (PrefHelper.getString(applicationContext, PrefHelper.PIN_KEY, "") == passwordEdit!!.text.toString()) {
                    Handler().postDelayed({
                        messageText!!.text = getString(R.string.new_password)
                        resetPinInput()
                        pinStep = 0
                    }, delay)
                } else {
                    Handler().postDelayed({
                        showToastMessage(getString(R.string.not_match_toast))
                        resetPinInput()
                    }, delay)
                }
            }
        }
    }

    private fun verifyPin() {
        // Compares exactly four typed digits with savedPin. A match clears ON_DEACTIVATE, ALARM_ON
        // and PIN_VIEW_SHOWN, releases the shared wake lock, removes the overlay and opens
        // PocketModeActivity; the tone stops through shutdownService once the service is
        // destroyed.
        if (passwordEdit!!.text.toString().length == 4) {
            if (savedPin == passwordEdit!!.text.toString()) {
                PrefHelper.setFlag(serviceContext,PrefHelper.ON_DEACTIVATE, false)
                PrefHelper.setFlag(serviceContext,PrefHelper.ALARM_ON, false)
                PrefHelper.setFlag(applicationContext, PrefHelper.PIN_VIEW_SHOWN, false)
                if (AppManager.instance.getWakeLock() != null && AppManager.instance.getWakeLock()!!.isHeld) {
                    AppManager.instance.getWakeLock()!!.release()
                    AppManager.instance.setWakeLock(null)
                }
                dismissPinView()
                PrefHelper.setFlag(applicationContext, PrefHelper.POCKET_DONE, true)
                val intent = Intent(serviceContext,PocketModeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                // A wrong PIN shows the error after 200 ms and clears the entry, while the alarm
                // keeps playing.
                Handler().postDelayed({
                    showToastMessage("PIN is not valid.")
                    messageText!!.text = getString(R.string.deacticate_wrong_pin)
                    resetPinInput()
                }, 200)
            }
        }
    }

    private fun bindPinViews() {
        // Needs pinView to be the PIN layout; every digit button and erase are routed to onClick.
        messageText = pinView!!.findViewById(R.id.txt_message)
        forgotText = pinView!!.findViewById(R.id.txt_forgot)
        passwordEdit = pinView!!.findViewById(R.id.edt_password)
        toggleChar1 = pinView!!.findViewById(R.id.tb_char1)
        toggleChar2 = pinView!!.findViewById(R.id.tb_char2)
        toggleChar3 = pinView!!.findViewById(R.id.tb_char3)
        toggleChar4 = pinView!!.findViewById(R.id.tb_char4)
        for (id in intArrayOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button_erase))
            pinView!!.findViewById<View>(id).setOnClickListener(this)
    }

    private fun bindForgotDialog() {
        // Binds the forgot-PIN dialog and starts it hidden; a tap on the dialog layout itself
        // records an attempt and closes it.
        forgotDialogLayout = pinView!!.findViewById(R.id.lout_dialog_forgot)
        forgotDialogLayout!!.visibility = View.GONE
        answerEdit = pinView!!.findViewById(R.id.et_answer)
        answerEdit!!.isEnabled = true
        clearAnswerLayout = pinView!!.findViewById(R.id.iv_remove)
        submitLayout = pinView!!.findViewById(R.id.ln_submit)
        toastLayout = pinView!!.findViewById(R.id.lout_toast)
        toastText = pinView!!.findViewById(R.id.tv_toast_msg)
        submitText = pinView!!.findViewById(R.id.txt_submit)
        questionText = pinView!!.findViewById(R.id.spinner_d)
        forgotDialogLayout!!.setOnClickListener {
            AppManager.instance.recordAttempt(serviceContext, answerEdit)
            forgotDialogLayout!!.visibility = View.GONE
        }
    }

    private fun bindPlayButton() {
        // Used with the play-button layout when no PIN is set. The button disables itself on the
        // first tap so the dismissal cannot run twice, then clears the same flags and wake lock as
        // a correct PIN does.
        val start=pinView!!.findViewById<ImageView>(R.id.iv_play)
        start.isEnabled=true
        start.setOnClickListener {
            start.isEnabled=false
            Log.e("setOnClickListener","alarm stop")
            PrefHelper.setFlag(this,PrefHelper.ALARM_ON, false)
            PrefHelper.setFlag(serviceContext,PrefHelper.ON_DEACTIVATE, false)
            PrefHelper.setFlag(applicationContext, PrefHelper.PIN_VIEW_SHOWN, false)
            if (AppManager.instance.getWakeLock() != null && AppManager.instance.getWakeLock()!!.isHeld) {
                AppManager.instance.getWakeLock()!!.release()
                AppManager.instance.setWakeLock(null)
            }
            dismissPinView()
            PrefHelper.setFlag(applicationContext, PrefHelper.POCKET_DONE, true)
            val intent = Intent(serviceContext,PocketModeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun lockPinInput() {
        // The text field and toggles are disabled, so digits arrive only through the keypad
        // buttons.
        passwordEdit!!.isEnabled = false
        toggleChar1!!.isEnabled = false
        toggleChar2!!.isEnabled = false
        toggleChar3!!.isEnabled = false
        toggleChar4!!.isEnabled = false
        // savedPin is loaded only when PIN_KEY exists; otherwise it keeps its previous value.
        if (PrefHelper.contains(applicationContext,PrefHelper.PIN_KEY)) {
            savedPin = PrefHelper.getString(applicationContext,PrefHelper.PIN_KEY, "")
        }
        if (passwordEdit!!.text.toString() == "") {
            messageText!!.text = getString(R.string.deactive_password)
        }
        // The forgot link opens the security question dialog, which bindForgotDialog below
        // prepares.
        forgotText!!.setOnClickListener {
            Log.e("onClick: ","txt_forgot");
            setupSecurityQuestion();
        }
        bindForgotDialog()
    }

    private fun initService() {
        // Runs from onCreate before sensors are registered: clears ON_DEACTIVATE, builds the alert
        // player, gets the PowerManager and prepares the overlay. An exception is only logged,
        // which can leave later fields null.
        try {
            Log.e("TAG", "onCreate: initView-->")
            PrefHelper.setFlag(this,PrefHelper.ON_DEACTIVATE, false)

            Log.e("TAG", "onCreate: initView-1->")

            Log.e("TAG", "onCreate: initView-2->")

            // Dropping the reference makes initMediaPlayer start with no player.
            if (alarmPlayer != null) {
                alarmPlayer = null
            }
            Log.e("TAG", "onCreate: initView-3->")

            initMediaPlayer()
            Log.e("TAG", "onCreate: initView-4->")

            if (powerManager == null) {
                val systemService = getSystemService(POWER_SERVICE)
                if (systemService == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.os.PowerManager")
                }
                powerManager = systemService as PowerManager
            }
            Log.e("TAG", "onCreate: initView-5->")

            initPinView()
            Log.e("TAG", "onCreate: initView-6->")

        } catch (e: Exception) {
            Log.e("A", "initView: 65-->" + e.message)
        }
    }


    /**
     * Accuracy changes are ignored; only sensor values are used.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onClick(view: View) {
        // Each keypress is reported to AppManager first. A digit is appended to both enteredPin
        // and pinDigits and mirrored into passwordEdit.
        AppManager.instance.onKeyPress()
        when (view.id) {
            R.id.button0 -> {
                enteredPin += "0"
                pinDigits.add("0")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button1 -> {
                enteredPin += "1"
                pinDigits.add("1")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button2 -> {
                enteredPin += "2"
                pinDigits.add("2")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button3 -> {
                enteredPin += "3"
                pinDigits.add("3")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button4 -> {
                enteredPin += "4"
                pinDigits.add("4")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button5 -> {
                enteredPin += "5"
                pinDigits.add("5")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button6 -> {
                enteredPin += "6"
                pinDigits.add("6")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button7 -> {
                enteredPin += "7"
                pinDigits.add("7")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button8 -> {
                enteredPin += "8"
                pinDigits.add("8")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button9 -> {
                enteredPin += "9"
                pinDigits.add("9")
                passwordEdit!!.setText(enteredPin)
            }
            R.id.button_erase -> {
                // Erase removes the last digit and rebuilds enteredPin from the list, e.g. 1, 2, 3
                // becomes "12"; the size checks use the count before removal, and erasing with no
                // digits does nothing.
                Log.e("case","button_erase")
                val size = pinDigits.size
                if (size != 0) {
                    pinDigits.removeAt(size - 1)
                    var m = ""
                    for (i in 0 until pinDigits.size) {
                        m += pinDigits[i]
                    }
                    enteredPin = m
                    passwordEdit!!.setText(enteredPin)
                    when (size) {
                        1 -> {
                            toggleChar1!!.isChecked = false
                            toggleChar2!!.isChecked = false
                            toggleChar3!!.isChecked = false
                        }
                        2 -> {
                            toggleChar2!!.isChecked = false
                            toggleChar3!!.isChecked = false
                        }
                        3 -> toggleChar3!!.isChecked = false
                        4 -> {
                        }
                        else -> {
                        }
                    }
                    if (size <= 4) {
                        toggleChar4!!.isChecked = false
                    }
                }
            }
        }
        // Whatever the key, the toggles are then set from the new length, and the entry is checked
        // by the flow chosen through isFromForgot.
        updatePinToggles()
        Log.e("onClick: ","isFromForgot ==> "+ isFromForgot);
        if (isFromForgot) {
            verifyForgotPin()
        }
        else {
            verifyPin()
        }
    }

    override fun onCreate() {
        // serviceContext must be set before initService, which uses it for preferences and the
        // window manager.
        super.onCreate()
        serviceContext=this
        initService()
        try {
            val systemService = serviceContext!!.getSystemService(SENSOR_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.hardware.SensorManager")
            sensorManager = systemService as SensorManager
            Log.e("jadu", "detect: sensor start che -===>");
            // Each available sensor is registered at SENSOR_DELAY_FASTEST with this listener; a
            // missing one is only logged, and a missing light sensor also shows a toast after 200
            // ms. onSensorChanged waits for values from all three, so a device lacking any of them
            // never reaches detectPocket.
            sensorManager!!.also {
                accelSensor = it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            }
            sensorManager!!.also {
                proximitySensor = it.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            }
            sensorManager!!.also {
                lightSensor = it.getDefaultSensor(Sensor.TYPE_LIGHT)
            }

            if (accelSensor == null) {
                Log.e("TAG", "start: no accSensor")
            } else {
                sensorManager!!.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_FASTEST)
            }

            if (proximitySensor == null) {
                Log.e("TAG", "start: no proximitySensor")
            } else {
                sensorManager!!.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST)
            }

            if (lightSensor == null) {
                Log.e("TAG", "start: No Light Sensor")
                Handler().postDelayed({ Toast.makeText(serviceContext, "Device have a no light sensor...", Toast.LENGTH_SHORT).show() }, 200)
            } else {
                Log.e("TAG", "start:  Light Sensor")
                sensorManager!!.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_FASTEST)
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            Log.e("TAG", "onCreate: errorr-->" + e2.message)
        }
    }


    override fun onDestroy() {
        // Runs teardown, then removes the foreground notification.
        Log.e("DontTouchAlarmService", "onDestroy");
        shutdownService()
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Switches the keypad between verifyPin (false) and verifyForgotPin (true).
     */
    fun isFromForgot(z: Boolean) {
        isFromForgot=z
    }

    /**
     * Sets the step verifyForgotPin starts from: 0, 1, or any other value to check the current PIN
     * first.
     */
    fun setPinStep(i:Int){
        pinStep=i
    }


    // Arms the pocket state on zero proximity/light readings, then starts securing once both rise again.
    fun detectPocket(proximity: Float, light: Float, normalizedGravity: FloatArray, tiltDegrees: Int) {
        // Receives the latest proximity and light values, the unit gravity vector and the tilt
        // from onSensorChanged.
        Log.e("jadu","detect: sensor aave che paramFloat1-===>"+proximity);
        Log.e("jadu","detect: sensor aave che paramFloat2-===>"+light);
        Log.e("jadu","detect: sensor aave che paramArrayOffloat-===>"+normalizedGravity[1]);
        Log.e("jadu","detect: sensor aave che paramInt-===>"+tiltDegrees);
        // Proximity and light both at exactly zero, with a tilt between 15 and 130 degrees, arm the
        // detector (pocketState 1). Nothing happens yet; the alarm waits for the readings to rise
        // in the check below.
        if (proximity == 0.0f && light == 0.0f) {
            // The y-component test excludes values from just above -0.7 up to -0.3: -0.5 blocks
            // arming, while 0.2 or -0.8 allow it. A tilt of 90 is a device standing upright, 0 one
            // lying flat face up.
            if ((normalizedGravity[1] > -0.3 || normalizedGravity[1] <= -0.7) && (tiltDegrees > 15 && tiltDegrees < 130)) {
                pocketState = 1;
            }
        }
        // Firing needs proximity of at least 1, light of at least 2 and a y-component of at least
        // -0.6; after arming, readings 5.0, 40.0 and 0.8 call startSecuring once and reset
        // pocketState, so the next trigger needs a new arm.
        if (proximity >= 1.0f && light >= 2.0f &&  normalizedGravity[1]>=-0.6) {
            if (pocketState == 1) {
                Log.e("jadu","detect: sensor aave che -===>");
                startSecuring()
                pocketState = 0
            }
        }
    }

    override fun onSensorChanged(paramSensorEvent: SensorEvent) {
        // Events are processed only while ALARM_ON is stored and true and PIN_VIEW_SHOWN is false.
        if (PrefHelper.contains(applicationContext,PrefHelper.ALARM_ON)
            && PrefHelper.getFlag(applicationContext,PrefHelper.ALARM_ON) && !PrefHelper.getFlag(applicationContext,PrefHelper.PIN_VIEW_SHOWN)) {
            // Accelerometer values are scaled to unit length: (0, 9.81, 0) becomes (0, 1, 0), z 0,
            // tilt acos(0) = 90 degrees; (0, 0, 9.81) gives z 1 and tilt 0.
            if (paramSensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity = FloatArray(3)
                gravity = paramSensorEvent.values.clone()
                val d = Math.sqrt(
                    (gravity[0] * gravity[0] + gravity[1] * gravity[1] + gravity[2] * gravity[2]).toDouble()
                )
                gravity[0] = (gravity[0] / d).toFloat()
                gravity[1] = (gravity[1] / d).toFloat()
                gravity[2] = (gravity[2] / d).toFloat()
                tiltAngle = Math.round(Math.toDegrees(Math.acos(gravity[2].toDouble()))).toInt()
            }
            Log.e("tolvin","onSensorChanged: aav ---> "+paramSensorEvent.sensor.type);
            // Proximity and light keep their last values, so each call combines the latest reading
            // of every sensor.
            if (paramSensorEvent.sensor.type == Sensor.TYPE_PROXIMITY) {
                proximityValue = paramSensorEvent.values[0]
            }
            if (paramSensorEvent.sensor.type == Sensor.TYPE_LIGHT) {
                lightLevel = paramSensorEvent.values[0]
            }
            if (proximityValue != -1.0f && lightLevel != -1.0f && tiltAngle != -1) {
                detectPocket(proximityValue, lightLevel, gravity, tiltAngle)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, i: Int, i2: Int): Int {
        // The foreground notification is posted only when ALARM_ON is stored as true, with false
        // as the default. START_STICKY asks the system to recreate the service after it is killed.
        if (PrefHelper.getFlag(this,PrefHelper.ALARM_ON, false)) {
            startForegroundNotification()
        }
        return START_STICKY
    }

    /**
     * Volume provider for the media session; it passes 1 as the control type with maximum and
     * current volume 100, and ignores every adjustment request.
     */
    private class VolumeControl(volumeControl: Int, maxVolume: Int, currentVolume: Int) :
        VolumeProviderCompat(volumeControl, maxVolume, currentVolume) {
        override fun onAdjustVolume(i: Int) {}
    }

    /**
     * Touch listener that never consumes an event, so the overlay's child views still handle it.
     */
    private object TouchBlocker : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            return false
        }
    }

    /**
     * Returns the bound field; it and the two getters below stay null until bindPinViews runs.
     */
    fun getPasswordEdit(): EditText?{
        return passwordEdit
    }

    fun getForgotText(): TextView?{
        return forgotText
    }

    fun getMessageText(): TextView?{
        return messageText
    }

}
