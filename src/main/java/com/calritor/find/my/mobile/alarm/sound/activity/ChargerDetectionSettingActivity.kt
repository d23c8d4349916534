/*
 * Runs a settings screen for a charger-connection alert and an optional PIN lock, with both stored
 * as preference flags. The alert flag is turned on only after notification, runtime and overlay
 * permission checks pass, and turning it on restarts PowerConnectionService, while turning it off
 * stops that service. The lock flag is turned on only once a security PIN is found in PinStore or
 * preferences; otherwise the PIN dialog or SecurityPinActivity is opened. onResume reconciles the
 * lock flag with the stored PIN, redraws both toggles from preferences and reloads ads. The back
 * press navigates to MainHomeActivity, sometimes through an interstitial that finishes the
 * navigation in onAdClosed.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.ViewIds
import com.calritor.find.my.mobile.alarm.sound.utils.AppManager
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper
import com.calritor.find.my.mobile.alarm.sound.utils.PrefHelper
import com.calritor.find.my.mobile.alarm.sound.data.PinStore
import com.calritor.find.my.mobile.alarm.sound.animation.LottieAnimationController
import com.calritor.find.my.mobile.alarm.sound.ads.BannerAdHelper
import com.calritor.find.my.mobile.alarm.sound.ads.DialogShower
import com.calritor.find.my.mobile.alarm.sound.utils.PermissionUtils
import app.alarm.charger.ChargerAlarmReceiver as ChargerAlertReceiver
import com.calritor.find.my.mobile.alarm.sound.service.PowerConnectionService
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import adlib.helper.core.base.common.module.ads.interstitial.manager.InterstitialAdManager

/**
 * Acts as its own click listener and interstitial listener, so view taps and ad callbacks all
 * arrive on this instance and share its fields.
 */
class ChargerDetectionSettingActivity : AppCompatActivity(), InterstitialAdManager.InterstitialAdListener, View.OnClickListener {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Created in initialize during onCreate, so the click handlers that dereference it with !!
     * depend on onCreate having run first.
     */
    private var pinStore: PinStore? = null
    /**
     * Set to true in onCreate before the first onResume, and it decides which lock reconciliation
     * branch onResume takes.
     */
    private var firstLaunch = false
    /**
     * Set when the lock-off icon is tapped and read in onResume's non-first-launch branch, which
     * then rewrites KEY_LOCK_ENABLED and clears this flag.
     */
    private var pendingLockCheck = false
    /**
     * Filled only by onAdLoaded and cleared at the start of each onResume; while it is null, the
     * back press skips the interstitial.
     */
    private var interstitialAd: InterstitialAd?=null
    /**
     * Gates the lock-off tap: when false, a tap only sets it back to true, so the PIN flow runs on
     * the following tap.
     */
    private var lockEnabled : Boolean = false
    /**
     * Request code 35 is used for the runtime permission and 11 for the overlay permission; both
     * results come back through onActivityResult, which calls enableAlert. When a request is still
     * pending, this returns without enabling.
     */
    private fun checkPermissionsAndEnable() {
        try {
            if (AppManager.requiresRuntimePermission()) {
                if (!AppManager.requestRuntimePermission(this@ChargerDetectionSettingActivity, 35)) {
                    return
                }
            } else {
                if (!PermissionUtils.canDrawOverlays(this@ChargerDetectionSettingActivity)) {
                    AppManager.requestRuntimePermission(this@ChargerDetectionSettingActivity, 11)
                    return
                }
            }
            // Reached only when the runtime request reports it is already granted, or when the
            // overlay permission is already held.
            enableAlert()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the permission helpers throw, the method falls back to the overlay check alone.
            if (!PermissionUtils.canDrawOverlays(this@ChargerDetectionSettingActivity)) {
                AppManager.requestRuntimePermission(this@ChargerDetectionSettingActivity, 11)
                return
            }
            enableAlert()
        }
    }

