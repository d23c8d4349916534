/*
 * Runs as a foreground service that arms a motion alarm. onCreate calls initService, which
 * registers the accelerometer, prepares the sound and inflates the overlay; onStartCommand then
 * promotes the service to the foreground. While preference flags say the alarm is armed and the
 * overlay is not yet shown, a shift between readings calls startSecuring. That wakes the screen,
 * loops the sound at the stored volume, blinks the flash if enabled and adds a full-screen
 * overlay. The overlay holds a stop button or a four-digit keypad with a security-question reset;
 * each disarm path marks the alarm deactivated, removes the overlay and opens
 * DontTouchPhoneActivity.
 */
package com.calritor.find.my.mobile.alarm.sound.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.Camera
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
import android.text.TextUtils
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
import androidx.core.app.NotificationCompat
import androidx.media.VolumeProviderCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.DontTouchPhoneActivity
import com.calritor.find.my.mobile.alarm.sound.f.AppManager
import com.calritor.find.my.mobile.alarm.sound.f.PrefHelper
import com.calritor.find.my.mobile.alarm.sound.g.PinStore
import com.calritor.find.my.mobile.alarm.sound.o.FlashBlinker
import com.calritor.find.my.mobile.alarm.sound.ClapToFindPhoneApplication
import java.io.File
import java.text.DecimalFormat
import java.util.Locale

/**
 * Second name for the same class, so either name refers to this service.
 */
typealias DontTouchAlarmServiceNew = DontTouchAlarmService

/**
 * Implements SensorEventListener to receive accelerometer readings and View.OnClickListener to act
 * as the single handler for the ten digit keys and the erase key registered in bindPinViews.
 */
class DontTouchAlarmService : Service(), SensorEventListener, View.OnClickListener {

    /**
     * Mirrors enteredPin on screen; it is disabled in configurePinViews, so it only changes
     * through keypad clicks, and a length of exactly 4 triggers verification.
     */
    var passwordEditText: EditText? = null
        private set
    /**
     * Prompt line on the keypad overlay; its text changes as the user moves between deactivation,
     * new-PIN entry and confirmation.
     */
    var messageView: TextView? = null
        private set
    /**
     * Tapping it opens the security-question dialog; it is hidden after a correct answer so the
     * reset cannot be restarted.
     */
    var forgotView: TextView? = null
        private set

    /**
     * Four dot indicators: toggle N is checked when enteredPin holds at least N digits.
     */
    private var mTbChar1: ToggleButton? = null
    private var mTbChar2: ToggleButton? = null
    private var mTbChar3: ToggleButton? = null
    private var mTbChar4: ToggleButton? = null

    /**
     * Views of the forgot-PIN dialog and the in-overlay toast, looked up in bindForgotViews.
     */
    private var questionView: TextView? = null
    private var forgotDialogLayout: LinearLayout? = null
    private var removeLayout: LinearLayout? = null
    private var submitLayout: LinearLayout? = null
    private var answerEditText: EditText? = null
    private var submitView: TextView? = null
    private var toastLayout: LinearLayout? = null
    private var toastTextView: TextView? = null

    private var accelerometer: Sensor? = null
    private var sensorManager: SensorManager? = null
    /**
     * Step inside the forgot-PIN flow: 0 takes the first entry of a new PIN, 1 takes the
     * confirmation, and any other value first checks the stored PIN; nothing in this class sets a
     * value other than 0 or 1.
     */
    private var passwordStep: Int = 0
    private var pinViewShown: Boolean = false
    /**
     * When true, keypad input goes to handleForgotPinEntry instead of verifyDeactivatePin; set
     * after a correct security answer and cleared once the new PIN is saved.
     */
    private var isFromForgot: Boolean = false
    private var windowManager: WindowManager? = null
    /**
     * Gate for onSensorChanged: set at the end of createPinView and cleared first thing in
     * stopSecuring, so readings that arrive before the overlay exists or during teardown are
     * ignored.
     */
    private var allInitialized: Boolean = false
    private var layoutParams: WindowManager.LayoutParams? = null
    private var pinView: View? = null
    private var inflater: LayoutInflater? = null
    /**
     * False until the first reading has been stored as a baseline; the first event only records
     * lastX and lastY, and deltas are computed from the second event on.
     */
    private var hasAccelerometer: Boolean = false
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    /**
     * Minimum change per axis (accelerometer values are in m/s²) that counts as movement; smaller
     * changes are zeroed.
     */
    private val moveThreshold = 1.0f
    private var appContext: Context? = null
    private var powerManager: PowerManager? = null
    private var file: File? = null
    /**
     * Created in initMediaPlayer and set to null by releasePlayer, so after a release
     * startAlarmTone does nothing until the service is created again.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Session whose playback goes to a VolumeController that ignores adjustments, so volume key
     * presses routed to this session do not change the level.
     */
    private var mMediaSession: MediaSessionCompat? = null
    private var hasFlash: Boolean = false
    private var camera: Camera? = null

