/*
 * Runs a full-screen five-second countdown, then checks the media or storage, wake-lock and camera
 * permissions. Once they are held, it arms the touch alarm: it sets the alarm-active preference,
 * clears the touch-alert flag, starts DontTouchAlarmServiceNew, closes DontTouchPhoneActivity and
 * sends the user to the launcher. onCreate stops early, with no timer or receiver, when
 * ActivityUtils.checkLaunch rejects the launch. A screen-off receiver is registered in
 * initTimerView and removed in onBackPressed and onDestroy. If the screen goes off, it cancels the
 * countdown and closes the screen before anything is armed.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.service.DontTouchAlarmServiceNew
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.google.firebase.analytics.FirebaseAnalytics

class CountDownActivity : BaseActivity() {
    /**
     * Assigned in onCreate after the launch check. The !! uses below assume that has happened.
     */
    var hostActivity: Activity? = null
    var timerText: TextView? = null
    var countDownTimer: CountDownTimer? = null
    private var analytics: FirebaseAnalytics? = null

    var permissionList: MutableList<String> = mutableListOf()
    /**
     * The list always has four entries: two media or storage permissions chosen by API level
     * (READ_MEDIA_* from 33, external storage read and write before that), plus WAKE_LOCK and
     * CAMERA. If all four are already held, the alarm is armed with no prompt.
     */
    private fun requestPermissions() {
        val permissions: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissions.add(Manifest.permission.WAKE_LOCK)
        permissions.add(Manifest.permission.CAMERA)
        if (CommonUtils.hasAllPermissions(
                hostActivity,
                permissions
            )
        ) {
            goToHomeScreen()
        } else {
            // The missing-permission text is built before branching. Four grants arm the alarm.
            // Any plain denial asks again by re-entering this method, so the prompt repeats until
            // the user grants or permanently denies. Otherwise a non-cancelable dialog offers
            // dismiss or the settings page.
            EzPermission.with(hostActivity!!)
                .permissions(permissions)
                .request { granted, denied, permanentlyDenied ->
                    Log.e("TAG", "invoke: granted--->" + granted.size)
                    Log.e("TAG", "invoke: denied--->$denied")
                    Log.e("TAG", "invoke: permanentlyDenied--->$permanentlyDenied")
                    val missingPermissions = buildMissingPermissionsText()
                    if (granted.size == 4) {
                        Log.e("TAG", "invoke: granted pal-->" + granted.size)
                        CommonUtils.hasPendingRequest = false
                        goToHomeScreen()

                    } else if (denied.isNotEmpty()) {
                        Log.e("TAG", "invoke: denied pal-->" + granted.size)
                        CommonUtils.hasPendingRequest = false
                        requestPermissions()
                    } else if (permanentlyDenied.size <= 4) {
                        Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size)
                        CommonUtils.hasPendingRequest = false
                        // Neither button re-runs the check, so after returning from settings the
                        // alarm is not armed from this dialog.
                        AlertDialog.Builder(hostActivity)
                            .setTitle(getString(R.string.permission_dialog_title))
                            .setMessage(getString(R.string.permission_dialog_message) + missingPermissions + ".")
                            .setPositiveButton(getString(R.string.permission_dialog_dismiss)) { dialog, which ->
                                dismissDialog(dialog, which)
                            }
                            .setNegativeButton(
                                getString(R.string.permission_dialog_settings)) { dialog, which ->
                                openAppSettings(dialog, which)
                            }
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                }
        }
    }

    /**
     * Adds the camera label when camera is not granted. The storage label is added only when both
     * permissions of the API-level pair are denied. For example, READ_MEDIA_AUDIO granted and
     * READ_MEDIA_IMAGES denied adds no storage label.
     */
    private fun buildMissingPermissionsText(): String {
        var missing = ""
        if (ContextCompat.checkSelfPermission( hostActivity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing += getString(R.string.permission_camera)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission( hostActivity!!, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission( hostActivity!!, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
            ) {
                missing += getString(R.string.permission_storage)
            }
        } else {
            if (ContextCompat.checkSelfPermission( hostActivity!!, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission( hostActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                missing += getString(R.string.permission_storage)
            }
        }
        // Drop the trailing " & " separator
        if (missing.endsWith(" & ")) {
            missing = missing.substring(0, missing.length - 3)
        }

        return missing
    }

    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {}

    /**
     * Opens this package's system details page in a new task and clears the pending-request flag.
     */
    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        CommonUtils.hasPendingRequest = false
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun initTimerView() {
        timerText = findViewById<TextView>(R.id.timer_text)
        // Registering here ties the screen-off watch to the countdown's lifetime.
        setScreenReceiverRegistered(true)
    }

    /**
     * Exceptions are swallowed. This covers the unregister in onDestroy after onBackPressed has
     * already unregistered, which throws IllegalArgumentException.
     */
    private fun setScreenReceiverRegistered(registered: Boolean) {
        try {
            if (registered) {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                registerReceiver(screenReceiver, filter)
            } else {
                unregisterReceiver(screenReceiver)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Screen-off closes DontTouchPhoneActivity if it is open, cancels the timer and finishes.
     * requestPermissions is then never reached, so the alarm is not armed.
     */
    private val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent!!.action == Intent.ACTION_SCREEN_OFF) {
                if (DontTouchPhoneActivity.getActivity() != null) {
                    DontTouchPhoneActivity.getActivity()!!.finish()
                }
                countDownTimer?.cancel()
                finish()
            }
            if (intent.action == Intent.ACTION_SCREEN_ON) {
                // Nothing to do when the screen turns on
            }
        }
    }

    /**
     * The service is started only if not already running, in the foreground from API 26. A failure
     * to open the launcher is only logged, and this activity finishes either way.
     */
    private fun goToHomeScreen() {
        PrefsStore.putBoolean2(this, PrefsStore.SP_IS_ALARM_ACTIVE, true)
        PrefsStore.putBoolean2(
            applicationContext,
            PrefsStore.SP_IS_TOUCH_ALERT_STARTED,
            false
        )
        if (!CommonUtils.isServiceRunningCtx(hostActivity!!, DontTouchAlarmServiceNew::class.java)) {
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(
                    Intent(hostActivity, DontTouchAlarmServiceNew::class.java)
                )
            } else {
                startService(Intent(hostActivity, DontTouchAlarmServiceNew::class.java))
            }
        }
        if (DontTouchPhoneActivity.getActivity() != null) {
            DontTouchPhoneActivity.getActivity()!!.finish()
        }
        try {
            val i = Intent(Intent.ACTION_MAIN)
            i.addCategory(Intent.CATEGORY_HOME)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    private fun startCountDown() {
        // Runs 5000 ms with 100 ms ticks. Integer division shows whole seconds left, so 3250 ms
        // displays "3". onFinish hands over to the permission flow.
        countDownTimer = object : CountDownTimer(5000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                timerText!!.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                requestPermissions()
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: android.view.View?) {}

    /**
     * Backing out clears the alarm-active flag set by goToHomeScreen, cancels the timer and drops
     * the receiver before finishing.
     */
    override fun onBackPressed() {
        try {
            PrefsStore.putBoolean2(this, PrefsStore.SP_IS_ALARM_ACTIVE, false)
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
            setScreenReceiverRegistered(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
        overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
    }

    /**
     * The title and fullscreen window flags are set before super.onCreate and setContentView, as
     * window features must precede content. The saved language is applied before the layout
     * inflates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_count_down)
        granted = ActivityUtils.checkLaunch(this, screenName)
        if (!granted) {
            ActivityUtils.onLaunchRejected(this)
            return
        }
        CommonUtils.logActivityOpen(this, "CountDownActivity")
        hostActivity = this
        analytics = FirebaseAnalytics.getInstance(this)
        initTimerView()
        startCountDown()
    }

    /**
     * After a back press the receiver is already gone; the resulting exception is absorbed inside
     * setScreenReceiverRegistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            setScreenReceiverRegistered(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