    /**
     * Shared end point of every enable path, reached from checkPermissionsAndEnable,
     * onActivityResult and the overlay callback in onClick. It swaps the icons, restarts the
     * service and then persists the flag.
     */
    private fun enableAlert() {
        findViewById<ImageView?>(ViewIds.ivChargerDetectionOff)!!.visibility = View.GONE
        findViewById<ImageView?>(ViewIds.ivChargerDetectionOn)!!.visibility = View.VISIBLE
        Log.e("got", "enableAlert: fgdfgfxggf")
        startPowerService()
        // onResume redraws the toggle from this flag, and the mode card uses it to pick which icon
        // to click.
        PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_ALERT_ENABLED, true)
    }

    /**
     * Must run before any click is handled, because pinStore is only created here and lockEnabled
     * starts out true.
     */
    private fun initialize() {
        pinStore = PinStore(this)
        lockEnabled=true
        AppManager.prepare(applicationContext)
        hook()
    }


    /**
     * The view is dereferenced with !! for its window token, so a missing view would crash before
     * the PIN screen opens.
     */
    private fun openSecurityPin(view: View?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)

        // An existing SecurityPinActivity instance is finished first, so only the newly started
        // one stays open.
        if (SecurityPinActivity.currentActivity != null) {
            SecurityPinActivity.currentActivity!!
            SecurityPinActivity.currentActivity!!.finish()
        }
        val intent = Intent(this@ChargerDetectionSettingActivity, SecurityPinActivity::class.java)
        // The "isFrom" extra tells SecurityPinActivity that the request came from this screen.
        intent.putExtra("isFrom", "chargerDetection")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * The service is stopped before it is started, so an already running instance is restarted;
     * any exception from the stop is printed and ignored.
     */
    private fun startPowerService() {
        try {
            this.stopService(Intent(this, PowerConnectionService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The R and O branches issue the same call; from API 26 upward the service is started as a
        // foreground service, and below that with plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForegroundService(
                Intent(
                    this,
                    PowerConnectionService::class.java
                )
            )

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(
                Intent(
                    this,
                    PowerConnectionService::class.java
                )
            )
        } else {
            startService(Intent(this, PowerConnectionService::class.java))
        }
    }


    private fun hook() {
    }

    /**
     * resultCode is never consulted: code 11 re-checks the overlay permission directly, and code
     * 35 enables the alert on M and above without looking at the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Log.e("TAG", "onActivityResult: resultCode" + resultCode)
        Log.e("TAG", "onActivityResult: requestCode" + requestCode)

        // Code 11 can come from the settings screen opened in onOverlayPermissionCheck or from
        // AppManager's overlay request. Below M it enables the alert without a check.
        if (requestCode == 11) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (Settings.canDrawOverlays(this@ChargerDetectionSettingActivity)) {
                    Log.e("TAG", "onActivityResult: goa is on "+requestCode)
                    enableAlert()
                }
            } else {
                enableAlert()
            }
        }

        // Below M, a code 35 result does nothing.
        if (requestCode == 35) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                enableAlert()
            }
        }

        // super runs after this activity's own handling, so AppCompat still dispatches the result
        // to fragments.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * KEY_NAVIGATE_HOME_PENDING selects the ad-aware path and is cleared immediately, so the next
     * back press goes straight home. Every path ends in MainHomeActivity with CLEAR_TOP and
     * NEW_TASK.
     */
    override fun onBackPressed() {

        if (PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_NAVIGATE_HOME_PENDING, false)) {
            PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_NAVIGATE_HOME_PENDING, false)
            if (NetworkHelper.isOnline(this)) {

                // This branch runs when ads are disabled or no interstitial has loaded. If a
                // banner ad exists and ads are enabled, navigation waits for DialogShower's
                // callback; otherwise it happens right away.
                if (!AppManager.isAdsEnabled(this) || interstitialAd == null) {
                    val mainIntent: Intent
                    if (BannerAdHelper.getAd() != null && AppManager.isAdsEnabled(this@ChargerDetectionSettingActivity.baseContext)) {
                        DialogShower.show(supportFragmentManager) {
                            val intentToStart =
                                Intent(
                                    this@ChargerDetectionSettingActivity,
                                    MainHomeActivity::class.java
                                )
                            intentToStart.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intentToStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intentToStart)
                            finish()
                            overridePendingTransition(R.anim.left_in, R.anim.right_out)
                        }
                        return
                    }
                    mainIntent = Intent(this, MainHomeActivity::class.java)
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(mainIntent)
                    finish()
                    overridePendingTransition(R.anim.left_in, R.anim.right_out)
                    return
                }
                // Navigation is deferred to onAdClosed, which resets this showing flag to false.
                AppManager.setAdShowing(true)
                interstitialAd!!.show(this@ChargerDetectionSettingActivity)
                return
            }
            // When the device is offline, no ad is attempted.
            val mainIntent = Intent(this, MainHomeActivity::class.java)
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
            finish()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            return
        }

        val mainIntent = Intent(this, MainHomeActivity::class.java)
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
        finish()
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    /**
     * Each tap is passed to trackClick first, then handled by view id.
     */
    override fun onClick(view: View) {
        AppManager.trackClick()
        when (view.id) {
            // A tap on the off icon means the user wants the alert on.
            // AppManager.checkNotificationPermission reports one of three outcomes through the
            // callback, and each outcome decides whether enableAlert runs.
            R.id.iv_chareger_detection_off -> {
                AppManager.logEvent("charger_detection_off", firebaseAnalytics)
                Log.e("FlashSettingsActivity","switch_alert")
                ChargerAlertReceiver(applicationContext)

                AppManager.checkNotificationPermission(
                    applicationContext,
                    object : AppManager.PermissionCallback {
                        // The alert flag is stored as false and the service is stopped, but the
                        // toggle icons are not changed here.
                        override fun onNotificationPermissionDisabled() {
                            Log.e("TAG", "onNotificationPermissionDisabled: vfxzgdh")
                            PrefHelper.putBoolean(
                                applicationContext,
                                PrefHelper.KEY_ALERT_ENABLED,
                                false
                            )
                            stopService(
                                Intent(
                                    this@ChargerDetectionSettingActivity,
                                    PowerConnectionService::class.java
                                )
                            )
                        }

                        // On M and above without overlay permission, the system overlay settings
                        // screen opens with code 11 and the result is handled in onActivityResult;
                        // otherwise the alert is enabled at once.
                        override fun onOverlayPermissionCheck() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                                if (!Settings.canDrawOverlays(this@ChargerDetectionSettingActivity)) {
                                    val i = Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + this@ChargerDetectionSettingActivity.packageName)
                                    )
                                    startActivityForResult(i, 11)
                                } else {
                                    enableAlert()
                                }
                            } else {
                                enableAlert()
                            }
                        }

                        // Clears the PIN requirement, then runs the runtime and overlay permission
                        // chain.
                        override fun onPermissionDenied() {

                            AppManager.setPinRequired(false)
                            checkPermissionsAndEnable()
                        }


                    })

            }

            // A tap on the lock-on icon turns the lock off with no PIN check.
            R.id.iv_charger_detection_lock_on -> {
                AppManager.logEvent("charger_detection_lk_on", firebaseAnalytics)
                findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.setVisibility(View.VISIBLE)
                findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.visibility = View.GONE
                PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)
            }

            // pendingLockCheck is set so that the onResume after SecurityPinActivity returns can
            // rewrite the lock flag. With lockEnabled true there are three outcomes: a PinStore
            // entry plus a stored preference PIN turns the lock on at once; a PinStore entry with
            // an empty preference PIN opens SecurityPinActivity; no PinStore entry shows the PIN
            // dialog.
            R.id.iv_charger_detection_lock_off -> {
                AppManager.logEvent("charger_detection_lk_off", firebaseAnalytics)
                pendingLockCheck = true
                if (lockEnabled) {
                    // The PinStore entry is looked up under AppManager.getAccountKey(), and an
                    // empty string counts as no PIN.
                    if (pinStore!!.getPinFor(AppManager.getAccountKey()) != "") {
                        if (PrefHelper.getString(applicationContext, PrefHelper.KEY_SECURITY_PIN, "") != "") {
                            findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.visibility = View.GONE
                            findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.visibility = View.VISIBLE
                            PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, true)


                        } else {
                            PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)
                            openSecurityPin(findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff))

                        }
                    }else
                    {
                        AppManager.showPinDialog(
                            this@ChargerDetectionSettingActivity,
                            object : AppManager.PinEntryCallback {
                                // After the dialog is submitted, the result depends only on
                                // KEY_SECURITY_PIN. A non-empty value turns the lock on; an empty
                                // value stores false, clears lockEnabled and opens
                                // SecurityPinActivity.
                                override fun onSubmitClick(view: View) {

                                    Log.e("mira",
                                        "onSubmitClick: " + PrefHelper.getString(
                                            applicationContext,
                                            PrefHelper.KEY_SECURITY_PIN,
                                            ""
                                        )
                                    )
                                    if (PrefHelper.getString(
                                            applicationContext,
                                            PrefHelper.KEY_SECURITY_PIN,
                                            ""
                                        ) != ""
                                    ) {

                                        Log.e("mira",
                                            "onSubmitClick: aee aav u "
                                        )
                                        findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.visibility = View.GONE
                                        findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.visibility =
                                            View.VISIBLE
                                        PrefHelper.putBoolean(
                                            applicationContext,
                                            PrefHelper.KEY_LOCK_ENABLED,
                                            true
                                        )

                                    } else {
                                        Log.e("mira",
                                            "onSubmitClick: na aav uuuu"
                                        )

                                        PrefHelper.putBoolean(
                                            applicationContext,
                                            PrefHelper.KEY_LOCK_ENABLED,
                                            false
                                        )
                                        // Because lockEnabled is now false, the next tap on the
                                        // lock-off icon only re-arms it to true.
                                        lockEnabled=false
                                        openSecurityPin(findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff))

                                    }

                                }

                                // The UI and flags are reset to lock-off only when PinStore still
                                // has no PIN under AppManager.getPinKey(); otherwise the dismissal
                                // changes nothing.
                                override fun onPinDismissed() {
                                    if (pinStore!!.getPinFor(AppManager.getPinKey())==""){
                                        findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.visibility = View.VISIBLE
                                        findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.visibility = View.GONE
                                        lockEnabled=false
                                        PrefHelper.putBoolean(
                                            applicationContext,
                                            PrefHelper.KEY_LOCK_ENABLED,
                                            false
                                        )
                                    }
                                }


                            })
                    }
                }
                else{
                    lockEnabled=true
                }
            }

            // A tap on the on icon turns the alert off: the icons are swapped, the flag is stored
            // as false and the service is stopped.
            R.id.iv_chareger_detection_on -> {
                AppManager.logEvent("charger_detection_on", firebaseAnalytics)
                findViewById<ImageView?>(ViewIds.ivChargerDetectionOff)!!.visibility = View.VISIBLE
                findViewById<ImageView?>(ViewIds.ivChargerDetectionOn)!!.visibility = View.GONE
                PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_ALERT_ENABLED, false)
                stopService(
                    Intent(
                        this,
                        PowerConnectionService::class.java
                    )
                )

            }

            R.id.iv_back -> {
                onBackPressed()
            }

            // The card forwards the tap to whichever lock icon matches the stored flag. For
            // example, with KEY_LOCK_ENABLED true it clicks the lock-on icon, which turns the lock
            // off, so the toggle logic stays in the icon cases.
            R.id.cv_chareger_detection_lock_mode -> {
                if (PrefHelper.getBoolean(
                        this, PrefHelper.KEY_LOCK_ENABLED, false
                    )
                ) {
                    findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.performClick()
                } else {
                    findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.performClick()
                }
            }

            // Same forwarding for the alert: a stored true clicks the on icon, which disables the
            // alert, and false clicks the off icon, which starts the permission flow.
            R.id.cv_charger_detection_mode -> {
                if (PrefHelper.getBoolean(this, PrefHelper.KEY_ALERT_ENABLED, false)) {
                    findViewById<ImageView?>(ViewIds.ivChargerDetectionOn)!!.performClick()
                } else {
                    findViewById<ImageView?>(ViewIds.ivChargerDetectionOff)!!.performClick()
                }

            }

        }
    }

    /**
     * firstLaunch is set and initialize runs before the first onResume, which depends on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charger_detection_setting)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firstLaunch = true
        initialize()

        // The animation controller is built only when ads are enabled, and the instance is not
        // kept.
        if (AppManager.isAdsEnabled(this)) {
            LottieAnimationController(
                this,
                findViewById<LottieAnimationView>(ViewIds.primaryLottieView)!!,
                findViewById<LottieAnimationView>(ViewIds.secondaryLottieView)!!,
                View.GONE, supportFragmentManager
            )
        }
        Log.e(
            "vml",
            "dettachPinView: " + PrefHelper.getInt(this@ChargerDetectionSettingActivity, PrefHelper.KEY_PIN_VIEW_COUNT)
        )

        // The contains check means a count that was never stored never triggers the call. A stored
        // count of 6 triggers it, while 5 does not.
        if (PrefHelper.contains(
                this@ChargerDetectionSettingActivity, PrefHelper.KEY_PIN_VIEW_COUNT
            )
            && (PrefHelper.getInt(
                this@ChargerDetectionSettingActivity,
                PrefHelper.KEY_PIN_VIEW_COUNT
            ) > 5)
        ) {
            AppManager.trackPinView(this)
        }


    }

    /**
     * The interstitial is cleared before a new load so the back press never uses an ad from an
     * earlier resume. onAdLoaded fills it again once loading succeeds.
     */
    override fun onResume() {
        interstitialAd = null
        if (AppManager.isAdsEnabled(this@ChargerDetectionSettingActivity)) {
            Log.e("TAG", "Ads loaded..")
            val get = InterstitialAdManager.get()
            get!!.load(this, this)
        }
        if (NetworkHelper.isOnline(this) && AppManager.isAdsEnabled(
                this@ChargerDetectionSettingActivity
            )
        ) {
            // The banner goes into fl_adplaceholder only when the device is online and ads are
            // enabled.
            val fl_adplaceholder = findViewById<View>(R.id.fl_adplaceholder)
            BannerAdHelper.load(
                this@ChargerDetectionSettingActivity,
                (fl_adplaceholder as FrameLayout)
            )
        }
        // After a lock-off tap, KEY_LOCK_ENABLED stays true only if KEY_SECURITY_PIN is empty and
        // the flag was already true. For example, a non-empty PIN with the flag true stores false.
        if (!firstLaunch) {
            if (pendingLockCheck) {
                Log.e(
                    "TAG",
                    "onResume: shhhh--->" + PrefHelper.getString(
                        applicationContext,
                        PrefHelper.KEY_SECURITY_PIN,
                        ""
                    )
                )

                if (PrefHelper.getString(applicationContext, PrefHelper.KEY_SECURITY_PIN, "") == "" &&
                    PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)
                ) {
                    PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, true)
                } else {
                    PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)
                }
                pendingLockCheck = false
            }
            firstLaunch = false
        } else {
            // While firstLaunch is true, the flag stays true only if a PIN is stored and the flag
            // was already true. For example, the flag true with an empty PIN stores false.
            if (PrefHelper.getString(applicationContext, PrefHelper.KEY_SECURITY_PIN, "") != "" &&
                PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)
            ) {
                PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, true)
            } else {
                PrefHelper.putBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)
            }
        }

        // Both toggles are redrawn from preferences after reconciliation, so the icons match the
        // stored state rather than any earlier UI changes.
        val alertEnabled = PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_ALERT_ENABLED, false)
        val pinEnabled = PrefHelper.getBoolean(applicationContext, PrefHelper.KEY_LOCK_ENABLED, false)

        if (alertEnabled) {
            findViewById<ImageView?>(ViewIds.ivChargerDetectionOff)!!.visibility = View.GONE
            findViewById<ImageView?>(ViewIds.ivChargerDetectionOn)!!.visibility = View.VISIBLE
        } else {
            findViewById<ImageView?>(ViewIds.ivChargerDetectionOff)!!.visibility = View.VISIBLE
            findViewById<ImageView?>(ViewIds.ivChargerDetectionOn)!!.visibility = View.GONE
        }

        if (pinEnabled) {
            findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.visibility = View.GONE
            findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.visibility = View.VISIBLE
        } else {
            findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOff)!!.visibility = View.VISIBLE
            findViewById<ImageView?>(ViewIds.ivChargerDetectionLockOn)!!.visibility = View.GONE
        }

        // super.onResume runs after all of the setup above.
        super.onResume()
    }


    /**
     * Completes the back navigation deferred in onBackPressed: it clears the ad-showing flag, then
     * opens MainHomeActivity and finishes.
     */
    override fun onAdClosed() {
        AppManager.setAdShowing(false)
        val mainIntent2 = Intent(this, MainHomeActivity::class.java)
        mainIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent2)
        finish()
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    override fun onAdFailedToLoad() {


    }

    /**
     * Keeps the loaded ad so that onBackPressed can show it; the reference lasts only until the
     * next onResume clears it.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        interstitialAd = ad
    }


}
