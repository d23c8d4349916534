/*
 * Runs the clap-to-find screen, where one icon pair switches clap detection on and off. Switching
 * it on runs a chain of steps: a premium-count gate, two privacy dialogs, a notification-access
 * check, the overlay permission and the runtime permissions. It then starts
 * ClapWhistleFlashService, sets the music volume and sends the user to the home screen. The
 * PrefsStore flag IS_CLAP_SERVICE_START is the shared state: it decides which icon is visible and
 * which click branch runs. The same service also backs the whistle feature, so each stop checks
 * the whistle flag. Native ads load in onCreate and are refreshed in onResume along the same
 * three-way branch, and back navigation may show an interstitial before returning to
 * MainHomeActivity.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.DialogActions
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.common.ScreenUtils
import com.calritor.find.my.mobile.alarm.sound.dialog.ConfirmDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.PermissionDialog2
import com.calritor.find.my.mobile.alarm.sound.dialog.PrivacyPolicyDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.SubscriptionDialog
import com.calritor.find.my.mobile.alarm.sound.extension.appPrefs
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.extension.prepareForDialog
import com.calritor.find.my.mobile.alarm.sound.extension.useMediumAd
import com.calritor.find.my.mobile.alarm.sound.service.ChildProtectServiceLock
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.calritor.find.my.mobile.alarm.sound.utils.PermissionUtils as OverlayUtils
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable

/**
 * Handles its own clicks as a View.OnClickListener, so each button is told apart by its view id in
 * onClick.
 */
class ClapToFindActivity : BaseActivity(), View.OnClickListener {
    var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var animation: Animation? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    private var progressDialog: ProgressDialog? = null

    private var imageView: ImageView? = null
    private var linearLayout: LinearLayout? = null
    /**
     * Set while the second subscription dialog is open and cleared by its callback. This stops
     * onResume from stacking another copy each time the activity resumes.
     */
    var settingsRequested = false
    var accessibilityMode = "accessibility"

    /**
     * Only one of the three native ad helpers is used per visit. onCreate and onResume pick it
     * with the same test order: custom ad type first, then the medium layout, then the big layout.
     */
    lateinit var nativeAdModelHelper: NativeAdHelper
    lateinit var nativeAdModelHelper2: NativeAdHelper
    lateinit var nativeAdModelHelper1: NativeAdHelper
    private val logTag = "ClapToFindActivity"

    /**
     * Holds the last subscription dialog built by showFirstDialog or showSecondDialog, so that
     * onResume can dismiss it once the premium check no longer holds.
     */
    var dialogHelper: SubscriptionDialog? = null