    /**
     * Runnable run on flashThread; stopFlash signals it through its stopped field rather than
     * interrupting or joining the thread.
     */
    private var flashBlink: FlashBlinker? = null
    private var flashThread: Thread? = null
    /**
     * enteredPin and pinDigits hold the same digits; erase removes the last list entry and
     * rebuilds the string from the list.
     */
    private var enteredPin = ""
    /**
     * Copy of the stored PIN loaded in configurePinViews; it stays empty when no PIN is stored,
     * and then no four-digit entry can match it.
     */
    private var originalPin = ""
    private var pinDigits = ArrayList<String>()
    /**
     * First entry of the new PIN in the forgot flow, kept until the confirmation matches it.
     */
    private var firstNewPin = ""


    /**
     * On screen off, starts this service again. Because the service is already running, the call
     * delivers another onStartCommand rather than a second instance. On O and later
     * startForegroundService is used, because background starts of plain services are restricted
     * there.
     */
    private val screenReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {

            if (intent!!.action == Intent.ACTION_SCREEN_OFF) {

                /* Start Service on Screen off  */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appContext!!.startForegroundService(
                            Intent(appContext, DontTouchAlarmService::class.java)
                    )
                } else {
                    appContext!!.startService(
                            Intent(appContext, DontTouchAlarmService::class.java)
                    )
                }

                Log.e("Screen", "OFF")
            }

            if (intent.action == Intent.ACTION_SCREEN_ON) {
                Log.e("Screen", "ON")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Calls startForeground on every start command. On most devices the screen receiver is
     * registered here, but on OnePlus it is registered in initService instead. START_STICKY asks
     * the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground()
        // Exact, case-sensitive match: manufacturer "OnePlus" with model "ONEPLUS A6003" gives
        // "OnePlus" and skips this branch, while a model "OnePlus 7" gives "OnePlus 7" and takes
        // it.
        if (getDeviceName() != "OnePlus") {
            setScreenReceiver(true)
        }
        return Service.START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set before initService, because initService and createPinView dereference
        // appContext.
        appContext = this@DontTouchAlarmService
        initService()
    }

