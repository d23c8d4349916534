/*
 * Lets the user edit the words spoken before and after a caller announcement, pick a repeat count
 * and hear a preview through SpeechAnnouncer. onCreate checks the launch, fills the labels from
 * PreferenceStore and the shared companion strings, then loads one of three native ad layouts;
 * onResume resumes the ad using the same branching. The edit rows open dialogs that get the label
 * they relate to, and the shared CommonUtils.isDialogShowing flag keeps a second dialog from
 * opening. Speech is stopped on back, pause and destroy.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.announce.SpeechAnnouncer
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.dialog.RepeatPickerDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.TextInputDialog
import com.calritor.find.my.mobile.alarm.sound.extension.hideView
import com.calritor.find.my.mobile.alarm.sound.extension.isMediumLayout
import com.calritor.find.my.mobile.alarm.sound.extension.settingsOf
import com.calritor.find.my.mobile.alarm.sound.extension.showView
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

class CallerSettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Each of the three helpers serves one ad type (Custom, Medium, Big). onResume must pick the
     * same helper under the same conditions that onCreate used.
     */
    lateinit var nativeAdModelHelper: NativeAdHelper
    lateinit var nativeAdModelHelper1: NativeAdHelper
    lateinit var nativeAdModelHelper2: NativeAdHelper
    var adVisible: Boolean = false
    private val placeholder: String = ""
    var callerNameAnnounce: Boolean = false
    var firebaseAnalytics: FirebaseAnalytics? = null
    var preferences: PreferenceStore? = null
    private var interstitialAd: InterstitialAd? = null
    var repeatDialogShown: Boolean = false
    var announcer: SpeechAnnouncer? = null
    var canPlay: Boolean = false

    /**
     * These defaults, with volume below, go to applySpeakerSettings on every preview; nothing in
     * this class changes them.
     */
    var speechRate: Float = 1.7f
    var speechPitch: Float = 1.0f

    var volume: Int = 50
    var speakEnabled: Boolean = true
    var textToSpeech: TextToSpeech? = null

    /**
     * The text comes from preferences with defaults, not from the labels. With nothing stored it
     * speaks "Call From your friend Thank you" once. It needs preferences set by loadSettings, and
     * it does nothing while announcer is null.
     */
    private fun playPreview() {
        // Writing the companion fields here replaces whatever loadSettings or a click handler put
        // there before.
        callerTextBefore =
            preferences!!.getStringWithDefault("text_caller_before", "Call From")
        callerTextAfter =
            preferences!!.getStringWithDefault("text_caller_after", "Thank you")

        val msg = "$callerTextBefore your friend $callerTextAfter"

        announcer?.let {
            it.applySpeakerSettings(this@CallerSettingActivity, volume, speechPitch, speechRate)
            it.speakWithRepeat(msg, 1)
        }
    }

    /**
     * This must run after setContentView, because it reads and writes views in the inflated
     * layout.
     */
    private fun loadSettings() {
        preferences = PreferenceStore(this@CallerSettingActivity)
        Share.lastRepeat_no = preferences!!.getInt("last_repeat")
        callerNameAnnounce = preferences!!.getBoolean("caller_name_announce")

        // An empty stored string falls back to the label's current text from the layout, so the
        // field is never left empty just because nothing was saved.
        callerTextBefore =
            if (preferences!!.getString("text_caller_before") == "") findViewById<TextView>(R.id.tv_before_call).text.toString() else preferences!!.getString("text_caller_before")
        callerTextAfter =
            if (preferences!!.getString("text_caller_after") == "") findViewById<TextView>(R.id.tv_after_call).text.toString() else preferences!!.getString("text_caller_after")

        Log.e("TAG", " init...Last repeat--->" + Share.lastRepeat_no)

        // With lastRepeat_no 3 the label becomes the "last" string, then 3, then the "times"
        // string, joined by spaces. A value of 0 uses a separate resource string.
        val lastRepeat: String = if (Share.lastRepeat_no == 0)
            getString(R.string.last_repeat_tv_value)
        else baseContext.getString(R.string.last) + " " + Share.lastRepeat_no + " " + getString(
            R.string.times
        )

        findViewById<TextView>(R.id.tv_rpt_time).text = lastRepeat
        findViewById<TextView>(R.id.tv_before_call).text = "" + callerTextBefore
        findViewById<TextView>(R.id.tv_after_call).text = "" + callerTextAfter
    }

    /**
     * Exceptions are caught so that onPause, onDestroy and back navigation always go on.
     * textToSpeech is stopped and shut down only while it is speaking.
     */
    private fun stopSpeech() {
        try {
            announcer?.stopSpeaking()
            if (textToSpeech != null) {
                if (textToSpeech!!.isSpeaking) {
                    textToSpeech!!.stop()
                    textToSpeech!!.shutdown()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Speech is stopped before finishing so the announcement does not keep playing after the
        // screen closes.
        stopSpeech()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    @SuppressLint("SetTextI18n", "QueryPermissionsNeeded")
    override fun onClick(view: View) {
        CommonUtils.updateClickTime()
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            R.id.ll_repeat -> {
                CommonUtils.logFirebaseEvent(
                    "call_repeat",
                    firebaseAnalytics!!
                )
                // The flag is shared across screens and only set here; nothing in this class
                // resets it. A second tap is ignored while it stays true.
                if (!CommonUtils.isDialogShowing) {
                    CommonUtils.isDialogShowing = true
                    RepeatPickerDialog(this , "CALL"  ,
                        findViewById(R.id.tv_rpt_time)
                    ).show()
                }
            }

            R.id.ll_before_call -> {
                CommonUtils.logFirebaseEvent(
                    "call_text_before",
                    firebaseAnalytics!!
                )
                if (!CommonUtils.isDialogShowing) {
                    CommonUtils.isDialogShowing = true
                    // The companion field is refreshed from the visible label, so the dialog opens
                    // with the text currently shown rather than the stored value.
                    callerTextBefore =
                        findViewById<TextView>(R.id.tv_before_call).text.toString()
                    TextInputDialog(
                        this,
                        "" + callerTextBefore,
                        "" + getText(R.string.CALLER_BEFORE),
                        findViewById(R.id.tv_before_call)
                    ).show()
                }
            }

            R.id.ll_after_call -> {
                CommonUtils.logFirebaseEvent(
                    "call_text_after",
                    firebaseAnalytics!!
                )
                if (!CommonUtils.isDialogShowing) {
                    CommonUtils.isDialogShowing = true
                    callerTextAfter =
                        findViewById<TextView>(R.id.tv_after_call).text.toString()
                    TextInputDialog(
                        this,
                        "" + callerTextAfter,
                        "" + getText(R.string.CALLER_AFTER),
                        findViewById(R.id.tv_after_call)
                    ).show()
                }
            }

            // canPlay is only logged. The preview plays on every tap, whatever its value.
            R.id.iv_preview -> {
                CommonUtils.logFirebaseEvent(
                    "call_preview",
                    firebaseAnalytics!!
                )
                Log.e("TAG", "can--->$canPlay")

                playPreview()

            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The saved language is applied before super.onCreate and setContentView, so it is in
        // place before the layout is inflated.
        with(CommonUtils) { applySavedLanguage() }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caller_setting)
        // granted and screenName are not declared in this class. On a failed check the app is
        // relaunched and the rest of onCreate is skipped, including creating the ad helpers and
        // the announcer.
        granted = ActivityUtils.isValidLaunch(
                this,
                screenName
            )


        if (!granted) {
            ActivityUtils.relaunchApp(this)
            return
        }



        CommonUtils.logActivityOpen(
            this,
            "CallerSettingActivity"
        )
        nativeAdModelHelper = NativeAdHelper(this)
        nativeAdModelHelper1 = NativeAdHelper(this)
        nativeAdModelHelper2 = NativeAdHelper(this)

        // loadSettings runs before firebaseAnalytics is assigned. That order works because
        // loadSettings only reads preferences and views.
        loadSettings()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // An ad loads only when ads are allowed, native ads are enabled and the device is online.
        // Type 1 uses the custom container; otherwise the layout size picks Medium or Big in
        // fl_adplaceholder.
        if (PurchaseHelper(this).shouldShowAds() && settingsOf(this)
                .isNativeAdEnabled()
        ) {
            if (isNetworkAvailable(this)) {
                if (settingsOf(this).getNativeAdType() == 1) {
                    // options not passed here keep the helper's defaults
                    nativeAdModelHelper.loadNativeAd(AdType.Custom,
                        findViewById(R.id.flCustomAdView),
                        LayoutInflater.from(this).inflate(R.layout.native_retry, null),
                        LayoutInflater.from(this).inflate(R.layout.native_loading, null),
                        showAdChoices = false,
                        showMedia = false,
                        onAdLoaded = { visible: Boolean ->
                            if (!PurchaseHelper(this).shouldShowAds()) {
                                hideView(findViewById<FrameLayout>(R.id.flCustomAdView))
                            } else {
                                showView(findViewById<FrameLayout>(R.id.flCustomAdView))
                            }
                            Unit
                        })
                } else if (isMediumLayout(this)) {
                    nativeAdModelHelper1.loadNativeAd(AdType.Medium,
                        findViewById(R.id.fl_adplaceholder))
                } else {
                    nativeAdModelHelper2.loadNativeAd(AdType.Big,
                        findViewById(R.id.fl_adplaceholder))
                }
            }
        }

        // The announcer is created last, from the application context. Until this runs, taps on
        // preview play nothing.
        announcer = SpeechAnnouncer(application)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity is already being torn down here, so stopSpeech only silences speech that
        // may still be playing.
        stopSpeech()
    }

    override fun onPause() {
        super.onPause()
        stopSpeech()
    }

    public override fun onResume() {
        super.onResume()
        CommonUtils.noOpRefresh()
        ActionButtonBinder.setupActionButton(
            this,
            findViewById<ImageView>(R.id.ivPlayQuiz)
        )
        // This mirrors the branch in onCreate but passes the current shouldShowAds result. It runs
        // even when onCreate did not load an ad because the device was offline or native ads were
        // disabled.
        if (settingsOf(this).getNativeAdType() == 1) {
            nativeAdModelHelper.resumeCustomNativeAd(PurchaseHelper(this@CallerSettingActivity).shouldShowAds(),
                AdType.Custom,
                findViewById(R.id.flCustomAdView),
                LayoutInflater.from(
                    this@CallerSettingActivity)
                    .inflate(
                        R.layout.native_loading,
                        null))
        } else if (isMediumLayout(this@CallerSettingActivity)) {
            nativeAdModelHelper1.resumeNativeAd(
                PurchaseHelper(this@CallerSettingActivity).shouldShowAds(),
                AdType.Medium,
                findViewById(R.id.fl_adplaceholder))
        } else {
            nativeAdModelHelper2.resumeNativeAd(
                PurchaseHelper(this@CallerSettingActivity).shouldShowAds(),
                AdType.Big,
                findViewById(R.id.fl_adplaceholder))
        }
    }

    companion object {
        @JvmField
        var callerTextBefore: String? = null

        @JvmField
        var callerTextAfter: String? = null
    }
}
