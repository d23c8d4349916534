/*
 * Runs a foreground service that checks the clock at each whole second through a main-thread
 * Runnable that reposts itself. When the saved start hour, minute and AM/PM match, and the day and
 * alert settings allow it, the service attaches a full-screen overlay window and starts a pausable
 * countdown for the configured lock length. When that countdown ends the tone plays, and either
 * the PIN activity opens or the overlay switches to its break layout. A five-second hold starts a
 * break that takes the overlay down and later restores it, while a title tap or an AuthEvent ends
 * the alert, counts one use and opens the main activity. The window, view, lock timer, player and
 * flags live in the companion object, so PhoneCallReceiver can pause the alert during calls and
 * onDestroy can clear that shared state.
 */
package com.calritor.find.my.mobile.alarm.sound.service

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.fingerprint.FingerprintManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.ChildModeMainActivity
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.extension.getChildModePrefs
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.lock.FingerprintAuthHandler
import com.calritor.find.my.mobile.alarm.sound.serviceactivitys.ChildProtectionServiceActivity
import com.calritor.find.my.mobile.alarm.sound.utils.CircularProgressBar
import com.example.app.appcenter.utils.externalLaunch
import com.example.jdrodi.utilities.PausableCountDownTimer
import event.AuthEvent
import event.PinLockEvent
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Foreground service that shows a full-screen overlay when the saved start time matches the clock,
 * then counts down the lock period and plays an alert tone. The overlay and timers are kept in the
 * companion object so PhoneCallReceiver can reach them.
 */
class ChildProtectServiceLock : Service() {

    /**
     * Set to the service itself in onCreate. LockCountdown and the lock timer read preferences
     * through it, so neither may run before onCreate.
     */
    private var appContext: Context? = null

    /**
     * Break countdown, created anew by each startBreakTimer call; onDestroy cancels whichever one
     * is current.
     */
    private var breakTimer: PausableCountDownTimer? = null
    var pendingPin: String? = ""
    /**
     * Milliseconds still left on the lock countdown, despite the name. It is written on each tick
     * and reset to 0 when an alert starts, and onLockTouch only accepts a hold while more than
     * 7000 remain.
     */
    var elapsedMillis: Int = 0
    var isPinVerified: Boolean = false
    var tag = ChildProtectServiceLock::class.java.simpleName
    private var isPinVerifiedFlag = false
    /**
     * Folder that initRingtone scans for the user's chosen tone file; it is created there if
     * absent.
     */
    var ringtoneDir: File? = null

    var lockEnabled: Boolean = false
    var alertLevel: Int = 0
    var breakTimeText: String = ""
    var amPm: String = ""
    var activeDays: ArrayList<String> = ArrayList()

    /**
     * Sections of the inflated overlay, found in onCreate. Each toggle in the lock, break and
     * countdown-finish flows makes one of lockLayout or breakLayout visible and hides the rest.
     */
    var lockLayout: ConstraintLayout? = null
    var frameContainer: FrameLayout? = null
    var breakLayout: ConstraintLayout? = null
    var pinLayout: ConstraintLayout? = null
    var timerText: TextView? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null

    /**
     * Built-in tones. Below, only the first entry is used, as the fallback whenever no saved tone
     * file is found or loading fails.
     */
    private val soundResIds = intArrayOf(
        R.raw.tone_1,
        R.raw.tone_2,
        R.raw.tone_3,
        R.raw.tone_6,
        R.raw.tone_8,
        R.raw.tone_7,
        R.raw.tone_5,
        R.raw.tone_4
    )

    /**
     * Main-looper handler that carries the per-second clock check. delayedTask holds the latest
     * Runnable so onDestroy can remove it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var delayedTask: Runnable? = null

    private fun scheduleStatusUpdate(
        btnRemainTime: Button,
        progressBar: CircularProgressBar,
        tvStopTimer: TextView,
        locktexts: TextView,
        tvPhoneLocked: Button
    ) {
        // Replaces delayedTask each round, so only the newest pending check is referenced. The
        // Runnable calls updateLockScreen, which calls back here, so the loop runs until onDestroy
        // removes it. For example, at 12:00:00.750 the delay is 1000 - 750 = 250 ms, so the next
        // check lands at 12:00:01.000.
        delayedTask = Runnable {
            updateLockScreen(
                locktexts,
                tvPhoneLocked,
                btnRemainTime,
                progressBar,
                tvStopTimer
            )
        }
        // Each repost waits until the next whole second, so the one-second test in
        // updateLockTexts sees every second. A longer delay could step past second "01" and
        // miss the start minute.
        mainHandler.postDelayed(delayedTask!!, 1000 - System.currentTimeMillis() % 1000)
    }

    /**
     * One tick of the clock loop: it refreshes the texts, may start an alert, then reposts for the
     * next whole second.
     */
    internal fun updateLockScreen(
        locktexts: TextView,
        tvPhoneLocked: Button,
        btnRemainTime: Button,
        progressBar: CircularProgressBar,
        tvStopTimer: TextView
    ) {
        updateLockTexts(locktexts, tvPhoneLocked, btnRemainTime, progressBar)
        scheduleStatusUpdate(
            btnRemainTime,
            progressBar,
            tvStopTimer,
            locktexts,
            tvPhoneLocked
        )
    }

