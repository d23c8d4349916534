/*
 * Runs a five-second countdown and then arms pocket mode: after the access check passes, it
 * registers a screen-off receiver, starts a timer that shows whole seconds, and on finish requests
 * storage or media access plus WAKE_LOCK. Once every permission is held, finishToHome sets the
 * pocket-mode prefs, starts PocketTouchAlarmServiceNew if it is not running, closes
 * PocketModeActivity and opens the home screen. Pressing back, turning the screen off or
 * destroying the activity cancels the timer and unregisters the receiver, so the permission step
 * never runs. The activity field must be set before any permission code runs, because that code
 * dereferences it with !!.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.service.PocketTouchAlarmServiceNew
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.google.firebase.analytics.FirebaseAnalytics

class CountDownPocketActivity : BaseActivity() {
    /**
     * Set only on the verified path of onCreate; requestPermissions and buildPermissionMessage
     * rely on it being non-null.
     */
    var activity: Activity? = null
    var pendingPermissions: List<String> = ArrayList()
    /**
     * Kept so that onBackPressed and onDestroy can stop the countdown before it reaches the
     * permission step.
     */
    var countDownTimer: CountDownTimer? = null
    var countDownText: TextView? = null
    private var analytics: FirebaseAnalytics? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: android.view.View?) {}

    override fun onBackPressed() {
        try {
            // Clears the active flag so that leaving during the countdown does not leave pocket
            // mode marked as on; finishToHome is the only place here that sets it to true.
            PrefsStore.putBoolean2(this@CountDownPocketActivity, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, false)
            if (countDownTimer != null) countDownTimer!!.cancel()

            // onDestroy unregisters the receiver again after this; the second unregisterReceiver
            // call throws, and toggleScreenReceiver swallows that exception.
            toggleScreenReceiver(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
        overridePendingTransition(AppResources.AnimIds.backEnter, AppResources.AnimIds.backExit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The saved language is applied before super.onCreate and before the layout is inflated.
        with(CommonUtils) { this@CountDownPocketActivity.applySavedLanguage() }


        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.activityCountDownPocket)
        granted = ActivityUtils.verify(this@CountDownPocketActivity, screenName)

        // When the check fails, the method returns before the timer, views or receiver are set up;
        // onDestroy still copes, because the timer is null and a failed unregister is swallowed.
        if (!granted) {
            ActivityUtils.handleUnverified(this@CountDownPocketActivity)
            return
        }
        CommonUtils.logActivityOpen(this, "CountDownPocketActivity")
        activity = this@CountDownPocketActivity
        this.analytics = FirebaseAnalytics.getInstance(this)
        initViews()
        startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            countDownTimer?.cancel()
            toggleScreenReceiver(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A screen-off event closes both pocket-mode screens; onDestroy then cancels the timer, so
     * pocket mode is not armed.
     */
    private val screenReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Screen turned off: close the pocket mode screens
            if (intent!!.action == Intent.ACTION_SCREEN_OFF) {
                PocketModeActivity.activity?.finish()
                finish()
            }

            if (intent.action == Intent.ACTION_SCREEN_ON) {
            }
        }
    }

    private fun initViews() {
        countDownText = findViewById(AppResources.Id.tvCountDown)
        // The receiver is registered only here, which means only after verification has passed.
        toggleScreenReceiver(true)


    }


    private fun toggleScreenReceiver(on: Boolean) {
        try {
            if (on) {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime, not to
                // ones declared in the manifest.
                registerReceiver(screenReceiver, filter)
            } else {
                if (screenReceiver != null) unregisterReceiver(screenReceiver)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The list always has three entries: READ_MEDIA_AUDIO and READ_MEDIA_IMAGES on API 33 and
     * above, or READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE below it, plus WAKE_LOCK in both
     * cases.
     */
    private fun requestPermissions() {
        val permissions = ArrayList<String>()

        val requiredAudioAndImagePermissions: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            requiredAudioAndImagePermissions = Manifest.permission.READ_MEDIA_IMAGES
            permissions.add(requiredAudioAndImagePermissions)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            requiredAudioAndImagePermissions = Manifest.permission.WRITE_EXTERNAL_STORAGE
            permissions.add(requiredAudioAndImagePermissions)
        }
        permissions.add(Manifest.permission.WAKE_LOCK)


        // If everything is already granted, no prompt is shown and the flow goes straight to
        // arming pocket mode.
        if (CommonUtils.hasAllPermissions(activity, permissions)) {
            finishToHome()
        } else {
            EzPermission.with(activity!!).permissions(permissions).request { granted, denied, permanentDenied ->
                Log.e("TAG", "invoke: granted--->" + granted.size)
                Log.e("TAG", "invoke: denied--->" + denied)
                Log.e("TAG", "invoke: permanentlyDenied--->" + permanentDenied)

                // The message is built on every callback, even though only the settings dialog
                // uses it.
                val missingPermissionString = buildPermissionMessage()
                // Three granted entries means the whole list built above was granted in this
                // round.
                if (granted.size == 3) {
                    Log.e("TAG", "invoke: granted pal-->" + granted.size)
                    CommonUtils.hasPendingRequest = false
                    finishToHome()
                } else if (denied.isNotEmpty()) {
                    Log.e("TAG", "invoke: denied pal-->" + granted.size)
                    CommonUtils.hasPendingRequest = false
                    requestPermissions()
                } else if (permanentDenied.size <= 3) {
                    Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size)

                    CommonUtils.hasPendingRequest = false

                    // The positive button is labelled cancel and does nothing, leaving the user on
                    // this screen; only the negative button leads to the settings page.
                    AlertDialog.Builder(activity)
                        .setTitle(getString(AppResources.StringIds.permissionRequiredTitle))
                        .setMessage(getString(AppResources.StringIds.permissionRequiredMessage) + missingPermissionString + ".")
                        .setPositiveButton(
                            getString(AppResources.StringIds.cancel)
                        ) { _, _ -> }
                        .setNegativeButton(
                            getString(AppResources.StringIds.openSettings)
                        ) { _, _ ->
                            // Open this app's system settings page
                            CommonUtils.hasPendingRequest = false
                            val settingsIntent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            // NEW_TASK lets the settings page open as its own task.
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(settingsIntent)
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                }

            }


        }

    }

    /**
     * Builds a list of missing permissions from fresh permission checks rather than from the
     * callback's lists. CAMERA is checked even though it is not requested here.
     */
    private fun buildPermissionMessage(): String {
        val missingPermissions = StringBuilder()
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            missingPermissions.append(getString(AppResources.StringIds.permissionCamera))
        }
        // On API 33 and above, storage counts as missing only when neither media permission is
        // held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var containsRead =
                ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            containsRead =
                containsRead or (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED)
            if (!containsRead) {
                missingPermissions.append(getString(AppResources.StringIds.permissionStorage))
            }
        } else {
            val containsRead = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val containsWrite = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            // Below API 33, storage counts as missing only when neither the read nor the write
            // permission is held.
            if (!(containsRead || containsWrite)) {
                missingPermissions.append(getString(AppResources.StringIds.permissionStorage))
            }
        }
        var missingPermissionString = missingPermissions.toString()
        // Drops the last three characters whenever the text contains " & ", for example "X & Y & "
        // becomes "X & Y".
        if (missingPermissionString.contains(" & ")) {
            missingPermissionString =
                missingPermissionString.substring(0, missingPermissionString.length - 3)
        }
        return missingPermissionString
    }

    // Starts the pocket alarm service if needed and sends the user to the home screen
    private fun finishToHome() {
        // These two flags are written before the service starts, so the service finds pocket mode
        // active and the touch alert not yet started.
        PrefsStore.putBoolean2(this,PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE,true)
        PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_TOUCH_ALERT_STARTED_POCKET, false)

        // The service is started only when CommonUtils.isServiceRunning returns false for it.
        if (!CommonUtils.isServiceRunning(
                PocketTouchAlarmServiceNew::class.java,
                this
            )
        ) {

            // From API 26 onward, a service started from the app must go through
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(
                    Intent(
                        activity,
                        PocketTouchAlarmServiceNew::class.java
                    )
                )
            } else {
                startService(
                    Intent(
                        activity,
                        PocketTouchAlarmServiceNew::class.java
                    )
                )
            }
        }
        // Closes the PocketModeActivity screen through its static reference, if one is set, before
        // the home screen opens.
        PocketModeActivity.activity?.finish()
        try {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            // NEW_TASK is set because the home launcher runs in a task of its own.
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(startMain)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()

    }


    private fun startCountDown() {

        // The timer runs 5000 ms and ticks every 100 ms. Integer division shows whole seconds
        // remaining, for example 4950 ms shows "4" and 950 ms shows "0", so the display counts
        // from 4 down to 0.
        countDownTimer = object : CountDownTimer(5000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // countDownText was assigned in initViews, which onCreate calls before
                // startCountDown.
                countDownText!!.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // Permissions are requested only once the countdown has finished.
                requestPermissions()
            }
        }.start()
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedViewById(id: Int): View? {
        // When findViewById returns null, the non-local return leaves the method without caching
        // anything, so that id is looked up again on the next call.
        return viewCache.getOrPut(id) {
            val view = findViewById<View>(id)
            view ?: return null
        }
    }
}