    /**
     * Motion check; it fires startSecuring at most until attachPinView sets KEY_PIN_SCREEN_SHOWN,
     * after which the condition on the next line is false.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onSensorChanged(event: SensorEvent) {
        if (allInitialized) {
            Log.e("onSensorChanged: ", "mIsAllInitialize")
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            // Armed means the setup-pending flag exists and is true and the overlay has not been
            // shown yet; any other state ignores the reading.
            if ((PrefHelper.hasKey(applicationContext, PrefHelper.KEY_PIN_SETUP_PENDING)) && PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_PIN_SETUP_PENDING) && !PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_PIN_SCREEN_SHOWN)) {

                if (hasAccelerometer) {
                    var deltaX = Math.abs(lastX - x)
                    var deltaY = Math.abs(lastY - y)
                    var deltaZ = Math.abs(lastZ - z)

                    // a change below the threshold is just plain noise
                    if (deltaX < moveThreshold)
                        deltaX = 0.0f
                    if (deltaY < moveThreshold)
                        deltaY = 0.0f
                    if (deltaZ < moveThreshold)
                        deltaZ = 0.0f

                    // The current reading always becomes the baseline for the next event, whether
                    // or not it counted as movement.
                    lastX = x
                    lastY = y
                    lastZ = z

                    // Only X and Y decide; deltaZ is computed but unused. Example: baseline (0.2,
                    // 9.7), reading (2.5, 9.6) gives deltaX 2.3 and deltaY 0.1, which is zeroed,
                    // so startSecuring runs. If both deltas are zero or exactly equal, neither
                    // branch runs.
                    if (deltaX > deltaY) {
                        Log.e("service", "working > deltaY")
                        //  Horizontal shaking
                        startSecuring()
                    } else if (deltaY > deltaX) {

                        Log.e("service", "working > deltaX")
                        //  Vertical shaking
                        startSecuring()

                    }
                } else {
                    // First reading after initService: only the baseline is stored and lastZ keeps
                    // its earlier value.
                    lastX = x
                    lastY = y
                    hasAccelerometer = true
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * Prepares and shows the forgot-PIN dialog: it clears the answer, dims or brightens the submit
     * label as text changes, loads the question text and installs the submit handler. Each call
     * adds another TextWatcher, while setOnClickListener replaces the previous click handlers.
     */
    private fun setupSecurityStep() {
        try {

            val pinStore = PinStore(applicationContext)
            answerEditText!!.setText("")
            answerEditText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // Submit label is off-white while the answer is empty and white once something
                    // is typed.
                    if (answerEditText!!.text.toString().length == 0) {
                        submitView!!.setTextColor(resources.getColor(R.color.off_white))
                    } else {
                        submitView!!.setTextColor(resources.getColor(R.color.white))
                    }
                }

                override fun afterTextChanged(editable: Editable) {

                }
            })
            answerEditText!!.requestFocus()
            removeLayout!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    answerEditText!!.text.clear()
                }
            })
            // Question text comes from PinStore under AppManager's question key, and is empty when
            // nothing is stored.
            questionView!!.text = pinStore.getValue(AppManager.getQuestionKey(), "")
            submitLayout!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view1: View) {

                    // The first two checks record an attempt and leave the dialog open, because
                    // the line that hides it sits in the last branch. The length check uses the
                    // untrimmed text, so "  ab  " passes with length 6.
                    if (answerEditText!!.text.toString() == "") {
                        AppManager.recordAttempt(appContext, answerEditText)
                        displayToast(appContext!!.getString(R.string.enter_ans_first))
                    } else if (answerEditText!!.text.toString().length < 5) {
                        AppManager.recordAttempt(appContext, answerEditText)
                        answerEditText!!.error = appContext!!.getString(R.string.error_ans_length)
                    } else {

                        pinStore.getAnswer(AppManager.getQuestionKey())
                        // Stored answer is compared with the input trimmed of characters up to
                        // space at both ends, exactly and case-sensitively: stored "Paris" matches
                        // " Paris " but not "paris".
                        val answer = pinStore.getAnswer(AppManager.getAnswerKey())
                        val editTextAnswer = answerEditText!!.text.toString().trim { it <= ' ' }
                        if (answer == editTextAnswer) {

                            val imm = (
                                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    )
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0)
                            }
                            displayToast("matched successfully..")
                            // Order matters: forgot mode is set and showPasswordPrompt resets the
                            // step to 0, so the next four digits become the first entry of a new
                            // PIN. resetAlarm silences sound and flash while the overlay stays up.
                            setFromForgot(true)
                            resetAlarm()
                            showPasswordPrompt()

                            forgotView!!.visibility = View.INVISIBLE
                        } else {
                            AppManager.recordAttempt(appContext, answerEditText)
                            displayToast("Wrong Answer...")
                        }
                        // Reached after any answer that passes validation, right or wrong, so the
                        // dialog closes in both cases.
                        forgotDialogLayout!!.visibility = View.GONE
                    }
                }
            })
            forgotDialogLayout!!.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.e("TAG", "selectSecurityStep: heyyy garmiiiii" + e.message)
        }

    }

    /**
     * Sets up everything startSecuring later needs. The sensor is registered at the fastest rate
     * before createPinView sets allInitialized, so the earliest readings fall through the gate.
     */
    private fun initService() {

        try {
            if (!ClapToFindPhoneApplication.getInstance()!!.isLoaded()) ClapToFindPhoneApplication.getInstance()!!.LoadAds()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (getDeviceName() == "OnePlus") {
            setScreenReceiver(true) /* Start receiver */
        }
        // Clears the deactivate flag each time the service is created.
        PrefHelper.setBoolean(this, PrefHelper.KEY_IS_ON_DEACTIVATE, false)
        hasAccelerometer = false
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST)
        if (mediaPlayer != null) {
            mediaPlayer = null
        }

        initMediaPlayer()

        if (powerManager == null) powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        createPinView()
        // Flash is prepared only when the preference is on and the device reports a camera flash.
        // If FlashBlinker says it is unavailable, the camera is opened and released at once as a
        // probe, and a failure only shows a toast. The early return leaves initService, which has
        // nothing after this block anyway.
        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ENABLED) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_FLASH_ENABLED)) {
            hasFlash = appContext!!.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            Log.e("hasFlash", "" + hasFlash)
            if (hasFlash) {

                flashBlink = FlashBlinker.getInstance(applicationContext)


                if (!flashBlink!!.isAvailable) {
                    try {
                        camera = Camera.open()
                        if (camera == null) {
                            return
                        }
                        camera!!.release()
                    } catch (e: Exception) {

                        Toast.makeText(this@DontTouchAlarmService, "Can't connect to Camera. Flash will not Blink!", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

    /**
     * Inflates the overlay once per service instance and builds its window parameters. The PIN
     * layout is used only when the use-PIN flag is true and a non-empty PIN is stored; otherwise
     * the stop-button layout is used. attachPinView repeats the same test to pick the matching
     * setup routine.
     */
    private fun createPinView() {

        if (windowManager == null) {
            windowManager = appContext!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        if (inflater == null) {
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_USE_PIN) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_USE_PIN) && PrefHelper.getStringOrDefault(appContext, PrefHelper.KEY_PIN, "") != "") {
            pinView = inflater!!.inflate(R.layout.layout_pin_deactivate, null)

        } else {
            pinView = inflater!!.inflate(R.layout.activity_deactive_donttouch, null)

        }
        // Before O a system-error window type is used; from O on apps must use
        // TYPE_APPLICATION_OVERLAY, which requires the draw-over-other-apps permission. Neither
        // FLAG_NOT_FOCUSABLE nor FLAG_NOT_TOUCHABLE is set, so the overlay takes taps and keyboard
        // input for the answer field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT)
        } else {
            layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT)
        }
        layoutParams!!.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        layoutParams!!.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        allInitialized = true
    }

    /**
     * Shared handler for the keypad. A digit is appended to both enteredPin and pinDigits. Erase
     * drops the last list entry and rebuilds the string; on an empty list nothing changes.
     * Verification then runs after every click, including erase.
     */
    override fun onClick(view: View) {
        AppManager.onKeyPress()

        var digit: String? = null

        when (view.id) {
            R.id.button0 -> digit = "0"
            R.id.button1 -> digit = "1"
            R.id.button2 -> digit = "2"
            R.id.button3 -> digit = "3"
            R.id.button4 -> digit = "4"
            R.id.button5 -> digit = "5"
            R.id.button6 -> digit = "6"
            R.id.button7 -> digit = "7"
            R.id.button8 -> digit = "8"
            R.id.button9 -> digit = "9"
        }

        if (digit != null) {
            enteredPin += digit
            pinDigits.add(digit)
            passwordEditText!!.setText(enteredPin)
        } else {
            if (view.id == R.id.button_erase) {

                Log.e("case", "button_erase")
                val curSize = pinDigits.size

                if (curSize != 0) {
                    pinDigits.removeAt(curSize - 1)
                    var remained = ""
                    for (i in 0 until pinDigits.size) {
                        remained += pinDigits[i]
                    }
                    enteredPin = remained
                    passwordEditText!!.setText(remained)
                    // Unchecks the dots from the old length upward. Example: erasing from "123"
                    // (curSize 3) clears dots 3 and 4, and the sync below then checks dots 1 and
                    // 2.
                    when (curSize) {
                        4 -> mTbChar4!!.isChecked = false
                        3 -> {
                            mTbChar4!!.isChecked = false
                            mTbChar3!!.isChecked = false
                        }
                        2 -> {
                            mTbChar4!!.isChecked = false
                            mTbChar3!!.isChecked = false
                            mTbChar2!!.isChecked = false
                        }
                        1 -> {
                            mTbChar4!!.isChecked = false
                            mTbChar3!!.isChecked = false
                            mTbChar2!!.isChecked = false
                            mTbChar1!!.isChecked = false
                        }

                    }
                }

            }
        }
        // Recomputes all four dots from the length. A fifth tap made before the delayed clear runs
        // gives length 5, which skips this sync and neither verifier acts on; the pending clear
        // then empties it.
        if (enteredPin.length <= 4) {

            mTbChar1!!.isChecked = enteredPin.length >= 1

            mTbChar2!!.isChecked = enteredPin.length >= 2

            mTbChar3!!.isChecked = enteredPin.length >= 3

            mTbChar4!!.isChecked = enteredPin.length >= 4

        }
        Log.e("onClick: ", "isFromForgot ==> " + isFromForgot)
        if (isFromForgot) {
            //show forgot password
            handleForgotPinEntry()
        } else {
            //show wrong password
            verifyDeactivatePin()
        }
    }

    /**
     * Resets dots, field, string and list together so the four stay consistent.
     */
    private fun clearPinInput() {
        mTbChar1!!.isChecked = false
        mTbChar2!!.isChecked = false
        mTbChar3!!.isChecked = false
        mTbChar4!!.isChecked = false
        passwordEditText!!.setText("")
        enteredPin = ""
        pinDigits.clear()
    }

    /**
     * Views must be bound before configurePinViews dereferences them.
     */
    private fun setupPinLayout() {

        bindPinViews()
        configurePinViews()
    }

    /**
     * Step 0 means the next four digits in forgot mode are the first entry of a new PIN.
     */
    private fun showPasswordPrompt() {
        messageView!!.text = getString(R.string.enter_password)
        passwordStep = 0
    }

    /**
     * Shows a message in the overlay's own toast area. It fades in over 300 ms, stays for 2500 ms,
     * then fades out over 300 ms and is set to GONE. The views are looked up lazily because
     * bindForgotViews only runs for the PIN layout. Each call schedules its own fade-out on the
     * main thread's Handler.
     */
    private fun displayToast(toastMessage: String) {

        if (toastLayout == null) toastLayout = pinView!!.findViewById(R.id.lout_toast)
        if (toastTextView == null) toastTextView = pinView!!.findViewById(R.id.tv_toast_msg)

        toastTextView!!.text = toastMessage
        toastLayout!!.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        toastLayout!!.visibility = View.VISIBLE
                    }
                })
        Handler().postDelayed(object : Runnable {
            override fun run() {

                toastLayout!!.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .setListener(object : AnimatorListenerAdapter() {

                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                toastLayout!!.visibility = View.GONE
                            }
                        })
            }
        }, 2500)
    }

    /**
     * Volume is set before looping playback starts. When the player was already released this does
     * nothing, and playback errors are only logged.
     */
    private fun startAlarmTone() {
        Log.e("startAlertTone", "start")
        try {
            if (mediaPlayer != null) {
                setMaxVolume()
                mediaPlayer!!.isLooping = true
                mediaPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Applies any stored on and off durations to the shared FlashBlinker, then runs it on a new
     * thread each call.
     */
    private fun startFlash() {
        Log.e("Flash", "Start")
        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ON_DURATION)) flashBlink!!.setOnDuration(PrefHelper.getInt(appContext, PrefHelper.KEY_FLASH_ON_DURATION))
        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_OFF_DURATION)) flashBlink!!.setOffDuration(PrefHelper.getInt(appContext, PrefHelper.KEY_FLASH_OFF_DURATION))

        flashThread = Thread(flashBlink)
        flashThread!!.start()
    }

    /**
     * Posts the ongoing low-priority notification with ID 101. On O and later a channel must exist
     * first; before O the empty channel ID is ignored. It runs on each onStartCommand, which keeps
     * the system's foreground deadline after startForegroundService.
     */
    private fun startForeground() {
        var channelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "My Background Service"
            channelId = createAlarmChannel("my_service", channelName)
        }

        /* Create Notification while Foreground Service in running  */
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle("" + resources.getString(R.string.app_name))
                .setContentText("Don't touch service is running...")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)

        val notification = notificationBuilder.build()
        startForeground(101, notification)
    }

    /**
     * Creates a silent channel (IMPORTANCE_NONE) with private lock-screen visibility and returns
     * its ID. Creating an existing channel again does not change its importance.
     */
    private fun createAlarmChannel(channelId: String, channelName: String): String {
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        return channelId
    }

    /**
     * True registers for screen-off only; false unregisters. Exceptions are swallowed, such as
     * unregistering a receiver that was never registered.
     */
    private fun setScreenReceiver(isStartReceiver: Boolean) {
        try {
            if (isStartReceiver) {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                registerReceiver(screenReceiver, filter)
            } else {
                unregisterReceiver(screenReceiver)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Triggers the alarm. The shared CPU lock is released if held. If the screen is off, a full
     * wake lock with ACQUIRE_CAUSES_WAKEUP turns it on and is stored in AppManager so every disarm
     * path can release it. Sound and overlay start before the flash, and flash errors are caught
     * so they cannot stop the other two.
     */
    private fun startSecuring() {
        Log.e("startSecuring: ", "IS_ON_DEACTIVATE ==> " + PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_IS_ON_DEACTIVATE))
        val cpuLock = AppManager.getCpuLock()
        if (cpuLock != null && cpuLock.isHeld) {
            cpuLock.release()
        }

        if (!powerManager!!.isScreenOn) {
            AppManager.setScreenLock(powerManager!!.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.FULL_WAKE_LOCK, "TAG"))
            if (!AppManager.getScreenLock()!!.isHeld) {
                AppManager.getScreenLock()!!.acquire()
            }
        }

        startAlarmTone()

        attachPinView()
        try {
            if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ENABLED) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_FLASH_ENABLED)) startFlash()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Teardown run from onDestroy. It clears allInitialized first so readings stop triggering.
     * Then it releases the player, resets the shown flag, stops the flash, unregisters the screen
     * receiver, releases the screen lock and the media session, and calls stopSelf. Each risky
     * step has its own try so one failure does not skip the rest.
     */
    private fun stopSecuring() {
        allInitialized = false
        releasePlayer()
        PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_PIN_SCREEN_SHOWN, false)
        try {
            if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ENABLED) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_FLASH_ENABLED)) stopFlash()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            setScreenReceiver(false)
            val screenLock = AppManager.getScreenLock()
            if (screenLock != null && screenLock.isHeld) {
                screenLock.release()
                AppManager.setScreenLock(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mMediaSession != null) mMediaSession!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopSelf()
    }

    /**
     * Silences sound and flash and clears the keypad but keeps the overlay and service; the
     * released player means startAlarmTone stays silent afterwards.
     */
    private fun resetAlarm() {
        releasePlayer()
        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ENABLED) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_FLASH_ENABLED)) stopFlash()
        clearPinInput()
    }

    override fun onDestroy() {
        Log.e("DontTouchAlarmService", "onDestroy")
        // Unregisters the sensor first so no reading arrives during teardown.
        sensorManager?.unregisterListener(this)
        stopSecuring()
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Counts removals in KEY_REMOVE_COUNT, starting at 1 and incrementing after that. It takes the
     * overlay down, drops the window references and calls stopSelf, so onDestroy runs
     * stopSecuring. A second call still bumps the count but finds the references null and removes
     * nothing.
     */
    private fun removePinView() {
        if (!PrefHelper.hasKey(this@DontTouchAlarmService, PrefHelper.KEY_REMOVE_COUNT)) {
            PrefHelper.setInt(this@DontTouchAlarmService, PrefHelper.KEY_REMOVE_COUNT, 1)
        } else {
            var removeCount = PrefHelper.getInt(this@DontTouchAlarmService, PrefHelper.KEY_REMOVE_COUNT)
            removeCount++
            PrefHelper.setInt(this@DontTouchAlarmService, PrefHelper.KEY_REMOVE_COUNT, removeCount)
        }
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

    /**
     * Only sets the flag FlashBlinker reads; the thread is neither interrupted nor joined here.
     */
    private fun stopFlash() {
        if (flashBlink != null) {
            flashBlink!!.stopped = true
        }
    }

    /**
     * Stop, release and null, so later calls find null and do nothing; errors are only logged.
     */
    private fun releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Adds the overlay and wires its controls. It returns early once removePinView has nulled the
     * window manager or view. The touch listener returns false, so touches still reach the
     * buttons.
     */
    private fun attachPinView() {
        Log.e("attachPinView", "start")

        try {
            if (windowManager == null) {
                return
            }
            if (pinView == null || layoutParams == null) return
            pinView!!.setOnTouchListener(object : View.OnTouchListener {

                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    return false
                }
            })

            // pinViewShown is set once the overlay is shown, so later shakes skip re-adding it.
            if (!pinViewShown) {
                // Removes the view in case it is already attached; when it is not, the
                // IllegalArgumentException lands in the catch below and is only printed.
                try {
                    windowManager!!.removeView(pinView)
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e1: IllegalArgumentException) {
                        Log.e("PinView", "view not found")
                        e1.printStackTrace()
                    }

                }

                windowManager!!.addView(pinView, layoutParams)
                // Setting this flag makes onSensorChanged stop calling startSecuring.
                PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_PIN_SCREEN_SHOWN, true)
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            return
        }

        try {
            Log.e("mPinView", "" + pinView!!.isShown)
            if (pinView!!.isShown) {
                pinViewShown = true
            }

            // Same test as createPinView, so the setup routine matches the inflated layout.
            if (PrefHelper.hasKey(appContext!!, PrefHelper.KEY_USE_PIN) && PrefHelper.getBoolean(appContext!!, PrefHelper.KEY_USE_PIN) && PrefHelper.getStringOrDefault(appContext, PrefHelper.KEY_PIN, "") != "") {
                setupPinLayout()
            } else {
                initAlertView()
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

    }

    /**
     * Wires the stop button of the non-PIN layout. The button disables itself on the first tap so
     * the teardown runs once. It clears the flags, releases the screen lock and stops the flash.
     * removePinView then calls stopSelf, and onDestroy's stopSecuring stops the sound.
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
     */
    private fun initAlertView() {
        try {

            Log.e("TAG", "initAlertView: mPinView-->" + pinView)

            val stopButton = pinView!!.findViewById<ImageView>(R.id.iv_play)
            stopButton.isEnabled = true
            stopButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view1: View) {
                    stopButton.isEnabled = false
                    Log.e("setOnClickListener", "alarm stop")
                    PrefHelper.setBoolean(appContext, PrefHelper.KEY_IS_ON_DEACTIVATE, false)
                    PrefHelper.setBoolean(appContext, PrefHelper.KEY_PIN_SETUP_PENDING, false)
                    PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_PIN_SCREEN_SHOWN, false)

                    val screenLock = AppManager.getScreenLock()
                    if (screenLock != null && screenLock.isHeld) {
                        screenLock.release()
                        AppManager.setScreenLock(null)
                    }
                    try {
                        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ENABLED) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_FLASH_ENABLED)) stopFlash()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    removePinView()
                    PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_DEACTIVATED, true)
                    val i = Intent(appContext, DontTouchPhoneActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "initAlertView: -->" + e.message)
        }

    }

    /**
     * Sets media volume from the stored value, where 10 means full. Example: stored 7 gives factor
     * 0.7, and with a maximum of 15 the volume is 10 after truncating 10.5. Without the key the
     * factor stays 1.0, meaning full volume. The flags value 0 shows no volume UI.
     */
    private fun setMaxVolume() {

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume_level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        var multiplyFactor = 1.0f

        if (PrefHelper.hasKey(appContext, PrefHelper.KEY_VOLUME_PERCENT)) {
            val currVolPercent = PrefHelper.getIntOrDefault(appContext, PrefHelper.KEY_VOLUME_PERCENT, 10)
            // Locale.US keeps the decimal point a dot, so toFloat parses the formatted text even
            // where the default locale uses a comma.
            val df = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern("#.#")
            multiplyFactor = (df.format(currVolPercent * 0.1).toFloat())
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (multiplyFactor * maxVolume).toInt(), 0)
    }

    /**
     * Sets up the media session on API 21 and later, then picks the sound. The first file in the
     * sound directory whose display name equals the saved name wins and returns at once. Until
     * then the first default sound is created once as a fallback. A missing or empty directory, or
     * any exception, also falls back to the first default sound.
     */
    private fun initMediaPlayer() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Log.e("API level", "21")
                mMediaSession = MediaSessionCompat(this, "PlayerService")

                mMediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS)

                mMediaSession!!.setPlaybackState(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 0f).build())
                val myPlaybackVolume = VolumeController(VolumeProviderCompat.VOLUME_CONTROL_RELATIVE, 100, 100)
                mMediaSession!!.setPlaybackToRemote(myPlaybackVolume)
                mMediaSession!!.isActive = true
            }
            PrefHelper.getInt(applicationContext, PrefHelper.KEY_SOUND_INDEX)
            val savedSoundName = PrefHelper.getString(applicationContext, PrefHelper.KEY_SOUND_NAME)

            file = File(AppManager.getSoundDirPath())

            if (!file!!.exists()) {
                file!!.mkdir()
            }
            // list() returns null when the path is not a readable directory, so null is checked
            // before size.
            if (file!!.list() != null && file!!.list().size > 0) {
                run {
                    for (f in file!!.listFiles()) {

                        val soundName = AppManager.getSoundName(this, f.name)

                        if (soundName == savedSoundName) {

                            // Releases the fallback created for earlier files before replacing it.
                            // Example: files a and b with b matching: a creates the default, and b
                            // releases it and loads b.
                            mediaPlayer?.release()
                            mediaPlayer = MediaPlayer.create(applicationContext, Uri.fromFile(f))
                            return
                        } else {
                            if (mediaPlayer == null) mediaPlayer = MediaPlayer.create(applicationContext, AppManager.getDefaultSounds()[0])
                        }
                    }
                }
            } else {

                mediaPlayer = MediaPlayer.create(applicationContext, AppManager.getDefaultSounds()[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()

            if (mediaPlayer != null) {
                mediaPlayer = null

            }
            mediaPlayer = MediaPlayer.create(applicationContext, AppManager.getDefaultSounds()[0])
        }

    }

    /**
     * Relative volume control reporting 100 of 100; onAdjustVolume ignores every direction, so the
     * reported level never moves.
     */
    class VolumeController(controlType: Int, maxVolume: Int, currentVolume: Int) : VolumeProviderCompat(controlType, maxVolume, currentVolume) {

        override fun onAdjustVolume(direction: Int) {
            // ignore
        }
    }

    fun setPasswordStep(step: Int) {
        passwordStep = step
    }

    fun setFromForgot(fromForgot: Boolean) {
        isFromForgot = fromForgot
    }

    /**
     * Acts only at exactly four digits. Step 0 stores the first entry, and after 150 ms asks for
     * re-entry, clears and moves to step 1. The delay leaves the fourth dot visible briefly before
     * the clear.
     */
    private fun handleForgotPinEntry() {
        if (passwordEditText!!.text.toString().length == 4) {

            if (passwordStep == 0) {
                //Enter pin
                //for confirm

                firstNewPin = passwordEditText!!.text.toString()

                Log.e("run: ", "tempPass entered")
                Handler().postDelayed({
                    messageView!!.text = getString(R.string.reenter_password)
                    clearPinInput()
                    setPasswordStep(1)
                }, 150)
            } else if (passwordStep == 1) {
                /*save new pin*/
                val newPin = passwordEditText!!.text.toString()

                // Match: clears the setup-pending flag, saves the PIN from the field (still
                // filled, since this branch has not cleared it), leaves forgot mode, removes the
                // overlay and opens the activity. Mismatch keeps step 1 and firstNewPin: 1234 then
                // 1243 means 1234 must be entered again.
                if (newPin == firstNewPin) {
                    Handler().postDelayed({
                        PrefHelper.setBoolean(this@DontTouchAlarmService, PrefHelper.KEY_PIN_SETUP_PENDING, false)
                        displayToast(getString(R.string.set_pin_successfully))
                        PrefHelper.setString(applicationContext, PrefHelper.KEY_PIN, passwordEditText!!.text.toString())
                        Log.e("shred after save", "pin saved")

                        setFromForgot(false)
                        removePinView()
                        PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_DEACTIVATED, true)
                        val i = Intent(appContext, DontTouchPhoneActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    }, 150)
                } else {
                    Handler().postDelayed({
                        displayToast(getString(R.string.not_match_toast))
                        clearPinInput()
                    }, 150)
                }
            } else {
                // Check of the stored PIN before accepting a new one; on a match the flow returns
                // to step 0.
                val newPin = PrefHelper.getStringOrDefault(applicationContext, PrefHelper.KEY_PIN, "")
                if (passwordEditText!!.text.toString() == newPin) {
                    Handler().postDelayed({
                        messageView!!.text = getString(R.string.new_password)
                        clearPinInput()
                        setPasswordStep(0)
                    }, 150)
                } else {
                    Handler().postDelayed({
                        displayToast(getString(R.string.not_match_toast))
                        clearPinInput()
                    }, 150)
                }
            }
        }
    }

    /**
     * Acts only at exactly four digits and compares against originalPin. A match runs the same
     * teardown as the stop button. A miss waits 200 ms, then shows the toast and the wrong-PIN
     * message and clears the entry.
     */
    private fun verifyDeactivatePin() {
        if (passwordEditText!!.text.toString().length == 4) {
            if (originalPin == passwordEditText!!.text.toString()) {
                PrefHelper.setBoolean(appContext, PrefHelper.KEY_IS_ON_DEACTIVATE, false)

                PrefHelper.setBoolean(appContext, PrefHelper.KEY_PIN_SETUP_PENDING, false)
                PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_PIN_SCREEN_SHOWN, false)

                val screenLock = AppManager.getScreenLock()
                if (screenLock != null && screenLock.isHeld) {
                    screenLock.release()
                    AppManager.setScreenLock(null)
                }
                try {
                    if (PrefHelper.hasKey(appContext, PrefHelper.KEY_FLASH_ENABLED) && PrefHelper.getBoolean(appContext, PrefHelper.KEY_FLASH_ENABLED)) stopFlash()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                removePinView()
                PrefHelper.setBoolean(applicationContext, PrefHelper.KEY_DEACTIVATED, true)
                val i = Intent(appContext, DontTouchPhoneActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            } else {
                Handler().postDelayed({
                    displayToast("PIN is not valid.")
                    messageView!!.text = getString(R.string.deacticate_wrong_pin)
                    clearPinInput()
                }, 200)
            }
        }
    }

    private fun bindPinViews() {
        messageView = pinView!!.findViewById(R.id.txt_message)
        forgotView = pinView!!.findViewById(R.id.txt_forgot)

        mTbChar1 = pinView!!.findViewById(R.id.tb_char1)
        mTbChar2 = pinView!!.findViewById(R.id.tb_char2)
        mTbChar3 = pinView!!.findViewById(R.id.tb_char3)
        mTbChar4 = pinView!!.findViewById(R.id.tb_char4)

        passwordEditText = pinView!!.findViewById(R.id.edt_password)
        // Registers this service as the click listener for the ten digits and erase; onClick tells
        // them apart by view ID.
        for (id in intArrayOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button_erase))
            pinView!!.findViewById<View>(id).setOnClickListener(this)
    }

    /**
     * Disables the field and dots so only the keypad changes them. It loads the stored PIN for
     * comparison and sets the deactivation prompt while the field is empty, which it is on first
     * setup.
     */
    private fun configurePinViews() {
        passwordEditText!!.isEnabled = false
        mTbChar1!!.isEnabled = false
        mTbChar2!!.isEnabled = false
        mTbChar3!!.isEnabled = false
        mTbChar4!!.isEnabled = false

        if (PrefHelper.hasKey(applicationContext, PrefHelper.KEY_PIN)) {
            originalPin = PrefHelper.getStringOrDefault(applicationContext, PrefHelper.KEY_PIN, "")
        }

        if (passwordEditText!!.text.toString() == "") {
            messageView!!.text = getString(R.string.deactive_password)
        }

        forgotView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Log.e("onClick: ", "txt_forgot")
                setupSecurityStep()
            }
        })

        bindForgotViews()

    }

    /**
     * Binds the forgot dialog and starts it hidden. A tap on the dialog layout itself records an
     * attempt and closes it.
     */
    private fun bindForgotViews() {
        forgotDialogLayout = pinView!!.findViewById(R.id.lout_dialog_forgot)
        forgotDialogLayout!!.visibility = View.GONE
        answerEditText = pinView!!.findViewById(R.id.et_answer)
        answerEditText!!.isEnabled = true
        removeLayout = pinView!!.findViewById(R.id.iv_remove)
        submitLayout = pinView!!.findViewById(R.id.ln_submit)
        toastLayout = pinView!!.findViewById(R.id.lout_toast)
        toastTextView = pinView!!.findViewById(R.id.tv_toast_msg)
        submitView = pinView!!.findViewById(R.id.txt_submit)
        questionView = pinView!!.findViewById(R.id.spinner_d)
        forgotDialogLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AppManager.recordAttempt(appContext, answerEditText)
                forgotDialogLayout!!.visibility = View.GONE
            }
        })
    }

    companion object {

        /**
         * Returns the capitalized device name, used to detect OnePlus devices
         */
        fun getDeviceName(): String? {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Example: manufacturer "samsung" with model "SM-G991B" does not contain it, so the
            // result is "Samsung". A model that does contain the manufacturer is returned whole,
            // capitalized.
            return if (model.contains(manufacturer)) {
                capitalizeWords(model)
            } else capitalizeWords(manufacturer)
        }

        /**
         * Capitalizes the first letter of each word in the String
         */
        private fun capitalizeWords(s: String?): String? {
            // Null or empty input is returned unchanged.
            if (TextUtils.isEmpty(s)) return s
            val arr = s!!.toCharArray()
            var capitalizeNext = true
            var capitalizeWord = ""

            // Uppercases only the first letter after the start or after whitespace, leaving other
            // characters as they are. "hello world" becomes "Hello World", "-abc" becomes "-Abc"
            // because '-' does not reset the state, and "ONEPLUS" stays unchanged.
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    capitalizeWord += Character.toUpperCase(c)
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                capitalizeWord += c
            }
            return capitalizeWord
        }
    }
}