    /**
     * Routes a title tap to handleUnlock, which either starts a pending break or ends the alert.
     */
    internal fun unlockOnClick(view: View?) {

        handleUnlock()

    }

    /**
     * Starts a five-second LockCountdown on finger down and cancels it on finger up. It does this
     * only when a non-zero break time is set, the lock is not disabled and more than seven seconds
     * of the lock countdown remain. The same holdTimer serves every touch on the clear-lock area,
     * so UP cancels the timer that DOWN created.
     */
    internal fun onLockTouch(
        holdTimer: Ref.ObjectRef<LockCountdown?>,
        view: View?,
        event: MotionEvent
    ): Boolean {
        Log.e(tag, "onCreate: tuch " + event.action)
        // Example: with breakTime "0" every hold is ignored. With three minutes left,
        // elapsedMillis is 180000 and passes the 7000 test, but in the first instant of an alert
        // it is still 0 and fails.
        if (getChildModePrefs(this).breakTime != "0" && !getChildModePrefs(this).isLockDisabled && elapsedMillis > 7000) {

            if (event.action == MotionEvent.ACTION_DOWN) {
                holdTimer.element = LockCountdown(this)
                holdTimer.element!!.start()

            }
            if (event.action == MotionEvent.ACTION_UP) {
                holdTimer.element!!.cancel()
            }
        }
        return false
    }

    /**
     * Five-second hold timer that ticks each second; finishing means the finger stayed down long
     * enough. With the lock enabled and a PIN saved, it marks fromBreakTime and opens the PIN
     * activity, whose AuthEvent later leads to startBreakTimer. Otherwise the break starts at
     * once.
     */
    internal class LockCountdown(private val lock: ChildProtectServiceLock) :
        PausableCountDownTimer(5000, 1000) {
        override fun onFinish() {
            if (getChildModePrefs(lock).isLockEnable && (PrefsStore.getStringWithDefault(
                    lock.appContext!!,
                    PrefsStore.PIN_FOR_ALL,
                    ""
                ) != "")
            ) {
                // handleUnlock and onAuthenticateSuccess read this flag to start a break instead
                // of ending the alert once the PIN is accepted.
                fromBreakTime = true
                val intent = Intent(
                    lock.appContext,
                    ChildProtectionServiceActivity::class.java
                )
                // NEW_TASK is needed to start an activity from a service context. SINGLE_TOP with
                // CLEAR_TOP reuses an open instance instead of stacking another.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                lock.startActivity(intent)
            } else lock.startBreakTimer()
        }

        override fun onTick(millisUntilFinished: Long) {
            Log.e(lock.tag, "onCreate-*-*-*-*: $millisUntilFinished")
        }
    }

