/*
 * Shows the flash-alert settings screen and keeps it in step with stored preferences and running
 * services. Users can turn call flash and notification flash on or off, limit alerts to the locked
 * state, set a blink count and a battery threshold, pick ringer modes, and preview the blink. Each
 * switch click writes a boolean to PrefsStore and then calls refreshServices. That method reads
 * the booleans back, starts whichever of FlashAlertService, AlertServiceLock and
 * NotificationAccessibilityService is needed and not yet running, and redraws the on/off icon
 * pairs to match. Seek bar values sit in companion fields and reach PrefsStore only through
 * saveAndRefreshState, while FlashPreviewTask blinks the torch in the background from that same
 * shared state.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.provider.Telephony
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.accessibility.NotificationAccessibilityService
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.DialogActions
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.dialog.PermissionDialog
import com.calritor.find.my.mobile.alarm.sound.extension.appPrefs
import com.calritor.find.my.mobile.alarm.sound.service.AlertServiceLock
import com.calritor.find.my.mobile.alarm.sound.service.FlashAlertService
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.calritor.find.my.mobile.alarm.sound.utils.TorchFlasher
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Calendar
import app.history.AppInfo

/**
 * The alias gives a second name for the same activity class; it declares no new type.
 */
typealias FlashSettingsActivityNew = FlashSettingsActivity

/**
 * Registers itself as the click listener, so onClick routes every handled view by its id.
 */
class FlashSettingsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the alert-mode dialog opened from onClick. Cancel dismisses it and sets this back to
     * null. Save only dismisses it, and the next open replaces the reference.
     */
    var settingsDialog: SettingsDialog? = null
    /**
     * Set to this in onCreate and then dereferenced with !! by most methods. It stays null when
     * onCreate returns early to open the setup screen.
     */
    var activity: Activity? = null
    var ready: Boolean = false

    /**
     * Label beside the flash-count seek bar, written by its listener.
     */
    var statusText: TextView? = null
    /**
     * Label beside the battery seek bar, written by its listener as a percentage.
     */
    var infoText: TextView? = null
    var scrollView: ScrollView? = null
    /**
     * Set true just before restoreSettings and false at its end, so it is true only while stored
     * values are copied into the seek bars.
     */
    var loading: Boolean = false
    /**
     * Used as the package segment of the accessibility service id. With package name pkg the id is
     * "pkg/.accessibility.NotificationAccessibilityService", and that id is compared against the
     * system's enabled-service list.
     */
    var serviceKind: String = "accessibility"
    private var analytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the saved language is applied before
        // any view is inflated.
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.flash_setting)
        // When the check fails, onCreate returns before activity, analytics and the listeners are
        // set up. onResume checks the same granted flag, so refreshServices never runs with
        // activity still null.
        granted = ActivityUtils.checkPermissions(this, screenName)

        if (!granted) {
            ActivityUtils.openSetupScreen(this)
            return
        }

        CommonUtils.logActivityOpen(this, "FlashSettingsActivity")
        // A TextView must be selected for a marquee ellipsize to scroll, so this starts the title
        // scrolling if the layout sets one.
        findViewById<TextView>(R.id.tv_title).isSelected = true
        // Cleared on every creation so onResume refreshes services. The call-off and sms-off
        // clicks set it to true, and from then on onResume skips refreshServices until this runs
        // again.
        CommonUtils.hasPendingRequest = false
        activity = this
        analytics = FirebaseAnalytics.getInstance(activity!!)
        Log.e("onCreate: ", "FlashSettingsActivity")
        bindViews()
        setupSeekBars()
        // The interstitial is preloaded only under the same isPurchased check that later gates
        // showing it.
        if (PurchaseHelper(this).isPurchased)
            InterstitialAdHelper.preload(this)
        // Order matters: views are bound and listeners attached before restoreSettings pushes
        // stored progress into the seek bars.
        loading = true
        restoreSettings()
    }

    /**
     * Caches the two value labels and the scroll view. The seek listeners use the labels with !!,
     * so this must run before setupSeekBars and restoreSettings.
     */
    private fun bindViews() {
        scrollView = findViewById(R.id.scroll_view)
        statusText = findViewById(R.id.tv_flash_count)
        infoText = findViewById(R.id.tv_battery_level)
    }

    /**
     * Attaches the preview click and one listener per seek bar. Each listener copies the progress
     * into a companion field and its label; nothing is saved to preferences at this point.
     */
    private fun setupSeekBars() {
        // The preview container reports to this activity's onClick, which handles it in the
        // iv_flash_preview branch.
        findViewById<ConstraintLayout>(R.id.iv_flash_preview).setOnClickListener(this)

        findViewById<IndicatorSeekBar>(R.id.seekbar_flash_count).setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onSeeking(seekParams: SeekParams) {
                try {
                    // Kept in the companion so FlashPreviewTask, a nested class with no outer
                    // reference, can read the count while it blinks.
                    flashCount = seekParams.progress
                    // Progress 5 shows as "5".
                    statusText!!.text = seekParams.progress.toString() + ""
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }
        })

        findViewById<IndicatorSeekBar>(R.id.seekbar_battery_level).setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onSeeking(seekParams: SeekParams) {
                try {
                    // Stored in the companion and saved to BATTERY_PERCENT by saveAndRefreshState.
                    batteryPercent = seekParams.progress
                    // Progress 15 shows as "15 %".
                    infoText!!.text = "" + seekParams.progress.toString() + " %"
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }
        })
    }

    /**
     * Loads the lock-only flag (default false), flash count (default 3) and battery percent
     * (default 15), then shows them in the lock icons and the seek bars.
     */
    private fun restoreSettings() {

        // Runs before any PrefsStore read in this method.
        CommonUtils.initPrefsFull(applicationContext)

        val onlyWhenLocked = PrefsStore.getBooleanWithDefault(
            applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
        )
        val storedFlashCount = PrefsStore.getIntWithDefault(
            applicationContext, PrefsStore.FLASH_COUNT, 3
        )
        val storedBatteryPercent = PrefsStore.getIntWithDefault(
            applicationContext, PrefsStore.BATTERY_PERCENT, 15
        )

        // Exactly one icon of the lock pair is visible. The cl_lock_flash row click picks which
        // icon to click from the stored flag, so the icons and the preference must agree.
        if (onlyWhenLocked) {
            findViewById<ImageView>(R.id.iv_lock_off).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_lock_on).visibility = View.VISIBLE
            // Writes back the value just read, so a missing key ends up stored explicitly as false
            // in the other branch.
            PrefsStore.putBoolean2(
                applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, true
            )
        } else {
            findViewById<ImageView>(R.id.iv_lock_off).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_lock_on).visibility = View.GONE
            PrefsStore.putBoolean2(
                applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
            )
        }

        // The companion field is set before setProgress, so the value is right even if setting the
        // progress triggers no listener callback.
        flashCount = storedFlashCount
        findViewById<IndicatorSeekBar>(R.id.seekbar_flash_count).setProgress(storedFlashCount)

        batteryPercent = storedBatteryPercent
        findViewById<IndicatorSeekBar>(R.id.seekbar_battery_level).setProgress(storedBatteryPercent)

        // Marks the end of the restore window that began in onCreate.
        loading = false
    }

    private fun resetState() {}

    /**
     * Re-enables the preview, saves the seek values, refreshes services and schedules the torch
     * release, then finishes with a slide-out animation.
     */
    override fun onBackPressed() {
        findViewById<ConstraintLayout>(R.id.iv_flash_preview).isEnabled = true
        // Seek bar changes reach PrefsStore only through saveAndRefreshState, so this call stores
        // them when the user leaves by back.
        saveAndRefreshState()
        // The release is posted on the main looper, not tied to this activity, so it still runs
        // 300 ms after finish.
        enablePreview()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Row containers (call, sms, lock) do not act on their own. They pick the switch icon that
     * matches the stored flag and click it at the end. For example, with IS_CALL_SERVICE_START
     * true, tapping cl_call_flash clicks iv_call_on, which turns call flash off. Every other id is
     * handled in its branch and returns.
     */
    override fun onClick(v: View) {
        val allVideos = CommonUtils.getVideoList
        val calendar = Calendar.getInstance()

        // Holds a view id, not a layout, and is assigned only by the three row branches.
        val layoutRes: Int = when (v.id) {
            R.id.cl_call_flash -> {
                if (PrefsStore.getBooleanWithDefault(
                        applicationContext, PrefsStore.IS_CALL_SERVICE_START, false
                    )
                ) R.id.iv_call_on else R.id.iv_call_off
            }
            R.id.cl_sms_flash -> {
                if (PrefsStore.getBooleanWithDefault(
                        applicationContext, PrefsStore.IS_MSG_SERVICE_START, false
                    )
                ) R.id.iv_sms_on else R.id.iv_sms_off
            }
            R.id.cl_lock_flash -> {
                if (PrefsStore.getBooleanWithDefault(
                        applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                    )
                ) R.id.iv_lock_on else R.id.iv_lock_off
            }
            R.id.iv_back -> {
                // onBackPressed returns Unit, so this simply runs it and leaves onClick.
                return onBackPressed()
            }
            R.id.cl_alert_mode -> {
                CommonUtils.logFirebaseEvent("flash_setting_alert_mode", analytics!!)
                // A fresh dialog is built on each click and replaces any earlier reference.
                settingsDialog = SettingsDialog(this)
                settingsDialog!!.show()
                return
            }
            // The off icon is the visible one while lock-only is off, so clicking it turns
            // lock-only on. refreshServices then starts AlertServiceLock if call or message flash
            // is enabled.
            R.id.iv_lock_off -> {
                CommonUtils.logFirebaseEvent("flash_setting_lock_off", analytics!!)
                findViewById<ImageView>(R.id.iv_lock_off).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_lock_on).visibility = View.VISIBLE
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, true
                )
                refreshServices(); return
            }
            R.id.iv_lock_on -> {
                CommonUtils.logFirebaseEvent("flash_setting_lock_on", analytics!!)
                findViewById<ImageView>(R.id.iv_lock_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_lock_on).visibility = View.GONE
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                )
                // AlertServiceLock is stopped first. refreshServices then starts FlashAlertService
                // if either flash is still on, because the lock flag is now false.
                stopService(Intent(activity, AlertServiceLock::class.java))
                refreshServices(); return
            }
            R.id.iv_call_off -> {
                CommonUtils.logFirebaseEvent("flash_set_call_off", analytics!!)
                // Keeps onResume from calling refreshServices after the permission prompts return,
                // since this flag is reset only in onCreate.
                CommonUtils.hasPendingRequest = true
                // Call flash is switched on only inside requestCallPermissions, once every listed
                // permission is held.
                requestCallPermissions(); return
            }
            R.id.iv_call_on -> {
                CommonUtils.logFirebaseEvent("flash_set_call_on", analytics!!)
                findViewById<ImageView>(R.id.iv_call_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_call_on).visibility = View.GONE
                findViewById<TextView>(R.id.tv_call_status).setText(resources.getText(R.string.call_flash_disabled).toString() + "")
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_CALL_SERVICE_START, false
                )
                // Both services are stopped because the lock flag decides which one is running. If
                // message flash is still on, refreshServices restarts the matching one, since both
                // flashes use these two services.
                stopService(Intent(activity, FlashAlertService::class.java))
                stopService(Intent(activity, AlertServiceLock::class.java))
                refreshServices(); return
            }
            R.id.iv_sms_off -> {
                CommonUtils.logFirebaseEvent("flash_set_sms_off", analytics!!)
                CommonUtils.hasPendingRequest = true
                // Without the app's accessibility service enabled in system settings, the user is
                // sent to grant it, and onActivityResult code 1 finishes enabling. Otherwise the
                // flag is set and shown right away.
                if (!isAccessibilityEnabled) {
                    requestAccessibilityPermission()
                } else {
                    PrefsStore.putBoolean2(
                        applicationContext, PrefsStore.IS_MSG_SERVICE_START, true
                    )
                    findViewById<ImageView>(R.id.iv_sms_off).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_sms_on).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_sms_status).setText(resources.getText(R.string.sms_flash_enabled).toString() + "")
                    // Saves the seek values as well and starts the needed services through
                    // refreshServices.
                    saveAndRefreshState()
                }
                return
            }
            R.id.iv_sms_on -> {
                CommonUtils.logFirebaseEvent("flash_set_sms_on", analytics!!)
                findViewById<ImageView>(R.id.iv_sms_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_sms_on).visibility = View.GONE
                findViewById<TextView>(R.id.tv_sms_status).setText(resources.getText(R.string.sms_flash_disabled).toString() + "")
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_MSG_SERVICE_START, false
                )
                // All three services stop. refreshServices restarts FlashAlertService or
                // AlertServiceLock only if call flash is still enabled.
                stopService(Intent(activity, NotificationAccessibilityService::class.java))
                stopService(Intent(activity, FlashAlertService::class.java))
                stopService(Intent(activity, AlertServiceLock::class.java))
                refreshServices(); return
            }
            R.id.cl_app_list -> {
                CommonUtils.logFirebaseEvent("applist_click", analytics!!)
                // The app list opens only while the sms-on icon is visible; otherwise a toast asks
                // the user to enable notification flash first.
                if (findViewById<ImageView>(R.id.iv_sms_on).visibility == View.VISIBLE) {
                    // The interstitial is shown only on the first opening of the app list
                    if (!appListOpened && PurchaseHelper(this).isPurchased && this.appPrefs()
                            .isPremium && DialogActions.canShowInterstitial(this)
                    ) {
                        // AppListActivity is started from the ad's completion callback, so the
                        // list appears only after the ad finishes, and isAdShow is cleared there.
                        with(InterstitialAdHelper) {
                            show(onComplete = { _, _ ->
                                CommonUtils.isAdShow = false
                                val intent2 = Intent(activity, AppListActivity::class.java)
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                startActivity(intent2)
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            })
                        }
                    } else {
                        // The same launch as the ad path, without an ad: NEW_TASK and SINGLE_TOP
                        // flags, then a slide-in animation.
                        val intent2 = Intent(activity, AppListActivity::class.java)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent2)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                    // A companion field, so it stays true for the life of the process, across new
                    // instances of this activity, and later openings skip the interstitial.
                    appListOpened = true
                } else {
                    Toast.makeText(
                        applicationContext, getString(R.string.enable_notification_flash_first), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                return
            }
            R.id.iv_flash_preview -> {
                CommonUtils.logFirebaseEvent("flash_set_preview", analytics!!)
                // The preview stays disabled while blinking. FlashPreviewTask.onPostExecute,
                // onBackPressed or enablePreview set it enabled again.
                findViewById<ConstraintLayout>(R.id.iv_flash_preview).isEnabled = false
                try {
                    if (CommonUtils.hasFlash(applicationContext)) {
                        val task = FlashPreviewTask(
                            activity!!, findViewById(R.id.iv_flash_preview)
                        )
                        // Stored in the companion before execute, because doInBackground checks
                        // previewTask before each blink. Clearing it stops the loop at the next
                        // iteration.
                        previewTask = task
                        task.execute()
                    }
                } catch (t: Exception) {
                    t.printStackTrace()
                }
                return
            }
            else -> return
        }
        // Clicking the chosen icon runs onClick again with that icon's id, so the row behaves
        // exactly like its visible switch.
        findViewById<ImageView>(layoutRes).performClick()
    }

    /**
     * Builds the permission list for call flash. Media permissions replace the external-storage
     * pair on API 33 and up. If all are held, call flash is turned on and saved; otherwise
     * EzPermission asks for them.
     */
    private fun requestCallPermissions() {
        val permissions: MutableList<String> = java.util.ArrayList()
        permissions.add(Manifest.permission.WAKE_LOCK)
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.GET_TASKS)
        permissions.add(Manifest.permission.READ_PHONE_STATE)
        // API 33 is Android 13, which split storage access into per-media permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // This branch is the only place in the call path that writes IS_CALL_SERVICE_START true.
        if (CommonUtils.hasAllPermissions(activity, permissions)) {
            findViewById<ImageView>(R.id.iv_call_off).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_call_on).visibility = View.VISIBLE
            PrefsStore.putBoolean2(
                applicationContext, PrefsStore.IS_CALL_SERVICE_START, true
            )
            findViewById<TextView>(R.id.tv_call_status).setText(resources.getText(R.string.call_flash_enabled).toString() + "")
            saveAndRefreshState()
        } else {
            EzPermission.with(activity!!).permissions(permissions)
                .request { _, denied, permanentlyDenied ->
                    if (denied.isEmpty() && permanentlyDenied.isEmpty()) {
                        // When nothing was denied, the method calls itself, and the
                        // held-permissions branch above is expected to run this time and enable
                        // the flash.
                        requestCallPermissions()
                    } else {
                        // Any denial, permanent or not, ends with a toast naming what is still
                        // missing.
                        Toast.makeText(
                            applicationContext, buildCallPermissionText(), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * Same pattern as requestCallPermissions without READ_PHONE_STATE. Once the permissions are
     * held, it shows PermissionDialog, and the dialog's action opens the system accessibility
     * settings.
     */
    private fun requestAccessibilityPermission() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.WAKE_LOCK)
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.GET_TASKS)
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (CommonUtils.hasAllPermissions(activity, permissions)) {

            PermissionDialog(this) {
                externalLaunch = true
                val accessibilityIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                // Request code 1 brings control back to onActivityResult, which enables message
                // flash if the service is now on.
                startActivityForResult(accessibilityIntent, 1)
            }

        } else {
            EzPermission.with(activity!!).permissions(permissions)
                .request { _, denied, permanentlyDenied ->
                    if (denied.isEmpty() && permanentlyDenied.isEmpty()) {
                        // Retried after a full grant so the dialog branch runs.
                        requestAccessibilityPermission()
                    } else {
                        Toast.makeText(
                            applicationContext, buildGetTasksPermissionText(), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * Binds the toolbar action button on every resume, then refreshes services unless a permission
     * flow is pending or setup was not granted.
     */
    override fun onResume() {
        super.onResume()
        val actionBar = findViewById<ImageView>(R.id.ivPlayQuiz)
        ActionButtonBinder.setupActionButton(this, actionBar, "FlashSettings")
        Log.e("TAG", "onResume: youghjghjghjghjg")
        // granted false means onCreate returned early, so activity is null and refreshServices
        // must not run.
        if (!CommonUtils.hasPendingRequest && granted) {
            refreshServices()
        }
    }

    /**
     * Persists the companion seek values under FLASH_COUNT and BATTERY_PERCENT, then restarts
     * services and redraws the switches to match.
     */
    private fun saveAndRefreshState() {
        PrefsStore.putInt2(
            applicationContext, PrefsStore.FLASH_COUNT, flashCount
        )
        PrefsStore.putInt2(
            applicationContext, PrefsStore.BATTERY_PERCENT, batteryPercent
        )
        refreshServices()
    }

    /**
     * Works in four passes. It starts services for the call flag, then for the message flag, then
     * reconciles the two flags with the icons, and finally seeds the app list and starts
     * NotificationAccessibilityService. The lock flag decides whether AlertServiceLock or
     * FlashAlertService is used. Every start is skipped when isServiceRunning reports the service
     * already running, so calling this repeatedly does not start duplicates.
     */
    private fun refreshServices() {
        if (PrefsStore.getBooleanWithDefault(
                applicationContext, PrefsStore.IS_CALL_SERVICE_START, false
            )
        ) {
            if (PrefsStore.getBooleanWithDefault(
                    applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                )
            ) {
                if (!CommonUtils.isServiceRunning(AlertServiceLock::class.java, activity!!)) {
                    // From API 26 a service started from the background must use
                    // startForegroundService and call startForeground soon after; older versions
                    // use plain startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        applicationContext.startForegroundService(
                            Intent(
                                activity, AlertServiceLock::class.java
                            )
                        )
                    } else {
                        applicationContext.startService(
                            Intent(
                                activity, AlertServiceLock::class.java
                            )
                        )
                    }
                }
            } else {
                if (!CommonUtils.isServiceRunning(FlashAlertService::class.java, activity!!)) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        applicationContext.startForegroundService(
                            Intent(
                                activity, FlashAlertService::class.java
                            )
                        )
                    } else {
                        applicationContext.startService(
                            Intent(
                                activity, FlashAlertService::class.java
                            )
                        )
                    }
                }
            }
        }
        if (PrefsStore.getBooleanWithDefault(
                applicationContext, PrefsStore.IS_MSG_SERVICE_START, false
            )
        ) {
            // The accessibility service is started here only when the system lists it as enabled
            // under the constructed id.
            if (isServiceEnabled(
                    applicationContext, "$packageName/." + serviceKind + "." + NotificationAccessibilityService::class.java.simpleName
                )
            ) {
                if (!CommonUtils.isServiceRunning(
                        NotificationAccessibilityService::class.java, activity!!
                    )
                ) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        startForegroundService(
                            Intent(
                                activity, NotificationAccessibilityService::class.java
                            )
                        )
                    } else {
                        startService(
                            Intent(
                                activity, NotificationAccessibilityService::class.java
                            )
                        )
                    }
                }
            }
            // Message flash picks between the same two services by the lock flag, just as the call
            // path does.
            if (PrefsStore.getBooleanWithDefault(
                    applicationContext, PrefsStore.IS_ONLY_WHEN_LOCKED, false
                )
            ) {
                if (!CommonUtils.isServiceRunning(AlertServiceLock::class.java, activity!!)) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        startForegroundService(
                            Intent(
                                activity, AlertServiceLock::class.java
                            )
                        )
                    } else {
                        startService(
                            Intent(
                                activity, AlertServiceLock::class.java
                            )
                        )
                    }
                }
            } else {
                if (!CommonUtils.isServiceRunning(FlashAlertService::class.java, activity!!)) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        applicationContext.startForegroundService(
                            Intent(
                                activity, FlashAlertService::class.java
                            )
                        )
                    } else {
                        applicationContext.startService(
                            Intent(
                                activity, FlashAlertService::class.java
                            )
                        )
                    }
                }
            }
        }
        // Reconciliation starts here. This branch handles the cases where at least one flag is
        // false; the else branch handles both true. Each case rewrites the flags and the icon
        // pairs together.
        if (!PrefsStore.getBoolean2(
                applicationContext, PrefsStore.IS_CALL_SERVICE_START
            ) || !PrefsStore.getBoolean2(
                applicationContext, PrefsStore.IS_MSG_SERVICE_START
            )
        ) {
            // Call only: call shows on and sms shows off. Both flags are rewritten to the values
            // they already hold.
            if (PrefsStore.getBoolean2(
                    applicationContext, PrefsStore.IS_CALL_SERVICE_START
                ) && !PrefsStore.getBoolean2(
                    applicationContext, PrefsStore.IS_MSG_SERVICE_START
                )
            ) {
                PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_CALL_SERVICE_START, true)
                PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_MSG_SERVICE_START, false)
                findViewById<ImageView>(R.id.iv_call_off).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_call_on).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_call_status).text = resources.getText(R.string.call_flash_enabled).toString() + ""
                findViewById<ImageView>(R.id.iv_sms_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_sms_on).visibility = View.GONE
                findViewById<TextView>(R.id.tv_sms_status).text = resources.getText(R.string.sms_flash_disabled).toString() + ""
            } else if (PrefsStore.getBoolean2(
                    applicationContext, PrefsStore.IS_MSG_SERVICE_START
                ) && !PrefsStore.getBoolean2(applicationContext, PrefsStore.IS_CALL_SERVICE_START)
            ) {
                // Message only: call shows off. The message flag stays true only while
                // isAccessibilityEnabled is true; otherwise it is written false.
                findViewById<ImageView>(R.id.iv_call_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_call_on).visibility = View.GONE
                PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_CALL_SERVICE_START, false)
                findViewById<TextView>(R.id.tv_call_status).text = resources.getText(R.string.call_flash_disabled).toString() + ""
                if (isAccessibilityEnabled) {
                    findViewById<ImageView>(R.id.iv_sms_off).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_sms_on).visibility = View.VISIBLE
                    PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_MSG_SERVICE_START, true)
                    findViewById<TextView>(R.id.tv_sms_status).text = resources.getText(R.string.sms_flash_enabled).toString() + ""
                } else {
                    PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_MSG_SERVICE_START, false)
                }
            } else if (!PrefsStore.getBoolean2(
                    applicationContext, PrefsStore.IS_CALL_SERVICE_START
                ) && !PrefsStore.getBoolean2(applicationContext, PrefsStore.IS_MSG_SERVICE_START)
            ) {
                // Neither flag set: both switches show off and both flags are stored false.
                findViewById<ImageView>(R.id.iv_call_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_call_on).visibility = View.GONE
                findViewById<TextView>(R.id.tv_call_status).text = resources.getText(R.string.call_flash_disabled).toString() + ""
                PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_CALL_SERVICE_START, false)
                PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_MSG_SERVICE_START, false)
                findViewById<ImageView>(R.id.iv_sms_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_sms_on).visibility = View.GONE
                findViewById<TextView>(R.id.tv_sms_status).text = resources.getText(R.string.sms_flash_disabled).toString() + ""
            }
        } else {
            // Both flags set: call stays on. The message flag is kept only if the accessibility
            // service is enabled, and is written false otherwise.
            findViewById<ImageView>(R.id.iv_call_off).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_call_on).visibility = View.VISIBLE
            PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_CALL_SERVICE_START, true)
            findViewById<TextView>(R.id.tv_call_status).text = resources.getText(R.string.call_flash_enabled).toString() + ""
            if (!isAccessibilityEnabled) PrefsStore.putBoolean2(
                applicationContext, PrefsStore.IS_MSG_SERVICE_START, false
            )
            else {
                findViewById<ImageView>(R.id.iv_sms_off).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_sms_on).visibility = View.VISIBLE
                PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_MSG_SERVICE_START, true)
                findViewById<TextView>(R.id.tv_sms_status).text = resources.getText(R.string.sms_flash_enabled).toString() + ""
            }
        }
        // Reads the flag again because reconciliation may have cleared it. After those branches, a
        // true value means isAccessibilityEnabled was true.
        if (PrefsStore.getBooleanWithDefault(
                applicationContext, PrefsStore.IS_MSG_SERVICE_START, false
            )
        ) {
            val mAllAppsString =
                PrefsStore.getString2(
                    applicationContext, PrefsStore.ALL_APPS
                )
            // With no saved app list, the default SMS app is stored as the first entry
            if (mAllAppsString != null && mAllAppsString == "") {
                // The seeded list is a JSON array with one AppInfo that has only packageName set,
                // serialized with Gson.
                val mAppList =
                    java.util.ArrayList<AppInfo>()
                val smsPackage =
                    Telephony.Sms.getDefaultSmsPackage(
                        applicationContext
                    )
                // A null or empty default SMS package leaves ALL_APPS unchanged, so seeding is
                // tried again on the next call.
                if (smsPackage != null && smsPackage != "") {
                    val appInfo = AppInfo()
                    appInfo.packageName = smsPackage
                    mAppList.add(appInfo)
                    val gson = Gson()
                    PrefsStore.putString2(
                        applicationContext, PrefsStore.ALL_APPS, gson.toJson(mAppList)
                    )
                }
            }
            // Runs whenever the message flag survived reconciliation; no second isServiceEnabled
            // check is made here.
            if (!CommonUtils.isServiceRunning(
                    NotificationAccessibilityService::class.java, activity!!
                )
            ) {
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(
                        Intent(
                            activity, NotificationAccessibilityService::class.java
                        )
                    )
                } else {
                    startService(
                        Intent(
                            activity, NotificationAccessibilityService::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the same id that refreshServices passes to isServiceEnabled and scans the enabled
     * accessibility services for it. The first match returns true. With no services enabled, the
     * loop does nothing and the result is false.
     */
    val isAccessibilityEnabled: Boolean
        get() {
            val id = "$packageName/." + serviceKind + "." + NotificationAccessibilityService::class.java.simpleName

            var accessibilityEnabled = false

            var am: AccessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as (AccessibilityManager)

            // -1 is AccessibilityServiceInfo.FEEDBACK_ALL_MASK, so services of every feedback type
            // are listed.
            var runningServices = am.getEnabledAccessibilityServiceList(-1)

            for (service in runningServices) {
                // Every enabled service id is logged, whether or not it matches.
                Log.e("ACCESSIBILITY_SERVICE", service.id)
                if (id == service.id) {
                    accessibilityEnabled = true
                    break
                }
            }

            return accessibilityEnabled
        }

    /**
     * Same scan as isAccessibilityEnabled but with an id from the caller and the caller's context.
     * It returns true on the first match and false when nothing matches.
     */
    fun isServiceEnabled(context: Context, id: String): Boolean {
        val accessibilityEnabled = false
        val am = context.getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        val runningServices = am.getEnabledAccessibilityServiceList(-1)
        for (service in runningServices) {
            Log.e("ACCESSIBILITY_SERVICE", service.id)
            if (id == service.id) {
                return true
            }
        }
        return accessibilityEnabled
    }

    /**
     * Enables the preview right away and turns off the torch after 300 ms.
     */
    private fun enablePreview() {
        findViewById<ConstraintLayout>(R.id.iv_flash_preview).isEnabled = true
        Handler(Looper.getMainLooper()).postDelayed({ releaseFlashHardware() }, 300)
    }

    /**
     * Code 1 returns from the accessibility settings opened by requestAccessibilityPermission.
     * Code 11 starts the service and opens the app list. In both cases the accessibility check is
     * repeated, and a toast is shown if the service is still off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (isAccessibilityEnabled) {
                Log.e("allowed", "allowed")
                try {
                    // Inside the try, so a failed view lookup or preference write only prints the
                    // stack trace.
                    findViewById<ImageView>(R.id.iv_sms_off).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_sms_on).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_sms_status).text = resources.getText(R.string.sms_flash_enabled).toString() + ""
                    PrefsStore.putBoolean2(
                        applicationContext, PrefsStore.IS_MSG_SERVICE_START, true
                    )
                    // Starts the services and reconciles icons now that the flag is true.
                    refreshServices()
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            } else {
                Toast.makeText(
                    applicationContext, getString(R.string.accessibility_permission_required), Toast.LENGTH_SHORT
                ).show()
            }
        }
        if (requestCode == 11) {
            if (isAccessibilityEnabled) {
                Log.e("allowed", "allowed")
                try {
                    // The service is started only if not running, using the same API 26 split as
                    // in refreshServices.
                    if (!CommonUtils.isServiceRunning(
                            NotificationAccessibilityService::class.java, activity!!
                        )
                    ) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            startForegroundService(
                                Intent(
                                    activity, NotificationAccessibilityService::class.java
                                )
                            )
                        } else {
                            startService(
                                Intent(
                                    activity, NotificationAccessibilityService::class.java
                                )
                            )
                        }
                    }
                    // Same ad gate as the app-list click, except appListOpened is not checked
                    // here.
                    if (PurchaseHelper(this).isPurchased && this.appPrefs()
                            .isPremium && DialogActions.canShowInterstitial(this)
                    ) {
                        with(InterstitialAdHelper) {
                            show(onComplete = { _, _ ->
                                CommonUtils.isAdShow = false
                                val intent2 = Intent(activity, AppListActivity::class.java)
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                startActivity(intent2)
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            })
                        }
                    } else {
                        val intent2 = Intent(activity, AppListActivity::class.java)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent2)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            } else {
                Toast.makeText(
                    applicationContext, getString(R.string.accessibility_permission_required), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * An inner class, so it can reach the activity's applicationContext and settingsDialog.
     * Toggles change only the three local fields; Save writes them to PrefsStore and Cancel drops
     * them.
     */
    inner class SettingsDialog(context: Context) : Dialog(context) {
        var normalOffIcon: ImageView? = null
        var normalOnIcon: ImageView? = null
        var silentOffIcon: ImageView? = null
        var silentOnIcon: ImageView? = null
        var vibrateOffIcon: ImageView? = null
        var vibrateOnIcon: ImageView? = null

        var cancelText: TextView? = null
        var saveText: TextView? = null

        var normalCard: CardView? = null
        var silentCard: CardView? = null
        var vibrateCard: CardView? = null

        var normalMode = false
        var silentMode = false
        var vibrateMode = false

        override fun onCreate(savedInstanceState: Bundle?) {
            // Applies the saved language through the outer activity before the dialog builds its
            // views.
            with(CommonUtils) { this@FlashSettingsActivity.applySavedLanguage() }
            super.onCreate(savedInstanceState)
            // Window features must be requested before setContentView, which is why this comes
            // first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            // Back can close the dialog, but a tap outside it cannot.
            setCanceledOnTouchOutside(false)

            // A transparent window background lets only the layout's own shape show.
            val transparent = ColorDrawable(Color.TRANSPARENT)
            window!!.setBackgroundDrawable(transparent)
            setContentView(R.layout.flash_settings_popup)

            val wlp = window!!.attributes
            // Makes the dialog as wide as the screen.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            window!!.attributes = wlp

            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val windowLp = window!!.attributes
            // Dims the activity behind the dialog to half strength.
            windowLp.dimAmount = 0.5f
            window!!.attributes = windowLp
            window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

            normalOffIcon = findViewById(R.id.iv_normal_off)
            normalOnIcon = findViewById(R.id.iv_normal_on)
            silentOffIcon = findViewById(R.id.iv_silent_off)
            silentOnIcon = findViewById(R.id.iv_silent_on)
            vibrateOffIcon = findViewById(R.id.iv_vibrate_off)
            vibrateOnIcon = findViewById(R.id.iv_vibrate_on)

            normalCard = findViewById(R.id.cv_normal)
            silentCard = findViewById(R.id.cv_silent)
            vibrateCard = findViewById(R.id.cv_vibrate)
            cancelText = findViewById(R.id.tv_cancel)
            saveText = findViewById(R.id.tv_save)

            // All three modes default to true, so a first opening shows every switch on.
            normalMode = PrefsStore.getBooleanWithDefault(
                applicationContext, PrefsStore.IS_IN_NORMAL_MODE, true
            )
            silentMode = PrefsStore.getBooleanWithDefault(
                applicationContext, PrefsStore.IS_IN_SILENT_MODE, true
            )
            vibrateMode = PrefsStore.getBooleanWithDefault(
                applicationContext, PrefsStore.IS_IN_VIBRATE_MODE, true
            )

            // When normalMode is true, normalOffIcon is hidden and normalOnIcon is shown. The same
            // pairing is used for the other two rows and by every click handler below
            if (normalMode) {
                normalOffIcon!!.visibility = View.GONE
                normalOnIcon!!.visibility = View.VISIBLE
            } else {
                normalOffIcon!!.visibility = View.VISIBLE
                normalOnIcon!!.visibility = View.GONE
            }

            if (silentMode) {
                silentOffIcon!!.visibility = View.GONE
                silentOnIcon!!.visibility = View.VISIBLE
            } else {
                silentOffIcon!!.visibility = View.VISIBLE
                silentOnIcon!!.visibility = View.GONE
            }

            if (vibrateMode) {
                vibrateOffIcon!!.visibility = View.GONE
                vibrateOnIcon!!.visibility = View.VISIBLE
            } else {
                vibrateOffIcon!!.visibility = View.VISIBLE
                vibrateOnIcon!!.visibility = View.GONE
            }

            // A card click toggles the switch icon that is currently shown
            normalCard!!.setOnClickListener {
                (if (normalMode) normalOnIcon else normalOffIcon)!!.performClick()
            }
            silentCard!!.setOnClickListener {
                (if (silentMode) silentOnIcon else silentOffIcon)!!.performClick()
            }
            vibrateCard!!.setOnClickListener {
                (if (vibrateMode) vibrateOnIcon else vibrateOffIcon)!!.performClick()
            }

            // Each icon click swaps its pair and flips the matching field. Card clicks reach these
            // same listeners through performClick.
            normalOffIcon!!.setOnClickListener {
                normalOffIcon!!.visibility = View.GONE
                normalOnIcon!!.visibility = View.VISIBLE
                normalMode = true
            }
            normalOnIcon!!.setOnClickListener {
                normalOffIcon!!.visibility = View.VISIBLE
                normalOnIcon!!.visibility = View.GONE
                normalMode = false
            }

            silentOffIcon!!.setOnClickListener {
                silentOffIcon!!.visibility = View.GONE
                silentOnIcon!!.visibility = View.VISIBLE
                silentMode = true
            }
            silentOnIcon!!.setOnClickListener {
                silentOffIcon!!.visibility = View.VISIBLE
                silentOnIcon!!.visibility = View.GONE
                silentMode = false
            }

            vibrateOffIcon!!.setOnClickListener {
                vibrateOffIcon!!.visibility = View.GONE
                vibrateOnIcon!!.visibility = View.VISIBLE
                vibrateMode = true
            }
            vibrateOnIcon!!.setOnClickListener {
                vibrateOffIcon!!.visibility = View.VISIBLE
                vibrateOnIcon!!.visibility = View.GONE
                vibrateMode = false
            }

            // Drops unsaved toggles, because nothing is written to preferences on this path.
            cancelText?.setOnClickListener {
                settingsDialog!!.dismiss()
                settingsDialog = null
            }
            // Writes all three modes even if none changed; the dialog reference is left for the
            // next open to replace.
            saveText?.setOnClickListener {
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_IN_NORMAL_MODE, normalMode
                )
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_IN_SILENT_MODE, silentMode
                )
                PrefsStore.putBoolean2(
                    applicationContext, PrefsStore.IS_IN_VIBRATE_MODE, vibrateMode
                )
                settingsDialog!!.dismiss()
            }
        }

    }

    /**
     * Blinks the torch as many times as flashCount in the background, then turns the torch
     * off and re-enables the preview button on the main thread
     */
    class FlashPreviewTask(activity: Activity, ivFlashPreview: ConstraintLayout) :
        AsyncTask<Void, Void, Void>() {
        /**
         * Set from hasFlash in onPreExecute. When it is false, doInBackground skips blinking
         * entirely.
         */
        var isStarted: Boolean = false
        /**
         * Context for TorchFlasher and the preference reads, held for the life of the task.
         */
        var activity: Activity = activity
        /**
         * The preview container, enabled again in onPostExecute.
         */
        var layout: ConstraintLayout = ivFlashPreview

        /**
         * Runs on the main thread before the background work, so the flash check is done once, up
         * front.
         */
        protected override fun onPreExecute() {
            Log.e("iv_flash_preview", "onPreExecute --> " + this.activity)
            super.onPreExecute()
            try {
                this.isStarted = CommonUtils.hasFlash(this.activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Blinks blinkCount times, each time with a new TorchFlasher and FLASH_ON_DELAY and
         * FLASH_OFF_DELAY (both default 100). For example, flashCount 3 gives three flashBlink
         * calls, and isPreviewStarted goes false on i == 2. Each new flasher is stored in the
         * companion, so onPostExecute and releaseFlashHardware can turn the torch off.
         */
        protected override fun doInBackground(vararg params: Void): Void? {
            if (previewTask != null) {
                Log.e("iv_flash_preview", "isStarted --> " + isPreviewStarted)
                Log.e("iv_flash_preview", "isStarted --> " + this.isStarted)
                if (this.isStarted) {
                    isPreviewStarted = true
                    Log.e("iv_flash_preview", "isStarted -->" + flashCount)
                    // Reads the count once, so the loop length is fixed when blinking starts.
                    val blinkCount: Int = flashCount

                    var i = 0
                    while (i < blinkCount) {
                        if (previewTask != null) {
                            Log.e("iv_flash_preview ", "" + i)
                            flashUtils = TorchFlasher(activity)
                            flashUtils.flashBlink(
                                PrefsStore.getIntWithDefault(
                                    activity, PrefsStore.FLASH_ON_DELAY, 100
                                ), PrefsStore.getIntWithDefault(
                                    activity, PrefsStore.FLASH_OFF_DELAY, 100
                                )
                            )
                            if (i == flashCount - 1) {
                                Log.e("finish", "finish")
                                isPreviewStarted = false
                            }
                        } else {
                            // Another path cleared previewTask, so blinking stops before the next
                            // blink.
                            return null
                        }

                        i++
                    }
                }
            }
            return null
        }

        /**
         * Runs on the main thread after the loop. It enables the preview, turns the torch off,
         * releases any held camera and clears previewTask while that task still reports RUNNING.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            this.layout.isEnabled = true
            try {
                // flashUtils is lateinit, so reading it before any blink has run throws, and the
                // catch absorbs that.
                flashUtils.turnOffTorch()
            } catch (t: Exception) {
                t.printStackTrace()
            }
            try {
                if (camera != null) {
                    camera!!.stopPreview()
                    camera!!.release()
                    camera = null
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
            try {
                if (previewTask != null && previewTask!!.status == AsyncTask.Status.RUNNING) {
                    previewTask!!.cancel(true)
                    previewTask = null
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Companion state is shared by the activity, FlashPreviewTask and releaseFlashHardware. It
     * lives for the whole process, not one activity instance.
     */
    companion object {
        /**
         * Blink count set by the seek bar and restoreSettings, and read by FlashPreviewTask.
         */
        var flashCount: Int = 0
        /**
         * Battery threshold set by the seek bar and saved as BATTERY_PERCENT.
         */
        var batteryPercent: Int = 0

        /**
         * Stays true after the first app-list opening, so later openings skip the interstitial.
         */
        var appListOpened: Boolean = false
        /**
         * The current preview task. A non-null value lets its loop keep blinking.
         */
        var previewTask: AsyncTask<*, *, *>? = null
        /**
         * Assigned in each blink iteration. Until the first one runs, reading it throws.
         */
        private lateinit var flashUtils: TorchFlasher
        /**
         * True from the start of blinking until the last blink of the count.
         */
        var isPreviewStarted: Boolean = false
        private var camera: Camera? = null

        /**
         * The same three cleanup steps as onPostExecute, without enabling the preview. Each step
         * has its own try, so one failure does not skip the others.
         */
        private fun releaseFlashHardware() {
            try {
                // Throws when no preview has run yet, because flashUtils is lateinit, and the
                // catch absorbs it.
                flashUtils.turnOffTorch()
            } catch (t: Exception) {
                t.printStackTrace()
            }
            try {
                if (camera != null) {
                    camera!!.stopPreview()
                    camera!!.release()
                    camera = null
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
            try {
                if (previewTask != null && previewTask!!.status == AsyncTask.Status.RUNNING) {
                    previewTask!!.cancel(true)
                    previewTask = null
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        /**
         * A thin wrapper around Telephony.Sms.getDefaultSmsPackage.
         */
        fun getDefaultSmsPackage(context: Context): String? {
            return Telephony.Sms.getDefaultSmsPackage(context)
        }
    }

    // Lists the permissions still missing for the call flash
    private fun buildCallPermissionText(): String {
        // The text starts as a single space. A missing camera permission replaces it with the
        // camera label padded by spaces, and the other labels are appended with no separator. For
        // example, with camera and phone both missing, the text is a space, the camera label, a
        // space, then the phone label.
        var str = " "
        val perm10 = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        if (perm10 != PackageManager.PERMISSION_GRANTED) {
            str = " ${getString(R.string.camera_permission)} "
        }
        val perm11 =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_PHONE_STATE)
        if (perm11 != PackageManager.PERMISSION_GRANTED) {
            str += getString(R.string.phone_permission)
        }
        // Storage is listed only when both permissions of the pair are missing: both media
        // permissions on API 33 and up, or both external-storage ones below that.
        if (Build.VERSION.SDK_INT >= 33) {
            val perm23 = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_MEDIA_AUDIO)
            if (perm23 != PackageManager.PERMISSION_GRANTED) {
                val perm24 =
                    ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_MEDIA_IMAGES)
                if (perm24 != PackageManager.PERMISSION_GRANTED) {
                    str += getString(R.string.storage_permission)
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity!!, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                str += getString(R.string.storage_permission)
            }
        }
        // Trims one trailing ", " or " & ", which can only come from the string resources
        // themselves.
        if (str.endsWith(", ")) {
            str = str.substring(0, str.length - 2)
        }
        if (str.endsWith(" & ")) {
            str = str.substring(0, str.length - 3)
        }
        return str
    }

    // Lists the permissions still missing for the notification flash
    private fun buildGetTasksPermissionText(): String {
        // Same construction as buildCallPermissionText, with GET_TASKS in place of
        // READ_PHONE_STATE to match requestAccessibilityPermission's list.
        var str = " "
        val perm10 = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        if (perm10 != PackageManager.PERMISSION_GRANTED) {
            str = " ${getString(R.string.camera_permission)} "
        }
        val perm11 =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.GET_TASKS)
        if (perm11 != PackageManager.PERMISSION_GRANTED) {
            str += getString(R.string.get_tasks_permission)
        }
        // Storage again counts as missing only when both permissions of the pair for this API
        // level are absent.
        if (Build.VERSION.SDK_INT >= 33) {
            val perm23 = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_MEDIA_AUDIO)
            if (perm23 != PackageManager.PERMISSION_GRANTED) {
                val perm24 =
                    ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_MEDIA_IMAGES)
                if (perm24 != PackageManager.PERMISSION_GRANTED) {
                    str += getString(R.string.storage_permission)
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity!!, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                str += getString(R.string.storage_permission)
            }
        }
        // Trims the same trailing separators as buildCallPermissionText.
        if (str.endsWith(", ")) {
            str = str.substring(0, str.length - 2)
        }
        if (str.endsWith(" & ")) {
            str = str.substring(0, str.length - 3)
        }
        return str
    }
}
