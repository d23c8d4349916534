/*
 * Runs the app's home screen. onCreate shows a one-time toast, applies the saved language, checks
 * the signature and whether the launch is valid, and stops early if the launch is not valid.
 * Otherwise it requests notification permission on Android 13 and later, stores the screen size,
 * sets up analytics and the light sensor, loads a custom native ad, and starts the icon animation
 * and text marquees. A single onClick sends each card to its screen, and most cards log a Firebase
 * event first. Several of these paths share the clickEnabled flag: a guarded click sets it false,
 * and onResume, onBackPressed and shareApp set it back to true. Back press can show a rating
 * dialog once; after that it shows an exit dialog whose confirm button clears ads and calls
 * finishAffinity.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.akshay.harsoda.permission.helper.request.PermissionDialogOptions
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.extension.gone
import com.calritor.find.my.mobile.alarm.sound.extension.visible
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import permissionlistener.PermissionListener
import permissionrequest.PermissionRequest

class MainHomeActivity : BaseActivity(), View.OnClickListener {

    /**
     * onCreate stores this instance here; onDestroy clears it while it still holds that instance.
     */
    companion object Statics {
        /**
         * Read through getActivity. setActivity overwrites this slot without the identity check
         * that onDestroy makes, so a caller can replace or clear a live instance.
         */
        private var currentActivity: Activity? = null
        fun getActivity(): Activity? {
            return currentActivity
        }

        fun setActivity(activity: Activity?) {
            currentActivity = activity
        }

        /**
         * Reads "dontshow" from the shared-preferences file named after the package. The default
         * is true, so a fresh install counts as a first run. It shows an HTML-styled long toast
         * and then writes false, so every later call does nothing until app data is cleared.
         */
        fun Greetings(context: Context) {
            val isFirstRun = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("dontshow", true)
            if (isFirstRun) {
                val TEXT_DETAILS =
                    Html.fromHtml("<b><font color=\"#FF9300\">Patched by:</font> <font color=\"yellow\">sampleuser</font> \uD83D\uDC7B")
                val toast = Toast.makeText(context, TEXT_DETAILS, Toast.LENGTH_LONG)
                toast.show()
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    .putBoolean("dontshow", false).apply()
            }
        }

        /**
         * Fetches package info with the legacy signatures flag and takes the first signature's
         * character form. It hashes that with String.hashCode and compares the decimal text to a
         * fixed value. On a mismatch it finishes the activity and ends the process with
         * System.exit(0). The context must be an Activity, or the cast throws ClassCastException.
         */
        @SuppressLint("PackageManagerGetSignatures")
        fun getView(context: Context) {
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            if (info.signatures!![0].toCharsString().hashCode().toString() != "-565831522") {
                (context as Activity).finish()
                System.exit(0)
            }
        }


        /**
         * These two helpers give the companion access to the private clickEnabled flag. The
         * pin-setting dialog callback in onClick reads and writes the flag through them.
         */
        fun isClickEnabled(activity: MainHomeActivity): Boolean {
            return activity.clickEnabled
        }

        fun setClickEnabled(activity: MainHomeActivity, value: Boolean) {
            activity.clickEnabled = value
        }

        private fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Dismisses the dialog before finishing so the window is gone by the time the activities
         * close. It clears the NativeAdHelper ads, and finishAffinity then finishes this activity
         * and the ones below it in the task that share its affinity.
         */
        private fun dismissDialogAndFinish(
            dialog: Dialog,
            activity: MainHomeActivity,
            view: View
        ) {
            dialog.dismiss()
            NativeAdHelper.clearAds()
            activity.finishAffinity()
        }

        /**
         * This public wrapper and finishAppClick below expose the private dialog helpers to
         * callers outside the companion.
         */
        fun dismissDialogClick(dialog: Dialog, view: View) {
            dismissDialog(dialog, view)
        }

        fun finishAppClick(dialog: Dialog, activity: MainHomeActivity, view: View) {
            dismissDialogAndFinish(dialog, activity, view)
        }
    }

    private val logTag = "MainHomeActivity"
    /**
     * Created in onCreate. The pin-setting click reads CommonUtils.BACKUP_QUESTION from it to
     * decide between opening the pin screen directly and asking for a backup question first.
     */
    private var pinManager: PreferenceStore? = null
    /**
     * The light sensor lookup in onCreate fills these two fields. sensor stays null on devices
     * without a light sensor, and that hides the pocket-mode card.
     */
    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    /**
     * All three are lateinit and assigned in onCreate after the launch check. Only nativeAdHelper1
     * loads and refreshes the custom ad.
     */
    lateinit var nativeAdHelper: NativeAdHelper
    lateinit var nativeAdHelper1: NativeAdHelper
    lateinit var nativeAdHelper2: NativeAdHelper
    /**
     * Set true by the ad's loaded callback and false by its closed callback.
     */
    var adLoaded: Boolean = false
    /**
     * The charger card sets this true and the battery card sets it false, before each card checks
     * clickEnabled.
     */
    var chargerMode = false
    var sensorActive: Boolean = false
    /**
     * Lets the rating dialog appear at most once per activity instance; onBackPressed clears it
     * after the first showing.
     */
    var backPressFirst: Boolean = true
    /**
     * Armed in onResume and used up by shareApp, so each resume allows at most one share chooser.
     */
    private var shouldShowShare: Boolean = false
    var backAdEnabled = true
    /**
     * Stops guarded cards from launching their screen twice. A guarded click sets it false, and
     * onResume, onBackPressed, shareApp and the pin dialog's cancel set it back to true.
     */
    private var clickEnabled = true

    /**
     * Assigned in onCreate. onClick uses it with !!, so clicks must only arrive after onCreate has
     * passed the launch check.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Sets externalLaunch before the system prompt opens, and every result callback sets it again.
     * showSettingsDialog(true) with these options configures the helper's settings prompt, giving
     * it the app's accent and text colours and the message shown.
     */
    private fun requestNotificationPermission() {
        externalLaunch = true
        PermissionRequest.with(this)
            .permissions(listOf<String>("android.permission.POST_NOTIFICATIONS")).beginRequest()
            .showSettingsDialog(true)
            .setSettingsDialog(
                PermissionDialogOptions()
                    .setTitleColor(ContextCompat.getColor(applicationContext, R.color.permission_dialog_accent))
                    .setMessageColor(ContextCompat.getColor(applicationContext, R.color.permission_dialog_text))
                    .setPositiveButtonColor(ContextCompat.getColor(applicationContext, R.color.permission_dialog_accent))
                    .setNegativeButtonColor(ContextCompat.getColor(applicationContext, R.color.permission_dialog_accent))
                    .setMessage("Please, go to setting for allow permissions for Push Notifications.")
            ).request(PermissionResultListener())
    }

    /**
     * Every callback sets externalLaunch true. The denied and permanently-denied callbacks also
     * run the base behaviour; the granted callback does not.
     */
    class PermissionResultListener : PermissionListener() {
        override fun onPermissionDenied(fDeniedList: Set<String>) {
            externalLaunch = true
            super.onPermissionDenied(fDeniedList)
        }

        override fun onPermissionGranted(fGrantedList: Set<String>) {
            externalLaunch = true
        }

        override fun onPermissionPermanentlyDenied(fPermanentlyDeniedList: Set<String>) {
            externalLaunch = true
            super.onPermissionPermanentlyDenied(fPermanentlyDeniedList)
        }
    }

    /**
     * Order matters here. The status bar colour and flags are set before super.onCreate. The
     * layout must be set before checkLaunch and any findViewById call. getView runs before the
     * granted check, so a signature mismatch ends the process even on an invalid launch. When
     * granted is false, the method returns right after handleInvalidLaunch, and the ad helpers,
     * sensor, analytics and pinManager stay unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Greetings(this)
        with(CommonUtils) { applySavedLanguage() }
        val currentapiVersion = Build.VERSION.SDK_INT
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        val decor = window.decorView
        // The OR keeps any existing flags and adds the light-status-bar flag, which draws dark
        // icons on the coloured bar.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_home)
        granted = ActivityUtils.checkLaunch(this@MainHomeActivity, screenName)
        getView(this)
        if (!granted) {
            ActivityUtils.handleInvalidLaunch(this@MainHomeActivity)
            return
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }
        nativeAdHelper = NativeAdHelper(this@MainHomeActivity)
        nativeAdHelper1 = NativeAdHelper(this@MainHomeActivity)
        nativeAdHelper2 = NativeAdHelper(this@MainHomeActivity)
        CommonUtils.logActivityOpen(this, "MainHomeActivity")
        // defaultDisplay.getSize fills the Point with the display size in pixels. Width and height
        // go to Share, and the height is also saved in PrefsStore under "screen_height".
        val display = window.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        Share.screenWidth = width
        Share.screenHeight = height
        PrefsStore.putInt2(this, "screen_height", Share.screenHeight)
        Log.e(logTag, "onCreate: ")
        // Registers this instance in the companion slot; onDestroy clears it only if the slot
        // still holds this same instance.
        currentActivity = this@MainHomeActivity
        pinManager = PreferenceStore(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no light sensor, which the visibility
        // check below depends on.
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_LIGHT)
        //call native ad
        if (PurchaseHelper(this).isAdsEnabled() && isNetworkAvailable(this)) {
            // the options not passed here keep their defaults
            nativeAdHelper1.loadNativeAd(
                AdType.Custom,
                findViewById<FrameLayout>(R.id.ll_ads_custom),
                LayoutInflater.from(this).inflate(R.layout.faq_ad_unified, null),
                LayoutInflater.from(this).inflate(R.layout.faq_small_ad_unified, null),
                isShowPlaceholder = false,
                onAdLoaded = { adLoaded: Boolean -> this.adLoaded = true },
                onAdClosed = { this.adLoaded = false },
            )
        }

        // INVISIBLE hides the pocket-mode card but keeps its space, so the surrounding layout does
        // not shift on devices without a light sensor.
        if (sensor != null) {
            findViewById<LinearLayout>(R.id.cv_pocket_mode).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.cv_pocket_mode).visibility = View.INVISIBLE
        }

        // Swings the settings icon for 700 ms per cycle, after a 1000 ms delay, around a pivot at
        // (30, 20) pixels, repeating 5000 times.
        YoYo.with(Techniques.Swing)
            .duration(700)
            .repeat(5000)
            .delay(1000)
            .pivot(30f, 20f)
            .playOn(findViewById<ImageView>(R.id.iv_home_setting))
        // A TextView only scrolls a marquee ellipsis while it is selected. Setting isSelected on
        // each label lets long titles scroll without focus.
        findViewById<TextView>(R.id.tv_vip_title).isSelected = true
        findViewById<TextView>(R.id.tvvipdesc).isSelected = true
        findViewById<TextView>(R.id.tvclap).isSelected = true
        findViewById<TextView>(R.id.tvwhistle).isSelected = true
        findViewById<TextView>(R.id.tvbattery).isSelected = true
        findViewById<TextView>(R.id.tvcharger).isSelected = true
        findViewById<TextView>(R.id.tvtouch).isSelected = true
        findViewById<TextView>(R.id.tvpocket).isSelected = true
        findViewById<TextView>(R.id.tvflashalerts).isSelected = true
        findViewById<TextView>(R.id.tvcallertalker).isSelected = true
        findViewById<TextView>(R.id.tvsmstalker).isSelected = true
        findViewById<TextView>(R.id.tvchallmode).isSelected = true
        findViewById<TextView>(R.id.tvquickblock).isSelected = true
        findViewById<TextView>(R.id.tvcallblock).isSelected = true
        findViewById<TextView>(R.id.tvaudiosettings).isSelected = true
        findViewById<TextView>(R.id.tvflashsettig).isSelected = true
        findViewById<TextView>(R.id.tvfeedback).isSelected = true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The identity check keeps a newer instance's registration from being wiped when an older
     * instance is destroyed later.
     */
    override fun onDestroy() {
        if (currentActivity === this) {
            currentActivity = null
        }
        super.onDestroy()
    }

    /**
     * Coming back to this screen re-arms sharing and re-enables the guarded cards. The ad is
     * refreshed with the current ads-enabled state, using only the small ad layout.
     */
    override fun onResume() {
        shouldShowShare = true
        clickEnabled = true
        Log.e(logTag, "onClick: isClick onResume:--> $clickEnabled")
        AppEventsLogger.newLogger(this).logEvent("Home_Page")
        super.onResume()
        nativeAdHelper1.refreshNativeAd(
            PurchaseHelper(this).isAdsEnabled(), AdType.Custom,
            findViewById<FrameLayout>(R.id.ll_ads_custom),
            LayoutInflater.from(this).inflate(R.layout.faq_small_ad_unified, null))


    }

    /**
     * Every click first updates CommonUtils' click time. view!! throws if a null view arrives.
     * Guarded entries accept the first tap, set clickEnabled false and launch their screen. Later
     * taps return without doing anything until something sets the flag back to true.
     */
    override fun onClick(view: View?) {
        CommonUtils.updateClickTime()
        when (view!!.id) {
            R.id.iv_home_setting -> CommonUtils.showWhiteDialog(this)
            R.id.cv_charger_detection -> {
                CommonUtils.logFirebaseEvent("charger_click", firebaseAnalytics!!)
                Log.e(
                    "heelpoo",
                    "cv_charger_detection: Share.dialogPermissionOpen--?" + CommonUtils.isDialogShowing
                )
                Log.e("heelpoo", "cv_charger_detection: Share.isClick  --?$clickEnabled")
                // This assignment happens before the guard, so chargerMode changes even when the
                // click is rejected.
                chargerMode = true
                Log.e("heelpoo", "cv_charger_detection: Share.isClick 1 --? $clickEnabled")

                if (!clickEnabled) {
                    return
                } else {
                    Log.e("heelpoo", "cv_charger_detection: Share.isClick 2 --?$clickEnabled")
                    clickEnabled = false
                }
                // Clears the shared dialog flag before the charger screen opens.
                CommonUtils.isDialogShowing = false
                val i = Intent(this@MainHomeActivity, ChargerDetectionActivity::class.java)
                // Assigning flags replaces any earlier value, and addFlags then ORs in NEW_TASK.
                // The intent ends up with SINGLE_TOP | NEW_TASK.
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            R.id.iv_share -> {
                Log.e("TAG", "onClick: clap clikckk")
                CommonUtils.logFirebaseEvent("share_app", firebaseAnalytics!!)
                shareApp()
            }
            R.id.cv_clap_to_find -> {
                CommonUtils.logFirebaseEvent("clap_click", firebaseAnalytics!!)
                openClapToFind()
            }
            R.id.cv_whistle_to_find -> {
                CommonUtils.logFirebaseEvent("whistle_click", firebaseAnalytics!!)
                openWhistleToFind()
            }
            R.id.cv_flash_dnd -> {
                CommonUtils.logFirebaseEvent("flash_dnd_click", firebaseAnalytics!!)
                startActivity(
                    Intent(
                        this@MainHomeActivity,
                        FlashDNDActivity::class.java
                    )
                )
            }
            // The child-mode screen opens with the slide animation but without the guard or extra
            // flags.
            R.id.ll_child_mode -> {
                CommonUtils.logFirebaseEvent("call_child_mode_click", firebaseAnalytics!!)
                val i = Intent(this@MainHomeActivity, ChildModeMainActivity::class.java)

                startActivity(i)
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            R.id.cv_battrt_alert -> {
                CommonUtils.logFirebaseEvent("battry_click", firebaseAnalytics!!)
                Log.e(
                    "heelpoo",
                    "cv_battrt_alert: Share.dialogPermissionOpen--?" + CommonUtils.isDialogShowing
                )
                Log.e("heelpoo", "cv_battrt_alert: Share.isClick  --?$clickEnabled")
                Log.e("heelpoo", "onClick: aav u haa")
                chargerMode = false
                Log.e("heelpoo", "cv_battrt_alert: Share.isClick 1 --?" + clickEnabled)
                if (!clickEnabled) {
                    return
                } else {
                    Log.e("heelpoo", "cv_battrt_alert: Share.isClick 2 --?" + clickEnabled)
                    clickEnabled = false
                }

                val i = Intent(this@MainHomeActivity, BatteryLevelAlertActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            R.id.cv_caller_talker -> {
                CommonUtils.logFirebaseEvent("call_talker_click", firebaseAnalytics!!)
                startActivity(
                    Intent(
                        this@MainHomeActivity,
                        CallerTalkerActivity::class.java
                    )
                )
            }
            R.id.cv_sms_talker -> {
                CommonUtils.logFirebaseEvent("sms_talker_click", firebaseAnalytics!!)
                startActivity(
                    Intent(
                        this@MainHomeActivity,
                        SMSTalkerActivity::class.java
                    )
                )
            }
            // Quick block is one of the few cards that opens without logging an analytics event.
            R.id.ll_quick_block -> {
                startActivity(
                    Intent(
                        this@MainHomeActivity,
                        QuickBlockActivity::class.java
                    )
                )
            }
            R.id.cv_dont_touch -> {
                CommonUtils.logFirebaseEvent("dont_touch_click", firebaseAnalytics!!)
                openDontTouchPhone()
            }
            R.id.cv_pocket_mode -> {
                CommonUtils.logFirebaseEvent("pocket_click", firebaseAnalytics!!)
                openPocketMode()
            }
            R.id.cv_call_block -> {
                CommonUtils.logFirebaseEvent("call_block_click", firebaseAnalytics!!)
                startActivity(
                    Intent(
                        this@MainHomeActivity,
                        CallBlockActivity::class.java
                    )
                )
            }
            R.id.cv_audio_setting -> {
                CommonUtils.logFirebaseEvent("audio_setting_click", firebaseAnalytics!!)
                val i = Intent(this@MainHomeActivity, AudioSettingActivity::class.java)
                startActivity(i)
            }
            R.id.ll_feedback -> {
                CommonUtils.logFirebaseEvent("feedback_click", firebaseAnalytics!!)

                // Same guard as the charger and battery cards. The first tap opens the language
                // chooser with true as its second argument, and later taps are ignored until
                // clickEnabled is reset.
                if (!clickEnabled) {
                    return
                } else {
                    clickEnabled = false

                }

                startActivity(
                    ChooseAppLanguageActivity.createIntent(
                        this@MainHomeActivity,
                        true
                    )
                )

            }
            R.id.iv_subscription -> {
                // Any exception from starting the subscription screen is printed and logged
                // instead of crashing the home screen.
                try {
                    val intent = Intent(this@MainHomeActivity, SubscriptionMonthlyActivity::class.java)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("TAG", "onCreate: message--->" + e.message)
                }
            }
            R.id.cv_flash_setting -> {
                CommonUtils.logFirebaseEvent("flash_setting_click", firebaseAnalytics!!)
                openFlashSettings()
            }
            R.id.cv_pin_setting -> {
                CommonUtils.logFirebaseEvent("pin_setting_click", firebaseAnalytics!!)
                // A non-empty backup question opens the pin screen directly. Any running
                // SecurityPinActivity is finished first, so the new one replaces it. With no
                // question stored, the question dialog is shown. The isDialogShowing check stops a
                // second dialog from stacking while one is already showing.
                if (pinManager!!.getString(CommonUtils.BACKUP_QUESTION) != "") {
                    if (SecurityPinActivity.currentActivity != null) {
                        SecurityPinActivity.currentActivity!!.finish()
                    }
                    intent = Intent(
                        applicationContext,
                        SecurityPinActivity::class.java
                    )
                    intent.putExtra("isFrom", "")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                } else {
                    if (!CommonUtils.isDialogShowing) {
                        CommonUtils.isDialogShowing = true
                        CommonUtils.showQuestionDialog(
                            this@MainHomeActivity,
                            object : CommonUtils.QuestionCallback {

                                // Finishes any existing pin screen and clears the dialog flag. It
                                // launches a new one only if clicks are still enabled, and it
                                // disables them in the same step so a double submit opens one
                                // screen.
                                override fun onSubmit(v: View?) {
                                    if (SecurityPinActivity.currentActivity != null) {
                                        SecurityPinActivity.currentActivity!!.finish()
                                    }
                                    CommonUtils.isDialogShowing = false
                                    if (isClickEnabled(this@MainHomeActivity)) {
                                        setClickEnabled(this@MainHomeActivity, false) // Disable further clicks
                                        val i = Intent(
                                            applicationContext,
                                            SecurityPinActivity::class.java
                                        )
                                        i.putExtra("isFrom", "")
                                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        startActivity(i)

                                    }

                                }

                                // Cancelling turns clicks back on and releases the dialog flag, so
                                // the pin card can show the dialog again.
                                override fun onCancel() {

                                    setClickEnabled(
                                        this@MainHomeActivity,
                                        true
                                    ) // Re-enable clicks on cancel
                                    CommonUtils.isDialogShowing = false

                                }

                            })
                    }

                }
            }
        }
    }

    /**
     * Hides the subscription icon but keeps its space, collapses the three ad containers and makes
     * the app bar visible.
     */
    private fun hideAdViews() {
        findViewById<ImageView>(R.id.iv_subscription).visibility = View.INVISIBLE
        gone(findViewById<FrameLayout>(R.id.ad_view_container))
        gone(findViewById<FrameLayout>(R.id.ll_ads))
        gone(findViewById<FrameLayout>(R.id.ll_ads_custom))
        visible(findViewById<AppBarLayout>(R.id.appBarLayout))
    }

    /**
     * Always resets clickEnabled and externalLaunch, even when nothing is shared. The chooser
     * opens only if shouldShowShare is still armed, and it is cleared straight away. A second tap
     * before the next onResume does nothing.
     */
    private fun shareApp() {
        clickEnabled = true
        externalLaunch = true
        if (shouldShowShare) {
            shouldShowShare = false
            CommonUtils.shareInProgress = false
            try {
                val share_msg = Intent(Intent.ACTION_SEND)
                share_msg.type = "text/plain"
                share_msg.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.clap_to_find_my_phone_share_my_twin)
                )
                // trimIndent drops the blank first and last lines and removes the shared
                // indentation. The text becomes the promotional sentence with the app name in
                // lower case, followed directly by the Play Store link for this package and then
                // two empty lines.
                share_msg.putExtra(
                    Intent.EXTRA_TEXT, """
                    ${
                        ("""${getString(R.string.try_this_app)} ${
                            getString(
                                R.string.app_name
                            ).lowercase(Locale.getDefault())
                        } ${getString(R.string.on_playstore)}""")
                    }https://play.google.com/store/apps/details?id=$packageName
                    
                    
                    """.trimIndent()
                )

                // The SINGLE_TOP flag goes on the send intent, which the chooser then wraps. Any
                // failure to start the chooser is printed and otherwise ignored.
                share_msg.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(
                    Intent.createChooser(
                        share_msg,
                        getString(R.string.get_my)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the clap screen as SINGLE_TOP | NEW_TASK and applies the enter and exit slide
     * animations. The call must come right after startActivity so the transition applies to this
     * launch; the whistle, pocket and don't-touch helpers follow the same steps.
     */
    private fun openClapToFind() {
        val i = Intent(this@MainHomeActivity, ClapToFindActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    private fun openWhistleToFind() {
        val i = Intent(this@MainHomeActivity, WhistleToFindActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Unlike the other open helpers, this starts the flash settings screen with no flags and the
     * default transition.
     */
    private fun openFlashSettings() {
        startActivity(
            Intent(
                this@MainHomeActivity,
                FlashSettingsActivityNew::class.java
            )
        )

    }

    private fun openPocketMode() {
        val i = Intent(this@MainHomeActivity, PocketModeActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    private fun openDontTouchPhone() {
        val i = Intent(this@MainHomeActivity, DontTouchPhoneActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Builds a title-less dialog that can't be cancelled by back or an outside tap. Its
     * transparent window background lets the layout's own shape show. btnOK only dismisses the
     * dialog, while btnRate dismisses it, clears ads and finishes the task's activities. Any
     * exception while building or showing it is swallowed, and then no dialog appears.
     */
    private fun showExitDialog(activity: Activity) {
        try {

            val dialog = Dialog(
                activity
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_exit)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val noBtn = dialog.findViewById<TextView>(R.id.btnOK)
            val yesBtn = dialog.findViewById<TextView>(R.id.btnRate)
            noBtn.setOnClickListener { dismissDialog(dialog, it) }
            yesBtn.setOnClickListener {
                dismissDialogAndFinish(
                    dialog,
                    this@MainHomeActivity,
                    it
                )
            }
            // Window gravity and size are set after setContentView: the dialog spans the full
            // width and wraps its content height, centred on screen.
            dialog.window!!.setGravity(Gravity.CENTER)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)




            // The isShowing check keeps show() from running on a dialog that is already visible.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Never calls super, so back never closes the screen directly; it always ends in the rating
     * dialog or the exit dialog. The rating dialog needs the open-count key to exist, the rate
     * flag to be true, a count above 3 and the first qualifying press. For example, with a count
     * of 4 the first press shows the rating dialog and the second shows the exit dialog, while a
     * count of 3 goes straight to the exit dialog.
     */
    override fun onBackPressed() {
        clickEnabled = true
        Log.e("TAG", "onBackPressed: clickkk")
        if (PrefsStore.contains2(this, PrefsStore.COUNT_EVENT_FOR_APP_OPEN)) {


            if (PrefsStore.getBoolean2(
                    this,
                    PrefsStore.IS_NEED_TO_SHOW_RATE_DIALOG
                )
            ) {
                if (PrefsStore.getInt2(this, PrefsStore.COUNT_EVENT_FOR_APP_OPEN) > 3) {
                    if (backPressFirst) {
                        // Clearing backPressFirst after showing makes the rating prompt a one-time
                        // step per instance. The return skips the exit dialog for this press.
                        CommonUtils.showRatingDialog(this)
                        backPressFirst = false
                        return
                    } else {
                        Log.e("TAG", "onBackPressed: clickkk 1")
                    }
                } else {
                    Log.e("TAG", "onBackPressed: clickkk 2")
                }
            } else {
                Log.e("TAG", "onBackPressed: clickkk 3")
            }
        } else {
            Log.e("TAG", "onBackPressed: clickkk 4")
        }
        showExitDialog(this)
    }
}