    /**
     * Pauses the lock countdown, removes the overlay and runs a break of breakTime seconds. When
     * the break ends, the countdown resumes and the overlay returns on its lock layout. lockTimer
     * must already exist, so this only works after an alert has started. Example: breakTime "30"
     * gives a 30000 ms timer with 1000 ms ticks.
     */
    private fun startBreakTimer() {
        lockTimer!!.pause()
        breakTimer = object :
            PausableCountDownTimer((getChildModePrefs(this@ChildProtectServiceLock).breakTime.toInt() * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e(tag, "Break Timer : + $millisUntilFinished")
            }

            override fun onFinish() {
                // Cleared before the alertActive test. If a call was in progress,
                // PhoneCallReceiver then resumes the lock when the call goes idle.
                breakTimeRunning = false
                if (alertActive) {
                    return
                }
                // Reapplies the saved app language before the overlay texts are shown again.
                with(CommonUtils) { this@ChildProtectServiceLock.applySavedLanguage() }
                // Takes music-stream focus again before the countdown resumes and the overlay
                // returns.
                requestAudioFocus()
                lockTimer!!.resume()

                // The overlay may still be up, for instance after a call ended first, so it is
                // only added when not shown.
                if (!lockView!!.isShown) windowManager!!.addView(lockView, lockLayoutParams)

                pinLayout!!.visibility = View.GONE
                frameContainer!!.visibility = View.GONE
                lockLayout!!.visibility = View.VISIBLE
                breakLayout!!.visibility = View.GONE

            }
        }

        breakTimer!!.start()
        // Tells PhoneCallReceiver not to resume the lock when a call ends during the break.
        breakTimeRunning = true

        logEvent(this@ChildProtectServiceLock, "ChildServiceBreakTime")
        // The overlay comes down only after the break timer is running, so the phone is usable for
        // the whole break.
        if (lockView!!.isShown) windowManager!!.removeView(lockView)
    }

    // Ringtone

    private fun initRingtone() {
        // Creates mediaPlayer from the saved tone. Both SELECTED_TONE and SELECTED_TONE_NAME must
        // be stored; then the music folder is scanned, and the first file whose nameBeforeFirstDot
        // result equals the saved name is loaded. Missing keys, an empty folder, no match or any
        // exception all fall back to the first built-in tone.
        if (!PrefsStore.contains2(this, PrefsStore.SELECTED_TONE) ||
            !PrefsStore.contains2(this, PrefsStore.SELECTED_TONE_NAME)
        ) {
            mediaPlayer = MediaPlayer.create(applicationContext, soundResIds[0])
            return
        }
        try {
            val selectedName = PrefsStore.getString2(applicationContext, PrefsStore.SELECTED_TONE_NAME)

            ringtoneDir = File(CommonUtils.musicPath)

            // mkdir creates only the last folder level. If the folder still does not exist, list
            // returns null and the built-in tone is used.
            if (!ringtoneDir!!.exists()) ringtoneDir!!.mkdir()
            val files = ringtoneDir!!.list()
            if (files != null && files.isNotEmpty()) {
                // listFiles is read after list, so its entries are the ones compared against the
                // saved name.
                val tempFiles = ringtoneDir!!.listFiles()
                for (index in tempFiles!!.indices) {
                    if (CommonUtils.nameBeforeFirstDot(this, tempFiles[index].name.toString()) == selectedName) {
                        Log.e(tag, "file match --> ${tempFiles[index].name}")
                        Log.e(tag, "name match --> $selectedName")

                        val file = Uri.fromFile(tempFiles[index])
                        mediaPlayer = MediaPlayer.create(applicationContext, file)
                        return
                    }
                }
                // Reached when the loop finds no matching file name.
                mediaPlayer = MediaPlayer.create(applicationContext, soundResIds[0])
            } else {
                mediaPlayer = MediaPlayer.create(applicationContext, soundResIds[0])
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Drops the reference before reloading, so the fallback below always replaces whatever
            // the failed attempt left behind.
            if (mediaPlayer != null) {
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer.create(applicationContext, soundResIds[0])
        }
    }


    /**
     * The service is only started, never bound; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Sets up everything once per instance: language, foreground notification, EventBus
     * registration, overlay window parameters, the view and its listeners. It ends with the first
     * clock check, which starts the per-second loop.
     */
    override fun onCreate() {
        super.onCreate()
        appContext = this
        with(CommonUtils) { applySavedLanguage() }
        // Foreground state keeps the service running while it waits for the start time. Below O
        // there are no channels, so a bare Notification is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createForegroundChannel()
        else startForeground(1, Notification())
        // Registration lets onAuthenticateSuccess and onPinLockset receive posts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)

        windowManager = appContext!!.applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        layoutInflater = baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated once with no parent. The same view is added to and removed from the window
        // again and again by the lock, break and call flows.
        lockView = layoutInflater!!.inflate(R.layout.layout_child_lock, null)

        // Captures whether this session began PIN-locked. handleUnlock turns child mode off after
        // such a session ends.
        sessionLocked = getChildModePrefs(this).isPinEnabled

        // Before O a system-error window type is used. From O on, app overlays must use
        // TYPE_APPLICATION_OVERLAY.
        lockLayoutParams = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.e(tag, "initWindowManager: M->")
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                LOCK_WINDOW_FLAGS, PixelFormat.TRANSLUCENT
            )
        } else {
            Log.e(tag, "initWindowManager: O->")
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                LOCK_WINDOW_FLAGS, PixelFormat.TRANSLUCENT
            )
        }

