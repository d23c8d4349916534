/*
 * Shows a switch that turns the spoken caller-name announcement on and off, and links to the
 * caller and flash settings screens. onCreate first checks the screen's permission gate and
 * returns early to a permission screen if it fails. Otherwise it loads the stored toggle into the
 * UI and, when the purchase, premium and network checks all pass, loads one native ad into a
 * container picked by the ad layout setting and device size. Turning the toggle on runs two
 * privacy dialogs, then an accessibility-service check that can send the user to system settings
 * and back through onActivityResult, then a runtime request for phone state and contacts. The
 * toggle lives in PreferenceStore under "caller_name_announce", and turning it off also stops
 * AnnounceService unless SMS announcing is on.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.accessibility.NotificationAccessibilityService
import com.calritor.find.my.mobile.alarm.sound.announce.AnnounceService
import com.calritor.find.my.mobile.alarm.sound.announce.SpeechAnnouncer
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.dialog.PermissionDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.PrivacyPolicyDialog
import com.calritor.find.my.mobile.alarm.sound.extension.appSettings
import com.calritor.find.my.mobile.alarm.sound.extension.hideView
import com.calritor.find.my.mobile.alarm.sound.extension.isTablet
import com.calritor.find.my.mobile.alarm.sound.extension.showView
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable

class CallerTalkerActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each helper serves one ad layout: this one the custom layout (getAdLayout() == 1), helper 1
     * the Medium ad on tablets, and helper 2 the Big ad otherwise. All three are lateinit and are
     * set only after the permission gate passes, so reading one earlier throws.
     */
    lateinit var nativeAdModelHelper: NativeAdHelper
    lateinit var nativeAdModelHelper1: NativeAdHelper
    lateinit var nativeAdModelHelper2: NativeAdHelper
    private var interstitialAd: InterstitialAd? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Copy of the stored toggle taken in initCallerSettings. It is not updated when the toggle
     * changes, so onClick reads prefs directly.
     */
    var callerNameAnnounce = false
    /**
     * Created in onCreate only after the gate passes. stopSpeech uses a safe call, so a null
     * announcer is tolerated there.
     */
    var announcer: SpeechAnnouncer? = null
    /**
     * Set in initCallerSettings, which onCreate skips when the gate fails. The prefs!! calls in
     * onClick and enableCallerAnnounce depend on that having run.
     */
    var prefs: PreferenceStore? = null
    var adVisible = false
    var tts: TextToSpeech? = null
    var speakEnabled = true
    /**
     * Subpackage segment used to build the expected service id in isAccessibilityServiceEnabled.
     */
    var accessibilityServiceName = "accessibility"

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever it changes is in place before
        // the layout is inflated.
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caller_talker)
        // granted is also read by onResume, which skips the ad refresh when it is false.
        granted = ActivityUtils.hasPermissions(this, screenName)

        if (!granted) {
            // Returning here leaves prefs, announcer, firebaseAnalytics and the ad helpers unset.
            ActivityUtils.openPermissionScreen(this)
            return
        }

        CommonUtils.logActivityOpen(this, "CallerTalkerActivity")

        initCallerSettings()

        nativeAdModelHelper = NativeAdHelper(this)
        nativeAdModelHelper1 = NativeAdHelper(this)
        nativeAdModelHelper2 = NativeAdHelper(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        announcer = SpeechAnnouncer(application)
        // All three conditions must hold for any ad to load here. onResume later refreshes
        // whichever helper matches the layout, whenever the gate passed.
        if (PurchaseHelper(this).isPurchased && this.appSettings().isPremium && isNetworkAvailable(this)) {
            // Layout 1 puts a custom ad, with its own view and placeholder, into flCustomAdView.
            // Any other value puts a Medium (tablet) or Big ad into fl_adplaceholder.
            if(appSettings().getAdLayout() == 1){
                nativeAdModelHelper.loadNativeAd(
                    AdType.Custom, kotlin.run {
                        findViewById<FrameLayout>(R.id.flCustomAdView)
                    },
                    LayoutInflater.from(this@CallerTalkerActivity)
                        .inflate(R.layout.layout_custom_native_ad, null),
                    LayoutInflater.from(this@CallerTalkerActivity)
                        .inflate(R.layout.layout_custom_native_ad_placeholder, null),
                    isShowLoading = false,
                    isLoaded = {
                        if (!PurchaseHelper(this@CallerTalkerActivity).isPurchased) {
                            // Once the ad loads, the container is hidden if the purchase check
                            // reports not purchased, and shown otherwise.
                            findViewById<FrameLayout>(R.id.flCustomAdView).hideView()
                        } else {
                            findViewById<FrameLayout>(R.id.flCustomAdView).showView()
                        }
                    }
                )

            }else {
                if (isTablet(this)) nativeAdModelHelper1.loadNativeAd(
                    AdType.Medium, kotlin.run {
                        findViewById<FrameLayout>(R.id.fl_adplaceholder)
                    }
                )
                else nativeAdModelHelper2.loadNativeAd(
                    AdType.Big, kotlin.run {
                        findViewById<FrameLayout>(R.id.fl_adplaceholder)
                    }
                )
            }
        }
    }

    /**
     * Reads the stored repeat count and toggle, then syncs the two toggle icons and the status
     * text to the toggle.
     */
    private fun initCallerSettings() {

        prefs = PreferenceStore(this@CallerTalkerActivity)
        // Kept in the shared Share object so code outside this screen can read the last repeat
        // count.
        Share.lastRepeat_no = prefs!!.getInt("last_repeat")
        callerNameAnnounce = prefs!!.getBoolean("caller_name_announce")

        Log.e("TAG", " init...Last repeat--->" + Share.lastRepeat_no)


        // A TextView's marquee only scrolls while the view is selected, so these three titles are
        // selected to start their scrolling.
        findViewById<TextView>(R.id.tvMarqueeTitle).isSelected = true
        findViewById<TextView>(R.id.tvCallerAnnounceStatus).isSelected = true
        findViewById<TextView>(R.id.tvMarqueeSubtitle).isSelected = true
        // Exactly one of the two icons is visible at a time. Whichever is visible decides, through
        // onClick, whether a tap turns the feature on or off.
        if (callerNameAnnounce) {
            findViewById<ImageView>(R.id.ivCallerAnnounceOff).visibility = View.GONE
            findViewById<ImageView>(R.id.ivCallerAnnounceOn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCallerAnnounceStatus).text = "" + getText(R.string.caller_announce_on)
        } else {
            findViewById<ImageView>(R.id.ivCallerAnnounceOff).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivCallerAnnounceOn).visibility = View.GONE
            findViewById<TextView>(R.id.tvCallerAnnounceStatus).text = "" + getText(R.string.caller_announce_off)
        }
    }

    /**
     * Click time is recorded before dispatching, for every view routed here.
     */
    override fun onClick(view: View) {
        CommonUtils.updateClickTime()

        when (view.id) {

            // The row forwards its click to the icon that matches the stored state, so row taps
            // and icon taps share one path. For example, a stored true clicks ivCallerAnnounceOn,
            // which turns the feature off.
            R.id.callerAnnounceLayout -> {
                val toggle = if (prefs!!.getBoolean("caller_name_announce")) {
                    findViewById<ImageView>(R.id.ivCallerAnnounceOn)
                } else {
                    findViewById<ImageView>(R.id.ivCallerAnnounceOff)
                }
                toggle.performClick()
            }

            // A tap on the off icon means turning the feature on. The second privacy dialog is
            // created only from the first one's callback, and the accessibility check runs only
            // from the second one's callback.
            R.id.ivCallerAnnounceOff -> {

                CommonUtils.logFirebaseEvent("Speak_Caller_Name_Off", firebaseAnalytics!!)
                PrivacyPolicyDialog(this@CallerTalkerActivity,getString(R.string.announcer_phone_state_privacy),
                    PrefsStore.SHOW_PHONE_STATE_PRIVACY){
                    PrivacyPolicyDialog(this@CallerTalkerActivity ,getString(R.string.camera_privacy),PrefsStore.SHOW_CAMERA_PRIVACY){
                        val activity = this
                        if (isAccessibilityServiceEnabled()) {
                            enableCallerAnnounce()
                        } else {
                            Log.e("TAG", "onClick: not allow ")
                            // The dialog's action opens accessibility settings with request code
                            // 1. onActivityResult matches that code and re-clicks this icon when
                            // the user comes back.
                            PermissionDialog(this, action = {
                                externalLaunch = true
                                val accessibilitySettingsIntent =
                                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)

                                activity.startActivityForResult(accessibilitySettingsIntent, 1)
                            })
                        }
                    }
                }
            }

            // A tap on the on icon means turning the feature off. The UI and the stored flag
            // change at once, with no dialogs.
            R.id.ivCallerAnnounceOn -> {
                CommonUtils.logFirebaseEvent("Speak_Caller_Name_On", firebaseAnalytics!!)

                findViewById<ImageView>(R.id.ivCallerAnnounceOff).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivCallerAnnounceOn).visibility = View.GONE
                prefs!!.putBoolean("caller_name_announce", false)

                findViewById<TextView>(R.id.tvCallerAnnounceStatus).text = "" + getText(R.string.caller_announce_off)
                // The service is stopped only when SMS announcing is also off, since both features
                // use AnnounceService. A missing "sms_announce" key counts as false.
                if (!prefs!!.getBoolean("sms_announce", false)) {
                    val serviceIntent = Intent(this@CallerTalkerActivity, AnnounceService::class.java)
                    // Any exception from stopService is printed and swallowed, so the toggle still
                    // ends up off.
                    try {
                        stopService(serviceIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.cvCallerSettings -> {
                CommonUtils.logFirebaseEvent("call_setting_click", firebaseAnalytics!!)
                // The card stays disabled until onResume re-enables it, so further taps are
                // ignored while the settings screen opens.
                findViewById<CardView>(R.id.cvCallerSettings).setEnabled(false)
                val intent = Intent(this@CallerTalkerActivity, CallerSettingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }


            R.id.cvFlashSettings -> {
                CommonUtils.logFirebaseEvent("call_enable_flash_click", firebaseAnalytics!!)
                // Same disable-until-onResume pattern as the caller settings card.
                findViewById<CardView>(R.id.cvFlashSettings).setEnabled(false)
                val intent = Intent(this@CallerTalkerActivity, FlashSettingsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }

            R.id.ivBack -> {
                // Goes through onBackPressed so speech stops and the back animation plays, as with
                // the system back key.
                onBackPressed()
            }
        }
    }

    /**
     * Stops the announcer, then stops and shuts down tts only if it is speaking at that moment. An
     * idle tts is left as is. Exceptions are printed and swallowed, so the lifecycle callbacks
     * that call this never fail here.
     */
    private fun stopSpeech() {
        try {
            announcer?.stopSpeaking()
            tts?.let {
                if (it.isSpeaking) {
                    it.stop()
                    it.shutdown()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        stopSpeech()
        finish()
        // Called right after finish so the custom back animation applies to this exit.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
    }

    override fun onResume() {
        super.onResume()
        CommonUtils.noOpRefresh()
        ActionButtonBinder.bind(this, findViewById<ImageView>(R.id.ivPlayQuiz))
        // Re-enables the cards disabled in onClick, so they accept taps again after returning from
        // their screens.
        findViewById<CardView>(R.id.cvCallerSettings).setEnabled(true)
        findViewById<CardView>(R.id.cvFlashSettings).setEnabled(true)
        // onCreate makes the ad helpers only once the screen's gate has passed.
        if (!granted) return
        // Uses the same layout and tablet choice as onCreate to pick the helper. Unlike onCreate,
        // this runs whenever the gate passed, and passes the current purchase state to the helper.
        if (appSettings().getAdLayout() == 1) {
            nativeAdModelHelper.refreshNativeAd(
                PurchaseHelper(this).isPurchased,
                AdType.Custom,
                findViewById<FrameLayout>(R.id.flCustomAdView),
                LayoutInflater.from(this).inflate(R.layout.layout_custom_native_ad_placeholder, null)
            )
        } else if (isTablet(this)) {
            nativeAdModelHelper1.refreshNativeAd(
                PurchaseHelper(this).isPurchased,
                AdType.Medium,
                findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        } else {
            nativeAdModelHelper2.refreshNativeAd(
                PurchaseHelper(this).isPurchased,
                AdType.Big,
                findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech stops whenever the screen leaves the foreground, not only on back.
        stopSpeech()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs stopSpeech again after super.onDestroy, in case speech resumed after onPause.
        stopSpeech()
    }

    // check accessibility service is enable on not
    fun isAccessibilityServiceEnabled(): Boolean {
        // getId() on an enabled service is its component's short flattened name, with the class
        // written relative to the package, so a match here depends on the service class sitting in
        // the "accessibility" subpackage of packageName. For example,
        // "com.calritor.find.my.mobile.alarm.sound/.accessibility.NotificationAccessibilityService".
        // The comparison is exact, so any other id form returns false.
        val prefString = "$packageName/.$accessibilityServiceName.${NotificationAccessibilityService::class.java.simpleName}"
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // FEEDBACK_ALL_MASK returns enabled services of every feedback type, so the match works
        // whatever feedback type the service declares.
        val enabledServices: List<AccessibilityServiceInfo> =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)

        // Each id is logged, and the loop returns on the first exact match. An empty list falls
        // through to false.
        for (enabledService: AccessibilityServiceInfo in enabledServices) {
            Log.e("ACCESSIBILITY_SERVICE", enabledService.id)
            if (prefString == enabledService.id) {
                // this means your app's accessibility service is enabled
                return true
            }
        }
        return false
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Re-clicking the off icon reruns the privacy dialogs and the
        // accessibility check. That turns the feature on if the user enabled the service, or shows
        // PermissionDialog again if not.
        if (requestCode == 1) {
           findViewById<ImageView>(R.id.ivCallerAnnounceOff).performClick()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun enableCallerAnnounce() {
        // Both permissions are required. The granted.count() == 2 test below relies on this list
        // having exactly two entries.
        val AnnounceCallerPermissions = ArrayList<String>()
        AnnounceCallerPermissions.add(Manifest.permission.READ_PHONE_STATE)
        AnnounceCallerPermissions.add(Manifest.permission.READ_CONTACTS)

        // When both are already held, the toggle turns on at once. The volume 10, pitch 1.5 and
        // speed 1 defaults are written every time, replacing any earlier stored values.
        if (CommonUtils.hasAllPermissions(this, AnnounceCallerPermissions)) {
            // We have permission.
            // Start caller name announcing

            findViewById<ImageView>(R.id.ivCallerAnnounceOff).visibility = View.GONE
            findViewById<ImageView>(R.id.ivCallerAnnounceOn).visibility = View.VISIBLE
            prefs!!.putBoolean("caller_name_announce", true)
            prefs!!.putInt("speaker_volume", 10)
            prefs!!.putFloat("pitch_sound", 1.5f)
            prefs!!.putFloat("speed_control", 1f)
            findViewById<TextView>(R.id.tvCallerAnnounceStatus).text = "" + getText(R.string.caller_announce_on)
        } else {
            // The callback branches run in order: all granted, then some denied, then some
            // permanently denied.
            EzPermission.with(this)
                .permissions(AnnounceCallerPermissions)
                .request { granted, denied, permanentlyDenied ->
                    Log.e("TAG", "invoke: granted--->" + granted.count())
                    Log.e("TAG", "invoke: denied--->" + denied)
                    Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied)
                    // Built from the live permission state when the callback runs, so it names
                    // only what is still missing.
                    val missingPermText: String = buildMissingPermissionText()
                    // Both permissions granted: same state and voice defaults as the already-held
                    // branch, plus the pending-request flag cleared.
                    if (granted.count() == 2) {
                        Log.e("TAG", "invoke: granted pal-->" + granted.count())
                        CommonUtils.hasPendingRequest = false
                        findViewById<ImageView>(R.id.ivCallerAnnounceOff).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivCallerAnnounceOn).visibility = View.VISIBLE
                        prefs!!.putBoolean("caller_name_announce", true)
                        prefs!!.putInt("speaker_volume", 10)
                        prefs!!.putFloat("pitch_sound", 1.5f)
                        prefs!!.putFloat("speed_control", 1f)
                        findViewById<TextView>(R.id.tvCallerAnnounceStatus).text = "" + getText(R.string.caller_announce_on)

                    } else if (!denied.isNullOrEmpty()) {
                        Log.e("TAG", "invoke: denied pal-->" + granted.count())
                        CommonUtils.hasPendingRequest = false
                        // Calling itself again rechecks the permissions and, if any are still
                        // missing, asks again.
                        enableCallerAnnounce()
                    } else if (permanentlyDenied.count() <= 2) {
                        Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.count())
                        CommonUtils.hasPendingRequest = false
                        val activity = this

                        // Cannot be dismissed by back or by an outside tap, so the user must pick
                        // cancel (positive, does nothing) or settings (negative, opens app
                        // details).
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.permission_dialog_title))
                            .setMessage(
                                getString(R.string.permission_dialog_message) +
                                        missingPermText + "."
                            )
                            .setPositiveButton(
                                getString(R.string.permission_dialog_cancel),
                                NoOpClickListener()
                            )
                            .setNegativeButton(
                                getString(R.string.permission_dialog_settings),
                                OpenAppSettingsListener(activity)
                            )
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                }
        }
    }

    /**
     * Both missing gives " read phone state &  read contacts". Phone state alone gives " read
     * phone state". Contacts alone gives " read contacts". None missing gives "".
     */
    private fun buildMissingPermissionText(): String {
        var missingPermText = ""
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            missingPermText += " read phone state & "
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            missingPermText += " read contacts"
        }
        // drop the trailing separator when only the phone state permission is missing
        if (missingPermText.endsWith(" & ")) {
            // Removes the three characters of " & ", leaving the leading space before the text.
            missingPermText = missingPermText.substring(0, missingPermText.length - 3)
        }
        return missingPermText
    }

    /**
     * Backs the cancel button. AlertDialog dismisses itself on any button press, so nothing more
     * is needed.
     */
    private class NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Do nothing.
        }
    }

    /**
     * Backs the settings button. It opens this app's details page in system settings, where
     * permanently denied permissions can still be granted by hand.
     */
    private class OpenAppSettingsListener(
        private val activity: CallerTalkerActivity
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Cleared here as in the permission callback branches, before leaving the app.
            CommonUtils.hasPendingRequest = false
            externalLaunch = true
            // A "package" URI with the activity's package name selects this app's page for the
            // details-settings action.
            val myAppSettings = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                    "package", activity.packageName, null
                )
            )
            // NEW_TASK starts the settings page as its own task.
            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(myAppSettings)
        }
    }
}
