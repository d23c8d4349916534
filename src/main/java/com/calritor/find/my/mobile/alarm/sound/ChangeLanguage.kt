/*
 * Lets the user pick one of six app languages from radio-style rows and saves the choice. On
 * creation, the code stored under "languageA" (default "en") is read and passed to selectLanguage,
 * which marks the matching row. Row taps only change languageCode and the radio icons. Nothing is
 * written until the done view (ivMoreApp) is tapped. Both the done tap and a back press start
 * MainHomeActivity with "pagenoo" = 3 and then finish. A native ad goes into frame at init and is
 * refreshed on resume, with one helper for large screens and another for the rest.
 */
package com.calritor.find.my.mobile.alarm.sound

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.binding.ActivityMainBinding
import util.isNetworkAvailable
import com.calritor.find.my.mobile.alarm.sound.activity.MainHomeActivity
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.extension.adSettings
import com.calritor.find.my.mobile.alarm.sound.extension.isLargeScreen
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.gallery.AppResources
import com.google.firebase.analytics.FirebaseAnalytics

class ChangeLanguage : BaseBindingActivity<ActivityMainBinding>() {

    var analytics: FirebaseAnalytics? = null
    /**
     * Used only on large screens with AdType.Medium, while nativeAdModelHelper1 serves other
     * screens with AdType.Big, so each helper always handles the same ad size in frame.
     */
    lateinit var nativeAdModelHelper: NativeAdHelper
    /**
     * Holds the current selection. It starts as "en", is overwritten by selectLanguage from
     * storage and by each row tap, and is the value the done tap saves.
     */
    var languageCode: String = "en"
    lateinit var nativeAdModelHelper1: NativeAdHelper

    override fun onInitView() {
        super.onInitView()

        mBinding.run {
            // A load is requested only when all four nested checks pass. If any check fails, frame
            // gets no load call here.
            if (PurchaseHelper(activity).isPremium()) {
                if (adSettings.isNativeAdEnabled()) {
                    if (isNetworkAvailable()) {
                        if (isLargeScreen()) {
                            // Both helpers are lateinit and assigned in onInitData, so that method
                            // must have run before this line, or Kotlin throws
                            // UninitializedPropertyAccessException.
                            nativeAdModelHelper.loadAd(
                                AdType.Medium,
                                frame
                            )

                        } else {

                            nativeAdModelHelper1.loadAd(
                                AdType.Big,
                                frame
                            )

                        }


                    }

                }
            }
        }
    }

    override fun onInitData() {
        super.onInitData()
        analytics = FirebaseAnalytics.getInstance(this)
        nativeAdModelHelper = NativeAdHelper(this)
        nativeAdModelHelper1 = NativeAdHelper(this)
        // If the stored value comes back null, lang!! throws NullPointerException. A stored code
        // outside the six handled ones is accepted but marks no row.
        val lang = PrefsStore.getStringWithDefault(activity, "languageA", "en")
        selectLanguage(lang!!)
        CommonUtils.logEvent(this, "ChangeLanguage")

    }

    override fun onInitListener() {
        super.onInitListener()

        // rowTop works as a back button and goes through the onBackPressed override below.
        mBinding.rowTop.setOnClickListener { onBackPressed() }
    }

    override fun onInitObserver() {
        super.onInitObserver()

        mBinding.run {
            // Sends taps on the six language rows and the done view to onClick, which matches the
            // tapped view by identity.
            setClickListeners(
                llenglish, llhindi, llarebic, llurdu,
                llfilipino, llSpanish, ivMoreApp
            )
        }

    }

    override fun finish() {
        super.finish()
        // Runs after every finish call, so both the back path and the done path close with these
        // enter and exit animations.
        overridePendingTransition(AppResources.Anim.enterAnim, AppResources.Anim.exitAnim)
    }