        lockLayoutParams?.let {
            val mLockLayoutParams = it
            // Anchors the overlay at the left edge, vertically centred, and forces portrait while
            // it shows.
            mLockLayoutParams.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            mLockLayoutParams.screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }



        val btnRemainTime = lockView!!.findViewById<Button>(R.id.btnRemainTime)
        val tvPhoneLocked = lockView!!.findViewById<Button>(R.id.tvPhoneLocked)
        val tvLockMsg = lockView!!.findViewById<TextView>(R.id.tvLockMsg)

        lockLayout = lockView!!.findViewById(R.id.clLock)
        breakLayout = lockView!!.findViewById(R.id.clBreak)

        timerText = lockView!!.findViewById(R.id.tvTimer)

        titleText = lockView!!.findViewById(R.id.tvTitle)
        subtitleText = lockView!!.findViewById(R.id.tvSubtitle)

        val progressBar = lockView!!.findViewById<CircularProgressBar>(R.id.progressBar)

        val clearLockArea = lockView!!.findViewById<ConstraintLayout>(R.id.clClearLock)

        pinLayout = lockView!!.findViewById(R.id.clPin)
        frameContainer = lockView!!.findViewById(R.id.frameContainer)

        titleText!!.setOnClickListener { unlockOnClick(it) }

        // A Ref shared by successive touch events, so the ACTION_UP event can cancel the
        // LockCountdown created on ACTION_DOWN.
        val holdTimer = Ref.ObjectRef<LockCountdown?>()
        clearLockArea.setOnTouchListener(View.OnTouchListener { view, event ->
            onLockTouch(holdTimer, view, event)
            // Returns false whatever onLockTouch decides, so the touch is not consumed here.
            false
        })