    /**
     * Builds the explanation dialog for the draw-over-other-apps permission. Its action button
     * opens the system overlay settings page for this package.
     */
    private fun showOverlayPermissionDialog() {
        val title = getString(R.string.label_draw_overlay)
        val message = getString(R.string.msg_permission_draw_overlay)

        PermissionDialog2(this, title, message) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "package:${packageName}".toUri()
            )
            // Both shared flags are set before leaving the app for the settings page. The answer
            // comes back through onActivityResult under REQUEST_OVERLAY_PERMISSION.
            externalLaunch = true
            CommonUtils.isOverlayRequested = true
            startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION)
        }
    }

    /**
     * Single entry point into the permission-and-start sequence, used by the overlay check, the
     * overlay result and the retry after a denial.
     */
    private fun startClapServiceFlow() {
        requestPermissionsAndStart()
    }

    /**
     * Overlay permission gates the flow. Without it, the user is sent to the settings page first,
     * and the flow resumes in onActivityResult.
     */
    private fun checkOverlayPermission() {
        if (OverlayUtils.canDrawOverlays(this)) {
            startClapServiceFlow()
        } else {
            showOverlayPermissionDialog()
        }
    }

    /**
     * Asks for runtime permissions and, once all are held, starts the detection service. The list
     * always holds five entries: WAKE_LOCK, CAMERA, two storage or media permissions depending on
     * API level, and RECORD_AUDIO. The grant-count check below depends on that total.
     */
    private fun requestPermissionsAndStart() {
        val basePermissions = arrayListOf(
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.CAMERA
        )

        // From API 33 (TIRAMISU) the media-read permissions replace the legacy read/write external
        // storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            basePermissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            basePermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            basePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            basePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        basePermissions.add(Manifest.permission.RECORD_AUDIO)

        // Check if permissions are already granted to skip the dialog
        if (CommonUtils.hasAllPermissions(this, basePermissions)) {
            // Fast path when every permission is already held. It switches the icons to the "on"
            // state and records the started flag before touching the service.
            findViewById<ImageView>(R.id.iv_find_device_off).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_find_device_on).visibility = View.VISIBLE
            logEvent("ClapServiceStart")
            PrefsStore.putBoolean2(
                applicationContext,
                PrefsStore.IS_CLAP_SERVICE_START,
                true
            )

            // Any running instance is stopped first, so the start call below launches the service
            // again rather than leaving the earlier instance untouched.
            stopService(Intent(this, ClapWhistleFlashService::class.java))
            if (!CommonUtils.isServiceRunning(
                    ClapWhistleFlashService::class.java,
                    this
                )
            ) {
                // From API 26 (O) a background-capable service has to be started with
                // startForegroundService; older releases use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    applicationContext.startForegroundService(
                        Intent(this, ClapWhistleFlashService::class.java)
                    )
                } else {
                    applicationContext.startService(
                        Intent(
                            this,
                            ClapWhistleFlashService::class.java
                        )
                    )
                }
            }
            // Sets the music stream volume before leaving the screen, then launches the launcher's
            // home screen with a new-task intent, sending the app to the background. A failure to
            // resolve the home intent is only logged.
            setAlertVolume()
            try {
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Returns so that no permission request is made when nothing is missing.
            return
        }

        // Request the missing permissions
        EzPermission.with(this)
            .permissions(basePermissions)
            .request { granted, denied, permanentlyDenied ->
                Log.e("TAG", "invoke: granted--->${granted.size}")
                Log.e("TAG", "invoke: denied--->$denied")
                Log.e("TAG", "invoke: permanentlyDenied--->$permanentlyDenied")
                // The text is built before any branch runs, but only the permanently-denied dialog
                // uses it.
                val missingPermissions = buildMissingPermissionsText()
                // Five granted means every entry in the list was granted, for example CAMERA,
                // RECORD_AUDIO, WAKE_LOCK and both media permissions on API 33. This branch
                // repeats the fast-path start sequence above.
                if (granted.size == 5) {
                    // All requested permissions are granted
                    Log.e("TAG", "invoke: granted pal-->${granted.size}")
                    CommonUtils.isDialogShowing = false
                    findViewById<ImageView>(R.id.iv_find_device_off).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_find_device_on).visibility = View.VISIBLE
                    logEvent("ClapServiceStart")
                    PrefsStore.putBoolean2(
                        applicationContext,
                        PrefsStore.IS_CLAP_SERVICE_START,
                        true
                    )
                    stopService(Intent(this, ClapWhistleFlashService::class.java))
                    if (!CommonUtils.isServiceRunning(
                            ClapWhistleFlashService::class.java,
                            this
                        )
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            applicationContext.startForegroundService(
                                Intent(
                                    this,
                                    ClapWhistleFlashService::class.java
                                )
                            )
                        } else {
                            applicationContext.startService(
                                Intent(
                                    this,
                                    ClapWhistleFlashService::class.java
                                )
                            )
                        }
                    }

                    setAlertVolume()
                    try {
                        val homeIntent = Intent(Intent.ACTION_MAIN)
                        homeIntent.addCategory(Intent.CATEGORY_HOME)
                        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(homeIntent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (denied.isNotEmpty()) {
                    // A plain denial restarts the whole request through startClapServiceFlow, so
                    // the system prompt shows again until the user grants or permanently denies.
                    Log.e("TAG", "invoke: denied pal-->${granted.size}")
                    CommonUtils.isDialogShowing = false
                    externalLaunch = true
                    startClapServiceFlow()
                } else if (permanentlyDenied.size <= 5) {
                    // Permanent denial can no longer be answered by a system prompt. The dialog
                    // names the missing permissions and offers the app's details page in system
                    // settings, reached through the negative button labelled settings.
                    Log.e("TAG", "invoke: permanentlyDenied pal-->${granted.size}")
                    CommonUtils.isDialogShowing = false
                    // Some permissions are permanently denied
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_denied_message) + missingPermissions + ".")
                        .setPositiveButton(getString(R.string.cancel)) { _, _ -> }
                        .setNegativeButton(getString(R.string.settings)) { _, _ ->
                            CommonUtils.isDialogShowing = false
                            // The package-scheme Uri built with fromParts targets this app's own
                            // details page. NEW_TASK is added before the activity is started.
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                }

            }
    }

    /**
     * Builds the human-readable list of missing permissions for the denial dialog. The string
     * starts as a single space, and each missing group appends its localized label. For example,
     * when only camera and record audio are missing, the result is a space, the camera label, a
     * space, the record-audio label and a trailing space.
     */
    private fun buildMissingPermissionsText(): String {
        var missingPermissions = " "
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Checked one by one, so the order of labels is fixed: camera, storage, record audio,
            // vibrate.
            missingPermissions += getString(R.string.permission_camera) + " "
        }

        // Storage is named only when both storage (or media, from API 33) permissions are ungranted.
        if (ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {

            // The storage label is the only one followed by a comma. When record audio and vibrate
            // are both granted, the string ends in ", ", and the trim below removes it.
            missingPermissions += getString(R.string.permission_storage) + ","
            missingPermissions += " "
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            missingPermissions += getString(R.string.permission_record_audio)
            missingPermissions += " "
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.VIBRATE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            missingPermissions += getString(R.string.permission_vibrate)
        }

        // Drops the two-character ", " suffix, so that a storage-only result reads as the label
        // alone.
        if (missingPermissions.endsWith(", ")) {
            missingPermissions = missingPermissions.substring(0, missingPermissions.length - 2)
        }
        if (missingPermissions.endsWith(" & ")) {
            missingPermissions = missingPermissions.substring(0, missingPermissions.length - 3)
        }

        return missingPermissions
    }

    /**
     * Re-syncs the on/off icons with the stored clap flag. It runs at the end of onResume, so the
     * icons match any change made while the screen was hidden.
     */
    private fun refreshToggleViews() {
        // Start the marquee scrolling animation:
        findViewById<TextView>(R.id.tv_clap_title).isSelected = true
        findViewById<TextView>(R.id.tv_clap_subtitle).isSelected = true

        // The persisted IS_CLAP_SERVICE_START flag, not the live service state, decides which icon
        // shows.
        if (PrefsStore.getBooleanWithDefault(
                applicationContext,
                PrefsStore.IS_CLAP_SERVICE_START,
                false
            )
        ) {
            findViewById<ImageView>(R.id.iv_find_device_off).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_find_device_on).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_find_device_off).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_find_device_on).visibility = View.GONE

            // Clap and whistle share ClapWhistleFlashService. The service is stopped here only
            // when neither feature's flag is set, so it keeps running while whistle mode still
            // needs it.
            if (!PrefsStore.getBooleanWithDefault(
                    applicationContext,
                    PrefsStore.IS_WHISTLE_SERVICE_START,
                    false
                )
            ) {
                stopService(Intent(this, ClapWhistleFlashService::class.java))
            }
        }

        // Re-enables the two cards that onClick disables when they are tapped. Without this they
        // would stay dead after returning from the settings or info screens.
        findViewById<CardView>(R.id.card_clap_settings).isEnabled = true
        findViewById<CardView>(R.id.card_clap_info).isEnabled = true
    }

    /**
     * Sets the music stream to the stored alert volume, or to its maximum when none is stored. Any
     * exception from the audio service is only printed.
     */
    private fun setAlertVolume() {
        try {
            if (PrefsStore.contains2(applicationContext, PrefsStore.ALERT_VOLUME)) {
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // The current stream volume read here is overwritten on the next line, so only the
                // maximum is used.
                var maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val currentVolume =
                    PrefsStore.getInt2(applicationContext, PrefsStore.ALERT_VOLUME)

                var percent = 0.0f
                val format: DecimalFormat =
                    NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                format.applyPattern("#.#")

                // The stored value is scaled by 0.1 and rounded to one decimal through the "#.#"
                // pattern in Locale.US. The US locale keeps the decimal point parseable by
                // toFloat. For example, a stored 7 gives 0.7000000000000001, which formats to
                // "0.7". With a maximum of 15 the level becomes (15 × 0.7).toInt() = 10.
                val result: Double = currentVolume * 0.1
                percent = format.format(result).toFloat()
                Log.e("setAlertVolume: ", "volume --> $currentVolume")
                Log.e("setAlertVolume: ", "percent --> $percent")
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (maxVolume * percent).toInt(),
                    0
                )
            } else {
                // With no stored preference, the stream goes to full volume: 1.0 × the maximum,
                // truncated to an Int.
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                var currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                currentVolume = (1.0f * maxVolume).toInt()
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when the "off" icon is tapped and the premium gate lets it through, so despite its name
     * it begins the switch-on sequence. It first resolves conflicts with other running features,
     * then chains the consent dialogs into the permission flow.
     */
    private fun turnOffClapDevice() {
        CommonUtils.logFirebaseEvent("clap_device_off", firebaseAnalytics!!)
        // Another alert feature counts as active when the whistle flag is set or a PIN is stored.
        // Either case requires the user to confirm that those features will be stopped.
        if (PrefsStore.getBooleanWithDefault(
                applicationContext,
                PrefsStore.IS_WHISTLE_SERVICE_START,
                false
            ) ||
            appPrefs(this).isPinSet()
        ) {
            // Show confirmation dialog first
            val msg = getString(R.string.msg_other_service_start)
            val btnLabel = getString(R.string.alert)

            ConfirmDialog(this, btnLabel, msg) { isConfirmed ->
                if (isConfirmed) {
                    // Turn off the other running alert services
                    PrefsStore.putBoolean2(
                        applicationContext,
                        PrefsStore.IS_WHISTLE_SERVICE_START, false
                    )
                    // Stopping only when the service is running avoids a needless stop call. The
                    // same check guards ChildProtectServiceLock below.
                    if (CommonUtils.isServiceRunning(
                            ClapWhistleFlashService::class.java,
                            this
                        )
                    ) {
                        stopService(Intent(this, ClapWhistleFlashService::class.java))
                    }

                    // Update status flags
                    appPrefs(this).setAlertActive(false)
                    appPrefs(this).setMonitoringActive(false)
                    if (CommonUtils.isServiceRunning(
                            ChildProtectServiceLock::class.java,
                            this
                        )
                    ) {
                        stopService(Intent(this, ChildProtectServiceLock::class.java))
                    }
                    // Re-enters onClick on the "off" icon, restarting this method from the top.
                    // The whistle flag is now false, so the confirmation is skipped unless
                    // isPinSet still reports true.
                    findViewById<ImageView>(R.id.iv_find_device_off).performClick()
                }
            }
        } else {
            Log.e("TAG", "onClick: data click ")
            val title = getString(R.string.record_audio_privacy)

            // The two privacy dialogs are nested, so the camera notice appears only after the
            // record-audio notice completes. Each takes a PrefsStore key of its own.
            PrivacyPolicyDialog(this, title, PrefsStore.SHOW_RECORD_AUDIO_PRIVACY) {
                PrivacyPolicyDialog(
                    this,
                    getString(R.string.camera_privacy),
                    PrefsStore.SHOW_CAMERA_PRIVACY
                ) {
                    // Notification access has three outcomes. Unsupported and granted both
                    // continue to the overlay check. Denied clears the clap flag and stops the
                    // shared service.
                    CommonUtils.requestNotificationAccess(
                        applicationContext,
                        object : CommonUtils.NotificationAccessCallback {
                            override fun onNotSupported() {
                                CommonUtils.isDialogShowing = false
                                externalLaunch = true
                                Log.e("TAG", "onOPPODetectionFailed: not oppo")
                                checkOverlayPermission()
                            }

                            override fun onAccessDenied() {
                                PrefsStore.putBoolean2(
                                    applicationContext,
                                    PrefsStore.IS_CLAP_SERVICE_START,
                                    false
                                )
                                stopService(
                                    Intent(
                                        this@ClapToFindActivity,
                                        ClapWhistleFlashService::class.java
                                    )
                                )
                            }

                            override fun onAccessGranted() {
                                CommonUtils.isDialogShowing = false
                                checkOverlayPermission()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows a non-cancellable message dialog that is transparent-backed and 90% of the screen
     * width. For example, a 1080-pixel-wide screen gives a 972-pixel dialog. Only its OK button
     * closes it.
     */
    fun showSizedDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_sized)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val tvSizedDialogOk = dialog.findViewById<TextView>(R.id.tv_ok)
        val tvSizedDialogMessage = dialog.findViewById<TextView>(R.id.tv_message)
        tvSizedDialogMessage.text = getString(R.string.sized_dialog_message)
        tvSizedDialogOk.setOnClickListener { dialog.dismiss() }

        dialog.window!!.setGravity(Gravity.CENTER)
        val widthLp = (ScreenUtils.getScreenWidth() * 0.90).toInt()
        val heightLp = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(widthLp, heightLp)

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Returns to MainHomeActivity with CLEAR_TOP plus NEW_TASK and finishes this screen. The
     * custom transition is applied after finish().
     */
    fun navigateToMainHome() {
        val intent = Intent(this, MainHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        overridePendingTransition(
            R.anim.anim_enter,
            R.anim.anim_exit
        )
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The only result handled here is from the overlay settings page. If the permission is now
        // held, the flow resumes; otherwise nothing happens and the icon stays off.
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            if (OverlayUtils.canDrawOverlays(this)) {
                startClapServiceFlow()
            }
        }
    }

    /**
     * Does not call super, so this activity is never popped by default handling. Every exit goes
     * through navigateToMainHome.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.e("TAG", "onBackPressed: clickkkkk")
        // Clears the flag that onResume reads to decide on the second subscription dialog, so that
        // leaving the screen does not trigger it later.
        PrefsStore.putBoolean2(
            applicationContext,
            PrefsStore.ALERT_AFTER_AD_SHOW,
            false
        )

        // An interstitial is shown only when all four checks pass and none has been shown yet
        // through the companion flag. Its dismissal callback does the navigation, so navigation
        // waits for the ad to close.
        if (!interstitialAdShown &&
            PurchaseHelper(this).isPremium() &&
            appPrefs(this).isInterstitialDue() &&
            DialogActions.shouldShowExitDialog(this)
        ) {
            with(InterstitialAdHelper) {
                showInterstitial { _, _ ->
                    CommonUtils.isAdShow = false
                    navigateToMainHome()
                }
            }
        } else {
            Log.e("TAG", "onBackPressed: ad not load")
            navigateToMainHome()
        }
        // Reset after every back press. Because the flag lives in the companion object, it is
        // shared by every instance of this activity.
        interstitialAdShown = false
    }

    /**
     * Routes every click on this screen by view id. The "off" and "on" icons carry the real toggle
     * logic; the container and the back arrow delegate to them.
     */
    override fun onClick(v: View?) {
        // Clear the activity intent; it is reused below for navigation
        intent = null

        // Reset click guard
        CommonUtils.updateClickTime()

        // v is force-unwrapped, so this listener expects to be called only with a real view.
        when (v!!.id) {
            R.id.iv_back -> onBackPressed()

            // Tapping the surrounding layout clicks whichever icon matches the stored flag.
            // Tapping while on switches off, and tapping while off starts the switch-on flow.
            R.id.find_device_layout -> {
                val buttonTriggerToggle = if (PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_CLAP_SERVICE_START,
                        false
                    )
                ) {
                    R.id.iv_find_device_on
                } else {
                    R.id.iv_find_device_off
                }
                findViewById<ImageView>(buttonTriggerToggle).performClick()

            }

            // Switching off flips the icons, clears the clap flag and stops the shared service. No
            // whistle check is made here.
            R.id.iv_find_device_on -> {
                Log.e(logTag, "onClick: iv_find_device_on")

                logEvent("ClapServiceOff")
                CommonUtils.logFirebaseEvent("clap_device_on", firebaseAnalytics!!)
                findViewById<ImageView>(R.id.iv_find_device_off).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_find_device_on).visibility = View.GONE

                PrefsStore.putBoolean2(
                    applicationContext,
                    PrefsStore.IS_CLAP_SERVICE_START,
                    false
                )

                stopService(Intent(this, ClapWhistleFlashService::class.java))
            }

            R.id.iv_find_device_off -> {
                // A clap count above freeServiceLimit, together with the isPremium check, routes
                // to the first subscription dialog instead of starting. For example, with a limit
                // of 3, the fourth or later count hits this gate.
                if (appPrefs(this).getClapCount() > CommonUtils.freeServiceLimit) {
                    if (PurchaseHelper(this).isPremium()) {
                        runOnUiThread { showFirstDialog(this) }
                    } else {
                        turnOffClapDevice()
                    }
                } else {
                    turnOffClapDevice()
                }

            }

            // Settings button opens the clap settings screen
            R.id.card_clap_settings -> {
                CommonUtils.logFirebaseEvent("clap_setting_click", firebaseAnalytics!!)
                // The card is disabled until refreshToggleViews re-enables it in onResume, so a
                // double tap cannot launch the settings screen twice.
                findViewById<CardView>(R.id.card_clap_settings).isEnabled = false
                Log.e("TAG", "gotoNextScreen: ")
                intent = Intent(this, ClapSettingsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                Log.e("TAG", "gotoNextScreen: intent$intent")

                Log.e("TAG", "gotoNextScreen: ad load ")
                intent?.let {
                    Log.e("TAG", "gotoNextScreen: start activity")
                    startActivity(intent)
                }
            }

            R.id.card_clap_info -> {
                CommonUtils.logFirebaseEvent("clap_info", firebaseAnalytics!!)
                // The "infoname" extra set to "clap" tells InfoActivity which content to show. The
                // card stays disabled until the next onResume.
                findViewById<CardView>(R.id.card_clap_info).isEnabled = false
                intent = Intent(this, InfoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("infoname", "clap")
                startActivity(intent)
            }
        }
    }

    /**
     * Sets up the screen: applies the saved language, builds the content view, records the
     * analytics prefix and loads ads. It stops early if the content view cannot be created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved language is applied before super.onCreate and setContentView, so the layout
        // inflates with that locale's resources.
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_host)

        val content = ActivityUtils.createBaseView(this, R.layout.activity_clap_to_find)
        // granted records whether the clap layout was built. A null view hands control to
        // ActivityUtils.handleInvalidState, and the rest of setup is skipped.
        granted = content != null

        if (!granted) {
            ActivityUtils.handleInvalidState(this)
            return
        }
        // Static prefix, so analytics from any SubscriptionDialog opened after this point are
        // tagged as Clap.
        SubscriptionDialog.analyticsPrefix = "Clap"

        CommonUtils.logActivityOpen(this, "ClapToFindActivity")

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        nativeAdModelHelper = NativeAdHelper(this)
        nativeAdModelHelper1 = NativeAdHelper(this)
        nativeAdModelHelper2 = NativeAdHelper(this)

        findViewById<TextView>(R.id.tv_toolbar_title).isSelected = true

        // Ads load only when the isPremium check holds and the network is available. Interstitial
        // and native ads are gated by separate preferences.
        if (PurchaseHelper(this).isPremium() && isNetworkAvailable(this)) {
            if (appPrefs(this).isInterstitialDue()) {
                InterstitialAdHelper.loadInterstitial(this)
            }

            if (appPrefs(this).isNativeAdEnabled()) {
                //native ad
                when {
                    // The order of these cases must match the refresh in onResume, because each
                    // helper only updates the ad it loaded itself.
                    appPrefs(this).getAdType() == 1 -> {
                        nativeAdModelHelper.loadNativeAd(
                            type = AdType.Custom,
                            adFrame = findViewById(R.id.flCustomAdView),
                            customAdView = LayoutInflater.from(this)
                                .inflate(R.layout.layout_custom_native_ad, null),
                            customAdLoadingView = LayoutInflater.from(this)
                                .inflate(R.layout.layout_custom_native_ad_loading, null),
                            isFullScreen = false
                        )
                    }

                    useMediumAd(this) -> {
                        nativeAdModelHelper1.loadNativeAd(
                            type = AdType.Medium,
                            adFrame = findViewById(R.id.fl_adplaceholder)
                        )
                    }

                    else -> {
                        nativeAdModelHelper2.loadNativeAd(
                            type = AdType.Big,
                            adFrame = findViewById(R.id.fl_adplaceholder)
                        )
                    }
                }
            }

        }

        // The rating prompt appears once the stored clap-alert count exceeds 3, so a count of 4 or
        // more shows it on every entry to this screen.
        if (PrefsStore.contains2(this, PrefsStore.CLAP_ALERT_COUNT)) {
            if (PrefsStore.getInt2(this, PrefsStore.CLAP_ALERT_COUNT) > 3) {
                CommonUtils.showRatingDialog(this)
            }
        }
    }

    /**
     * Refreshes the screen state each time it returns to the foreground: ads, dialog flags, the
     * premium banner, the second subscription dialog and finally the toggle icons.
     */
    override fun onResume() {
        super.onResume()

        val dialContactRl = findViewById<ImageView>(R.id.ivPlayQuiz)
        ActionButtonBinder.setupActionButton(this, dialContactRl, "ClapToFind")

        // Uses the same branch order as onCreate, so the helper that loaded an ad is the one asked
        // to update it.
        if (appPrefs(this).getAdType() == 1) {
            nativeAdModelHelper.updateNativeAd(
                isPurchased = PurchaseHelper(this).isPremium(),
                type = AdType.Custom,
                adFrame = findViewById(R.id.flCustomAdView),
                customAdLoadingView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_custom_native_ad_loading, null)
            )
        } else {
            if (useMediumAd(this)) {
                nativeAdModelHelper1.updateNativeAd(
                    isPurchased = PurchaseHelper(this).isPremium(),
                    type = AdType.Medium,
                    adFrame = findViewById(R.id.fl_adplaceholder)
                )
            } else {
                nativeAdModelHelper2.updateNativeAd(
                    isPurchased = PurchaseHelper(this).isPremium(),
                    type = AdType.Big,
                    adFrame = findViewById(R.id.fl_adplaceholder)
                )
            }
        }

        // When the shared current dialog is still showing on return, the shared isDialogShowing
        // flag is cleared.
        if (CommonUtils.currentDialog != null) {
            if (
                CommonUtils.currentDialog!!.isShowing
            ) {
                CommonUtils.isDialogShowing = false
            }
        }

        val premiumLltPhotoVideoWaterMark = findViewById<ConstraintLayout>(R.id.cl_premium)
        if (PurchaseHelper(this).isPremium()) {
            premiumLltPhotoVideoWaterMark.visibility = View.VISIBLE
            val showDialogOnResume = PrefsStore.getBooleanWithDefault(
                applicationContext,
                PrefsStore.ALERT_AFTER_AD_SHOW,
                false
            )
            // The second subscription dialog needs three conditions: the after-ad flag set, the
            // clap count over the free limit, and no such dialog already open, which
            // settingsRequested tracks.
            if (showDialogOnResume &&
                appPrefs(this).getClapCount() > CommonUtils.freeServiceLimit
                && !this.settingsRequested
            ) {
                runOnUiThread { showSecondDialog(this) }
            }
        } else {
            premiumLltPhotoVideoWaterMark.visibility = View.GONE
        }
        // When the isPremium check fails, any open subscription dialog is dismissed.
        if (!PurchaseHelper(this).isPremium()) {
            this.dialogHelper?.dialog?.dismiss()
        }
        refreshToggleViews()
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognize the return from overlay settings.
         */
        private const val REQUEST_OVERLAY_PERMISSION = 35

        /**
         * Prepares the activity for a dialog, then keeps the new SubscriptionDialog in
         * dialogHelper so that onResume can dismiss it. Its callback stores clap mode 1.
         */
        private fun showFirstDialog(activity: ClapToFindActivity) {
            activity.prepareForDialog()
            activity.dialogHelper = SubscriptionDialog(
                activity
            ) {
                appPrefs(activity).setClapMode(1)
            }
        }

        /**
         * Sets settingsRequested before the dialog opens, and the dialog's callback clears it
         * again. This blocks onResume from opening a duplicate while this one is showing.
         */
        private fun showSecondDialog(activity: ClapToFindActivity) {
            activity.settingsRequested = true
            activity.prepareForDialog()
            activity.dialogHelper = SubscriptionDialog(
                activity
            ) {
                activity.settingsRequested = false
                appPrefs(activity).setClapMode(1)
            }
        }

        /**
         * Companion-level flag read and reset in onBackPressed. Being static, it is shared by
         * every instance of this activity.
         */
        var interstitialAdShown = false
    }
}