    /**
     * Sets languageCode first, then checks the matching icon and logs a "<Language>Click" event.
     * An unknown code such as "fr" still becomes languageCode but leaves every icon unchanged. It
     * is only called from onInitData, so the logged event reflects the stored language, not a tap.
     */
    fun selectLanguage(s: String) {
        languageCode = s
        mBinding.run {
            when (s) {
                "en" -> {
                    // The matching icon must be the first argument, because updateCheckIcons turns
                    // on only fViews[0]. The order of the other icons does not matter.
                    updateCheckIcons(
                        imenglish, imhindi, imarebic,
                        imurdu, imfilipino, imSpanish
                    )
                    CommonUtils.logEvent(this@ChangeLanguage, "EnglishLanguageClick")

                }

                "ar" -> {
                    updateCheckIcons(
                        imarebic, imhindi, imenglish,
                        imurdu, imfilipino, imSpanish
                    )
                    CommonUtils.logEvent(this@ChangeLanguage, "ArabicLanguageClick")

                }

                "fil" -> {
                    updateCheckIcons(
                        imfilipino, imurdu, imarebic,
                        imhindi, imenglish, imSpanish
                    )
                    CommonUtils.logEvent(this@ChangeLanguage, "FilipinoLanguageClick")

                }

                "hi" -> {
                    updateCheckIcons(
                        imhindi, imenglish, imarebic,
                        imurdu, imfilipino, imSpanish
                    )
                    CommonUtils.logEvent(this@ChangeLanguage, "HindiLanguageClick")

                }

                "es" -> {
                    updateCheckIcons(
                        imSpanish, imfilipino, imurdu,
                        imarebic, imhindi, imenglish
                    )
                    CommonUtils.logEvent(this@ChangeLanguage, "SpanishLanguageClick")

                }

                "ur" -> {
                    CommonUtils.logEvent(this@ChangeLanguage, "UrduLanguageClick")
                    updateCheckIcons(
                        imurdu, imarebic, imhindi,
                        imenglish, imfilipino, imSpanish
                    )

                }

            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    // Shows every view as unselected, then marks the first one as selected.
    fun updateCheckIcons(vararg fViews: ImageView) {
        fViews.forEach {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.radioOff
                )
            )
        }
        // An empty call would throw IndexOutOfBoundsException here, but every caller passes all
        // six icons.
        fViews[0].setImageDrawable(
            ContextCompat.getDrawable(activity, R.drawable.radioOn)
        )
    }

    override fun onBackPressed() {

        // The base back handling runs first. Then MainHomeActivity is started on page 3, and
        // finish() applies the transition from the override above.
        super.onBackPressed()

        startActivity(
            Intent(this, MainHomeActivity::class.java)
                .putExtra("pagenoo", 3)
        )
        finish()
    }

    override fun onClick(v: View) {
        mBinding.run {
            when (v) {
                // Row taps only change the in-memory code and icons. For example, tapping Hindi
                // sets "hi" and checks imhindi, and nothing is logged or saved until the done tap.
                llenglish -> {
                    languageCode = "en"
                    updateCheckIcons(
                        imenglish, imhindi, imarebic,
                        imurdu, imfilipino, imSpanish
                    )
                }

                llhindi -> {
                    languageCode = "hi"
                    updateCheckIcons(
                        imhindi, imenglish, imarebic,
                        imurdu, imfilipino, imSpanish
                    )
                }

                llarebic -> {
                    languageCode = "ar"
                    updateCheckIcons(
                        imarebic, imhindi, imenglish,
                        imurdu, imfilipino, imSpanish
                    )
                }

                llurdu -> {
                    languageCode = "ur"
                    updateCheckIcons(
                        imurdu, imarebic, imhindi,
                        imenglish, imfilipino, imSpanish
                    )
                }

                llSpanish -> {
                    languageCode = "es"
                    updateCheckIcons(
                        imSpanish, imfilipino, imurdu,
                        imarebic, imhindi, imenglish
                    )
                }

                llfilipino -> {
                    languageCode = "fil"
                    updateCheckIcons(
                        imfilipino, imurdu, imarebic,
                        imhindi, imenglish, imSpanish
                    )
                }

                ivMoreApp -> {
                    // Logs an event such as "hi_LanguageDone", then saves the code under the same
                    // "languageA" key that onInitData reads, so the next visit preselects it.
                    CommonUtils.logEvent(this@ChangeLanguage, "${languageCode}_LanguageDone")
                    PrefsStore.putString2(this@ChangeLanguage, "languageA", languageCode)
                    startActivity(
                        Intent(this@ChangeLanguage, MainHomeActivity::class.java)
                            .putExtra("pagenoo", 3)
                    )
                    finish()
                }
            }
        }
    }

    override val hostActivity: AppCompatActivity
        get() = this

    override fun onResume() {
        super.onResume()
        // Uses the same screen-size split as onInitView, so the helper that loaded frame is the
        // one refreshed. The premium flag is passed through for refreshAd to act on.
        if (isLargeScreen()) {
            nativeAdModelHelper.refreshAd(
                PurchaseHelper(this).isPremium(), AdType.Medium,
                mBinding.frame
            )
        } else {
            nativeAdModelHelper1.refreshAd(
                PurchaseHelper(this).isPremium(), AdType.Big,
                mBinding.frame
            )
        }

    }

}