        // Runs the first check at once; later checks follow at whole-second boundaries.
        updateLockTexts(tvLockMsg, tvPhoneLocked, btnRemainTime, progressBar)
        scheduleStatusUpdate(btnRemainTime, progressBar, titleText!!, tvLockMsg, tvPhoneLocked)
    }

    /**
     * Either starts a break, when the PIN screen was opened from a hold, or ends the alert. Ending
     * it stops the countdown, releases the tone, counts one use and may turn child mode off. It
     * then opens the main activity and removes the overlay shortly after.
     */
    private fun handleUnlock() {
        // Cleared first, so the next unlock ends the alert instead of starting another break.
        if (fromBreakTime) {
            fromBreakTime = false
            startBreakTimer()
        } else {
            clickCount = 0
            // Nulling lockTimer tells PhoneCallReceiver that no alert remains to pause or resume.
            lockTimer?.cancel()
            lockTimer = null
            try {
                if (mediaPlayer != null) {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val childMode = getChildModePrefs(this)
            // Adds one use per ended alert. The service turns child mode off and stops itself when
            // usageCount exceeds CommonUtils.freeServiceLimit, when no active days are set, or
            // when the session started PIN-locked.
            childMode.usageCount = childMode.usageCount + 1

            // Example: if freeServiceLimit were 5, the sixth ended alert raises usageCount to 6
            // and stops the service. With activeDays empty, the first ended alert already stops
            // it.
            if (getChildModePrefs(this).activeDays.isEmpty()
                || sessionLocked
                || getChildModePrefs(this).usageCount > CommonUtils.freeServiceLimit
            ) {
                // Cleared together with the child-mode and running flags before the service stops
                // itself.
                sessionLocked = false
                getChildModePrefs(this).childModeEnabled = false
                getChildModePrefs(this).serviceRunning = false
                stopService(
                    Intent(
                        this@ChildProtectServiceLock,
                        ChildProtectServiceLock::class.java
                    )
                )
                // Refreshes the main screen's icon if that activity is open, so it shows child
                // mode as off.
                if (ChildModeMainActivity.currentActivity != null) {
                    ChildModeMainActivity.currentActivity!!.refreshChildModeIcon()
                }
            }

            PrefsStore.putBoolean2(
                this@ChildProtectServiceLock.applicationContext,
                PrefsStore.ALERT_AFTER_AD_SHOW,
                true
            )
            externalLaunch = true
            logEvent(this@ChildProtectServiceLock, "ChildServiceAlertStop")
            // NEW_TASK is required because the activity starts from the service context.
            val intent = Intent(this@ChildProtectServiceLock, ChildModeMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            // Removes the lock screen view once the main activity has been started
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        // The 100 ms delay lets the activity start first. The null checks and
                        // catch cover a view that onDestroy, run by the stopService above, may
                        // already have removed and cleared.
                        if (windowManager != null && lockView != null) {
                            try {
                                if (lockView!!.isShown) windowManager!!.removeView(lockView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                    100
                )
        }
    }

    /**
     * Per-second check: refreshes the overlay texts and visibility from preferences, then starts
     * an alert if the current time matches the saved start time. Time parts use an English locale,
     * so they compare with the stored strings whatever the device language.
     */
    private fun updateLockTexts(
        locktexts: TextView,
        tvPhoneLocked: Button,
        btnRemainTime: Button,
        progressBar: CircularProgressBar
    ) {
        val locale = Locale("en")
        val date = Date()
        // "h" gives 1–12 and "m" gives 0–59, both unpadded, so stored startHour and startMinute
        // must be unpadded too: 9:05 PM gives "9", "5" and "PM". "ss" gives "01" one second into
        // the minute.
        val simpleDateFormatHour = SimpleDateFormat("h", locale)
        val simpleDateFormatMin = SimpleDateFormat("m", locale)
        val simpleDateFormatSec = SimpleDateFormat("ss", locale)
        val simpleDateFormatAMPM = SimpleDateFormat("a", locale)
        val formattedHour = simpleDateFormatHour.format(date)
        val formattedMin = simpleDateFormatMin.format(date)
        val formattedSec = simpleDateFormatSec.format(date)
        val formattedAMPM = simpleDateFormatAMPM.format(date)


        // "EE" gives a short English day name such as "Mon", which must match the entries in
        // activeDays.
        val simpleDateFormatDAY = SimpleDateFormat("EE", locale)

        val formattedCurDay = simpleDateFormatDAY.format(date)

        Log.e(
            tag,
            "handlerFun:config.breakTime --> " + (getChildModePrefs(this).breakTime.toInt() * 1000)
                .toLong()
        )
        // Inserts the raw breakTime string, for example "30", into the break message.
        locktexts.text =
            String.format(
                getString(R.string.msg_break_time_service),
                getChildModePrefs(this).breakTime
            )
        tvPhoneLocked.text = getString(R.string.phone_locked)


        timerText!!.text = getString(R.string.lock_timer_title)
        titleText!!.text = getString(R.string.lock_title)
        subtitleText!!.text = getString(R.string.lock_subtitle)

        // Alert suppression hides the three status views. The next test then also hides the break
        // message when the lock is disabled.
        if (!getChildModePrefs(this).isAlertSuppressed) {
            locktexts.visibility = View.VISIBLE
            tvPhoneLocked.visibility = View.VISIBLE
            btnRemainTime.visibility = View.VISIBLE
        } else {
            tvPhoneLocked.visibility = View.GONE
            btnRemainTime.visibility = View.GONE
            locktexts.visibility = View.GONE
        }
        if (getChildModePrefs(this).isLockDisabled || getChildModePrefs(this).isAlertSuppressed) {
            locktexts.visibility = View.GONE
        } else {
            locktexts.visibility = View.VISIBLE
        }

        // An alert starts only if hour, minute and AM/PM match and either the second is "01" or
        // PIN is on. The day must also be in activeDays, or activeDays must be empty, or PIN must
        // be on, and alerts must be enabled. Example: for 7:30 AM with activeDays ["Mon","Wed"],
        // Monday 7:30:01 matches, but 7:30:02 matches only with PIN on.
        if (((getChildModePrefs(this).startHour == formattedHour) && (getChildModePrefs(this).startMinute == formattedMin) && getChildModePrefs(
                this
            ).startAmPm.equals(
                formattedAMPM.toString(),
                true
            ) && (formattedSec == "01" || getChildModePrefs(this).isPinEnabled)) && (getChildModePrefs(this).isPinEnabled || getChildModePrefs(
                this
            ).activeDays.contains(formattedCurDay) || getChildModePrefs(this).activeDays.isEmpty()) && getChildModePrefs(
                this
            ).isAlertEnabled
        ) {

            getChildModePrefs(this).alertSent = false
            Log.e("TAG", "onTick:okkkok ")
            // Each matching check builds a fresh looping player, replacing the previous one. The
            // tone only starts when the lock countdown finishes, and handleUnlock releases it.
            mediaPlayer?.release()
            initRingtone()
            setAlarmVolume()
            mediaPlayer!!.isLooping = true
            // Reset so holds are refused until the first tick reports the time left.
            elapsedMillis = 0

            // A countdown is only created when the overlay is not already shown. This way,
            // repeated matching seconds, such as every second of the start minute with PIN on, do
            // not restart it.
            if (!lockView!!.isShown) {
                windowManager!!.addView(lockView, lockLayoutParams)

                lockLayout!!.visibility = View.VISIBLE
                breakLayout!!.visibility = View.GONE

                // Lock length from the saved hours and minutes strings: "1" and "30" give 3600000
                // + 1800000 = 5400000 ms. As an Int, this covers up to about 596 hours.
                val lockMillis =
                    getChildModePrefs(this).hours.toInt() * 60 * 60 * 1000 + getChildModePrefs(this).minutes.toInt() * 60 * 1000
                Log.e(tag, "handlerFun:totl--> $lockMillis")
                run {
                    // The maximum is the full length, and each tick sets progress to the time
                    // left, so the ring shrinks toward zero.
                    progressBar.maximum = lockMillis
                    lockTimer = object : PausableCountDownTimer(lockMillis.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            Log.e(tag, "Lock Alert Timer : + $millisUntilFinished")
                            // Keeps the time left for onLockTouch and shows it as HH:MM:SS. For
                            // example, 5399000 ms becomes 5399 s, which displays as "01:29:59".
                            val value = millisUntilFinished.toInt()
                            elapsedMillis = value
                            val secondsLeft = elapsedMillis / 1000
                            btnRemainTime.text = formatDuration(secondsLeft)
                            progressBar.progress =
                                value.toFloat()
                        }

                        // When the lock period runs out, the tone starts. With the lock enabled
                        // and a PIN saved, the PIN activity opens; otherwise the overlay switches
                        // to the break layout.
                        override fun onFinish() {
                            progressBar.progress = 0.0f
                            requestAudioFocus()
                            Log.d(tag, "onFinish: config.isLockEnable -->" + getChildModePrefs(this@ChildProtectServiceLock).isLockEnable)
                            if (mediaPlayer != null) {
                                mediaPlayer!!.start()
                            }

                            // Cleared so that a PIN success after this point ends the alert in
                            // handleUnlock rather than starting a break.
                            fromBreakTime = false
                            if ((getChildModePrefs(this@ChildProtectServiceLock).isLockEnable) && (PrefsStore.getStringWithDefault(
                                    appContext!!,
                                    PrefsStore.PIN_FOR_ALL,
                                    ""
                                ) != "")
                            ) {
                                val unlockIntent = Intent(
                                    appContext,
                                    ChildProtectionServiceActivity::class.java
                                )
                                unlockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                unlockIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                unlockIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(unlockIntent)
                            } else {
                                pinLayout!!.visibility = View.GONE
                                frameContainer!!.visibility = View.GONE
                                lockLayout!!.visibility = View.GONE
                                breakLayout!!.visibility = View.VISIBLE

                                logEvent(this@ChildProtectServiceLock, "ChildServiceAlert")

                            }
                        }
                    }
                    lockTimer!!.start()
                }
            }
        }
        Log.e(tag, "onTick:okkkok  after if ")

    }

    /**
     * Splits whole seconds into hours, minutes and seconds and pads each to at least two digits.
     * Hours are not capped, so 360000 s gives "100:00:00". Example: 3725 s gives 1 hour, 125 % 60
     * = 5 seconds and 125 / 60 = 2 minutes, so "01:02:05".
     */
    fun formatDuration(timeInSeconds: Int): String {

        val secondsLeft = timeInSeconds % 3600 % 60
        val minutes: Int = floor((timeInSeconds % 3600 / 60).toDouble()).toInt()
        val hours: Int = floor((timeInSeconds / 3600).toDouble()).toInt()

        val HH: String = (if (hours < 10) "0$hours" else hours).toString()
        val MM: String = (if (minutes < 10) "0$minutes" else minutes).toString()
        val SS: String = (if (secondsLeft < 10) "0$secondsLeft" else secondsLeft).toString()

        return "$HH:$MM:$SS"
    }


    /**
     * Creates a silent IMPORTANCE_NONE channel and a minimum-priority notification, then enters
     * foreground state with id 111. It is only called on O and later, so the inner version test
     * always passes.
     */
    private fun createForegroundChannel() {

        val NOTIFICATION_CHANNEL_ID = "my_service"
        val channelName = "My Background Service"
        val notificationManager: NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, channelName,
                NotificationManager.IMPORTANCE_NONE
            )

            notificationChannel.setLightColor(Color.BLUE)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)

            val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            val notification =
                notificationBuilder.setContentTitle("Clap To Find")
                    .setContentText("Service running in background...")
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .build()
            // From UPSIDE_DOWN_CAKE on, the foreground service type is passed with the call, here
            // special use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(111, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(111, notification)
            }
        }
    }

    /**
     * EventBus handler for authentication results. A success always goes to handleUnlock, which
     * may still start a break if fromBreakTime is set. A failure without isNewPwdSet is ignored. A
     * failure with a new PIN set starts the break when fromBreakTime is set, and otherwise also
     * reaches handleUnlock.
     */
    @Subscribe
    fun onAuthenticateSuccess(message: AuthEvent) {
        Log.e(tag, "onAuthenticateSuccess -->Fingerprint READ!!!")
        Log.e(tag, "onAuthenticateSuccess --> onAuthenticationSucceeded: success")
        Log.e(tag, "onAuthenticateSuccess --> message.isAuthenticateSuccess -->${message.isAuthenticateSuccess}")
        Log.e(tag, "onAuthenticateSuccess --> message.isNewPwdSet -->${message.isNewPwdSet}")
        if (!message.isAuthenticateSuccess) {
            if (!message.isNewPwdSet) {
                return
            }
            Log.e(tag, "onAuthenticateSuccess --> isFromBreakTime -->$fromBreakTime")
            if (fromBreakTime) {
                fromBreakTime = false
                startBreakTimer()
                return
            }
        }
        handleUnlock()
    }

    /**
     * Receives PinLockEvent posts and only logs them; it changes no state.
     */
    @Subscribe
    fun onPinLockset(pinLockEvent: PinLockEvent) {
        Log.e(tag, "onPinLockset -->Fingerprint READ!!!")
        Log.e(tag, "onPinLockset --> onAuthenticationSucceeded: success")
        Log.e(
            tag,
            "onPinLockset --> message.isAuthenticateSuccess -->" + pinLockEvent.isAuthenticateSuccess
        )
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is not
     * read, so all setup lives in onCreate.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    /**
     * Cancels both timers, stops the clock loop and removes the overlay. It also clears the shared
     * view fields and the call and break flags, so PhoneCallReceiver finds lockView null and does
     * nothing afterwards.
     */
    override fun onDestroy() {

        if (lockTimer != null) lockTimer!!.cancel()
        if (breakTimer != null) breakTimer!!.cancel()
        // Handler.hasCallbacks exists only from Q, so older versions remove the callback without
        // checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mainHandler.hasCallbacks(
                delayedTask!!
            )
        ) {
            mainHandler.removeCallbacks(delayedTask!!)
        }
        if (windowManager != null && lockView != null) {
            try {
                if (lockView!!.isShown) {
                    windowManager!!.removeView(lockView)
                }
                windowManager = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            lockLayoutParams = null
            lockView = null
        }
        alertActive = false
        breakTimeRunning = false
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reacts to phone-state broadcasts while an alert exists. On ringing it sets alertActive,
     * pauses the lock countdown and takes the overlay down. On idle it clears alertActive and,
     * unless a break is running, retakes audio focus, resumes the countdown and re-adds the
     * overlay. Off-hook is only logged.
     */
    class PhoneCallReceiver : BroadcastReceiver() {
        var tag = PhoneCallReceiver::class.java.simpleName

        override fun onReceive(context: Context?, intent: Intent?) {
            val state = intent!!.getStringExtra(TelephonyManager.EXTRA_STATE)
            // A missing EXTRA_STATE gives null, and Kotlin's nullable equals then returns false
            // for each branch, so such a broadcast does nothing.
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                if (lockTimer != null && windowManager != null && lockView != null) {
                    alertActive = true
                    lockTimer!!.pause()
                    if (lockView!!.isShown) windowManager!!.removeView(lockView)
                }
                Log.d(this.tag, "onReceive: Phone Ringing")
            }
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                Log.d(this.tag, "onReceive: Phone Received")
            }
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                Log.d(this.tag, "onReceive: Phone Idle")
                if (lockTimer != null && windowManager != null && lockView != null) {
                    alertActive = false
                    // During a break the countdown stays paused; the break timer's finish resumes
                    // it instead.
                    if (breakTimeRunning) return
                    (context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager).requestAudioFocus(
                        null,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                    lockTimer!!.resume()
                    if (!lockView!!.isShown) windowManager!!.addView(
                        lockView,
                        lockLayoutParams
                    )
                }
            }
        }
    }

    /**
     * Takes audio focus and sets the music stream to a fraction of its maximum: the saved
     * ALERT_VOLUME (default 10) times 0.1, rounded to one decimal, or full volume when none is
     * saved. Example: saved 7 with a maximum of 15 gives 0.7 × 15 = 10.5, truncated to 10.
     */
    private fun setAlarmVolume() {
        val am: AudioManager?
        val currentVolume: Float
        val maxVolume: Float


        if (PrefsStore.contains2(appContext!!, PrefsStore.ALERT_VOLUME)) {
            am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.requestAudioFocus(
                focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN

            )
            maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()

            val savedVolume = PrefsStore.getIntWithDefault(
                appContext!!,
                PrefsStore.ALERT_VOLUME,
                10
            )
            // The US locale keeps the decimal separator a dot, so toFloat can parse the formatted
            // text.
            val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            val decimalFormat = nf as DecimalFormat
            decimalFormat.applyPattern("#.#")


            currentVolume = decimalFormat.format(savedVolume * 0.1).toFloat()


            Log.e(tag, "volume --> $savedVolume")
            Log.e(tag, "percent --> $currentVolume")
        } else {
            am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.requestAudioFocus(
                focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            currentVolume = 1.0f
        }
        am.setStreamVolume(
            AudioManager.STREAM_MUSIC, (maxVolume * currentVolume).toInt(),
            0
        )
    }

    /**
     * Listener passed with every focus request in this class. Only transient losses are acted on;
     * other focus changes are ignored.
     */
    private val focusListener =
        AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    if (mediaPlayer != null) {
                        if (mediaPlayer!!.isPlaying) {

                            mediaPlayer!!.start()
                        }
                    }
                    (getSystemService(AUDIO_SERVICE) as AudioManager).abandonAudioFocus {

                    }
                }
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {

                }
            }
        }

    /**
     * Requests lasting music-stream focus. It is called when the lock countdown finishes and
     * before the countdown resumes after a break.
     */
    internal fun requestAudioFocus() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }
    /**
     * Shared by the service and PhoneCallReceiver; onDestroy resets the lock state held here.
     */
    companion object {
        /** Dim behind, keep the screen on, full screen, shown over and dismissing the keyguard. */
        const val LOCK_WINDOW_FLAGS = (WindowManager.LayoutParams.FLAG_DIM_BEHIND
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_FULLSCREEN
                or WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        /**
         * Single overlay window and view shared with PhoneCallReceiver, which checks lockTimer,
         * windowManager and lockView before touching the overlay.
         */
        private var windowManager: WindowManager? = null
        private var lockView: View? = null
        private var layoutInflater: LayoutInflater? = null
        private var lockLayoutParams: WindowManager.LayoutParams? = null
        /**
         * Non-null from the start of an alert until handleUnlock clears it; PhoneCallReceiver uses
         * this to tell whether an alert is under way.
         */
        private var lockTimer: PausableCountDownTimer? = null
        /**
         * Set when a hold opens the PIN screen, so the matching unlock starts a break instead of
         * ending the alert.
         */
        var fromBreakTime: Boolean = false
        var sessionLocked: Boolean = false
        /**
         * True while a ringing call has paused the alert. A break that ends meanwhile leaves the
         * resume to PhoneCallReceiver's idle branch.
         */
        var alertActive: Boolean = false
        /**
         * Shared tone player. Each alert replaces it, and handleUnlock releases it and sets it to
         * null.
         */
        var mediaPlayer: MediaPlayer? = null
        private var clickCount: Int? = 0
        var breakTimeRunning = false

        private var keyguardManager: KeyguardManager? = null

        // Removes the lock view if it is still attached; true when it was removed
        @JvmStatic
        fun removeLockViewStatic(): Boolean {
            // Returns false without touching the window when nothing is attached or the view is
            // not shown; a throwing removeView also yields false.
            if (windowManager == null || lockView == null || !lockView!!.isShown) return false
            return try {
                windowManager!!.removeView(lockView)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    protected var fingerprintManager: FingerprintManager? = null
    protected var lockHelper: FingerprintAuthHandler? = null
}
