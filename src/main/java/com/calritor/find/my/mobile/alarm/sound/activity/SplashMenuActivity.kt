/*
 * Runs the app's full-screen main menu, which has four entries: clap to find, don't touch,
 * settings and more. onCreate stores the display size on AppManager, builds the views and click
 * handlers in initViews, and restarts PowerConnectionService when the preferences say it is
 * enabled but it is not running. The clap-to-find and don't-touch entries first show permission
 * dialogs, save the answers to PrefHelper, then open their screens. Settings and more go through
 * onClick and share the clickEnabled flag. onResume sets that flag and each of those taps clears
 * it, so only one such tap is acted on between resumes. Ad availability from AppManager decides
 * whether the more entry opens the app centre or shares the app.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calritor.find.my.mobile.alarm.sound.AdManager
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.utils.AppManager
import com.calritor.find.my.mobile.alarm.sound.utils.ConnectionUtils
import com.calritor.find.my.mobile.alarm.sound.utils.PrefHelper
import com.calritor.find.my.mobile.alarm.sound.utils.display.DpiInfo
import com.calritor.find.my.mobile.alarm.sound.service.PowerConnectionService
import com.example.app.appcenter.MoreAppsActivity
import com.google.android.gms.ads.r
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

/**
 * Implements View.OnClickListener so the settings and more layouts can pass this activity as their
 * listener and be routed through onClick.
 */
class SplashMenuActivity() : AppCompatActivity(), View.OnClickListener {
    /*--------------------Views-----------------------------------*/
    private var clapToFindLayout: LinearLayout? = null
    private var settingsLayout: LinearLayout? = null
    private var dontTouchLayout: LinearLayout? = null
    private var moreLayout: LinearLayout? = null

    /**
     * Shows the app-centre icon when ads are available and the share icon otherwise, and is reset
     * in both onCreate and onResume.
     */
    private var appCenterImage: ImageView? = null
    /**
     * Tapping this image opens AppManager.bannerLinkUrl, but only while the image holds a
     * drawable.
     */
    private var ntvAdsImage: ImageView? = null
    private var backgroundLayout: LinearLayout? = null

    /**
     * Assigned in initViews, so the non-null assertions in onPause, onResume and onDestroy depend
     * on initViews having run from onCreate.
     */
    private var adView: r? = null /* Google ad */

    /**
     * When true, onResume writes PREF_SHOW_ADS as true on each resume.
     */
    private var needsPrefUpdate = false
    /**
     * Starts false and becomes true in onResume, which runs after onCreate, so the menu accepts
     * taps once it is shown; the settings, share and app-centre paths clear it.
     */
    private var clickEnabled = false
    private var adPlaceholder: FrameLayout? = null /* Place holder for the ad */
    private var canShowInterstitial = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features and the fullscreen flags are applied before setContentView, since
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //remove notification bar
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash_menu)
        // The instance is fetched only to initialise analytics; the return value is not kept.
        FirebaseAnalytics.getInstance(this)
        adPlaceholder = findViewById(R.id.fl_adplaceholder)
        Log.e("onCreate: ", "DPI --> " + DpiInfo.getDpi())
        val window = window
        val wm = window.windowManager
        val display = wm.defaultDisplay
        // The size of the default display, in pixels, is stored on the AppManager object.
        val share = AppManager
        share.setScreenHeight(display.height)
        share.setScreenWidth(display.width)
        // initViews assigns appCenterImage and moreLayout, so it must run before the non-null
        // assertions below or they throw.
        initViews()
        backgroundLayout = findViewById(R.id.ll_bg)
        // Google Ad
        val show = AppManager.isAdsAvailable(applicationContext)
        val ad_holder = findViewById<FrameLayout>(R.id.fl_adplaceholder)
        // The ad placeholder is hidden whatever the result of the availability check.
        ad_holder.visibility = View.GONE
        // The splash drawable is set as the background only when the ll_bg view exists in the
        // layout.
        if (backgroundLayout != null) backgroundLayout!!.setBackgroundDrawable(
            resources.getDrawable(R.drawable.splash)
        )
        Log.e("Share.isAdShow", "--> " + share.isAdShow)
        // With ads available, the more entry shows the app-centre icon. Otherwise it shows the
        // share icon and is enabled, so onClick falls through to shareApp.
        if (AppManager.isAdsAvailable(applicationContext)) {
            Log.e("onCreate: ", "if")
            appCenterImage!!.setImageResource(R.drawable.ic_more_center)
        } else {
            Log.e("onCreate: ", "else")
            appCenterImage!!.setImageResource(R.drawable.ic_share_menu)
            moreLayout!!.isEnabled = true
        }
    }

    /*--- Restarts the power connection service when it is enabled but not running ---*/
    private fun startClapService() {
        // PREF_SERVICE_ENABLED defaults to false when unset. Only an enabled service that is not
        // already running gets past this check.
        if (!PrefHelper.getBoolean(
                applicationContext,
                PrefHelper.PREF_SERVICE_ENABLED,
                false
            ) || AppManager.isServiceRunning(this, PowerConnectionService::class.java)
        ) return

        /*--Default the count to 30 when none is stored----*/
        if (PrefHelper.getInt(
                applicationContext, PrefHelper.PREF_SERVICE_COUNT
            ) == 0
        ) {
            // getInt is compared with 0, so a stored 0 is treated like a missing value and is also
            // replaced by 30.
            PrefHelper.putInt(applicationContext, PrefHelper.PREF_SERVICE_COUNT, 30)
        }
        // PREF_SERVICE_ACTIVE is reset to false before the service is stopped and started again.
        PrefHelper.putBoolean(applicationContext, PrefHelper.PREF_SERVICE_ACTIVE, false)

        val intent = Intent(
            this,
            PowerConnectionService::class.java
        )
        // A failure to stop is only printed, so the start below still runs.
        try {
            stopService(
                Intent(
                    this,
                    PowerConnectionService::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var intent1: Intent? = intent
        // On O and later the service is started with startForegroundService. The plain
        // startService below runs only below O, so the service is started once on every SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopService(
                Intent(
                    this,
                    PowerConnectionService::class.java
                )
            )
            // startForegroundService obliges the service to call startForeground within a few
            // seconds of starting, or the system stops the app.
            startForegroundService(
                Intent(
                    this,
                    PowerConnectionService::class.java
                )
            )
            intent1 = Intent(
                this,
                PowerConnectionService::class.java
            )
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) startService(intent1)
    }

    /**
     * Creates the ad view, looks up the menu views, starts the power service check and attaches
     * every click handler.
     */
    private fun initViews() {
        adView = r(this)

        clapToFindLayout = findViewById<LinearLayout>(R.id.splash_clap_to_find)
        settingsLayout = findViewById<LinearLayout>(R.id.splash_settings)
        dontTouchLayout = findViewById<LinearLayout>(R.id.splash_dont_touch)
        moreLayout = findViewById<LinearLayout>(R.id.splash_more)
        val clapToFindIcon = findViewById<ImageView>(R.id.iv_clap_to_find)
        val flashAlertIcon = findViewById<ImageView>(R.id.iv_flash_alert)
        val dontTouchIcon = findViewById<ImageView>(R.id.iv_dont_touch)
        appCenterImage = findViewById<ImageView>(R.id.iv_app_center)
        ntvAdsImage = findViewById<ImageView>(R.id.iv_ntvads)

        // Runs on every onCreate, because initViews is called from there.
        startClapService()
        Log.e("TAG", "Image " + AppManager.bannerImageUrl + " ---0--- " + AppManager.bannerLinkUrl)
        // The handler sets AppManager.isAdClicked before checking for a drawable, so the flag is
        // set even when no link is opened.
        if (ntvAdsImage != null) {
            ntvAdsImage!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    AppManager.isAdClicked = true
                    val drawable: Drawable? = ntvAdsImage?.drawable
                    if (drawable != null) {
                        val adIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(AppManager.bannerLinkUrl)
                        )
                        // NEW_TASK together with SINGLE_TOP opens the link outside this task and
                        // avoids a duplicate top instance.
                        adIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        adIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // With no app to handle the link, ActivityNotFoundException is swallowed
                        // and the tap does nothing visible.
                        try {
                            startActivity(adIntent)
                        } catch (ac: ActivityNotFoundException) {
                        }
                    }
                }
            })
        }

        // The camera dialog is shown only from the record-audio dialog's callback, so the order is
        // always audio first, then camera, then ClapToFindActivity.
        clapToFindLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                Log.e("TAG", "onSingleClick: out clic k")

                AppManager.showPermissionDialog(
                    this@SplashMenuActivity,
                    PrefHelper.PREF_RECORD_AUDIO,
                    getString(R.string.record_audio_privacy),
                    object : AppManager.DialogListener() {
                        override fun onDialogResult(view: View?, isChecked: Boolean, isDialogOpen: Boolean) {
                            Log.e("TAG", "onItemClick: isChecked-->" + isChecked)
                            Log.e("TAG", "onItemClick: isDialogOpen-->" + isDialogOpen)
                            // The preference is written only when isDialogOpen is true. Otherwise
                            // the stored answer stays as it was.
                            if (isDialogOpen) {
                                PrefHelper.putBoolean(
                                    applicationContext,
                                    PrefHelper.PREF_RECORD_AUDIO, isChecked
                                )
                            }
                            AppManager.showPermissionDialog(
                                this@SplashMenuActivity,
                                PrefHelper.PREF_CAMERA,
                                getString(R.string.camera_privacy),
                                object : AppManager.DialogListener() {
                                    override fun onDialogResult(view: View?, isChecked: Boolean,isDialogOpen: Boolean) {
                                        if (isDialogOpen) {
                                            PrefHelper.putBoolean(
                                                applicationContext,
                                                PrefHelper.PREF_CAMERA, isChecked
                                            )
                                        }
                                        // ClapToFindActivity is opened whatever the user chose in
                                        // either dialog.
                                        val clapToFindIntent = Intent(
                                            this@SplashMenuActivity,
                                            ClapToFindActivity::class.java
                                        )
                                        clapToFindIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        clapToFindIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        startActivity(clapToFindIntent)
                                        // Slide animations are applied right after startActivity,
                                        // which is where overridePendingTransition takes effect.
                                        overridePendingTransition(R.anim.right_in, R.anim.left_out)
                                    }
                                })
                        }
                    })
            }
        })
        // Settings taps go through onClick and therefore through the clickEnabled gate, unlike the
        // two dialog entries.
        settingsLayout?.setOnClickListener(this)
        // Don't touch asks only for the camera choice, then opens DontTouchPhoneActivity whether
        // the box was checked or not.
        dontTouchLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                AppManager.showPermissionDialog(
                    this@SplashMenuActivity,
                    PrefHelper.PREF_CAMERA,
                    getString(R.string.camera_privacy),
                    object : AppManager.DialogListener() {
                        override fun onDialogResult(view: View?, isChecked: Boolean, isDialogOpen: Boolean) {
                            Log.e("TAG", "onItemClick: isDialogOpen--.$isDialogOpen")
                            Log.e("TAG", "onItemClick: isChecked> $isChecked")
                            if (isDialogOpen) {
                                PrefHelper.putBoolean(
                                    applicationContext,
                                    PrefHelper.PREF_CAMERA, isChecked
                                )
                            }
                            val dontTouchIntent = Intent(
                                this@SplashMenuActivity,
                                DontTouchPhoneActivity::class.java
                            )
                            dontTouchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            dontTouchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(dontTouchIntent)
                            overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                    })
            }
        })
        moreLayout?.setOnClickListener(this)
    }

    /**
     * Acts only when the view is splash_settings and clicks are enabled. Any other id routed here
     * is ignored.
     */
    private fun onSettingsClick(view: View) {
        if (view.id == R.id.splash_settings && clickEnabled) {
            clickEnabled = false
            val intent = Intent(
                this@SplashMenuActivity,
                SettingActivity::class.java
            )
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Runs only while clickEnabled is true, clears it, and resets AppManager's share flag before
     * building the send intent.
     */
    private fun shareApp() {
        if (clickEnabled) {
            clickEnabled = false
            AppManager.setShareFlag(false)
            try {
                /*-------SHARE APP-------*/
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"

                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.app_name)
                )
                // trimIndent drops the blank first and last lines. The link line has no indent, so
                // the common indent is zero and the spaces before the greeting stay.
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    ("\n                    Download this amazing " +
                        getString(R.string.app_name).lowercase(Locale.getDefault()) +
                        " app from play store\n\n\nhttps://play.google.com/store/apps/details?id=" + packageName +
                        "\n                    \n                    \n                    ").trimIndent()
                )
                // Assigning flags replaces any earlier flags rather than adding to them.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Any failure is printed, and clickEnabled stays false until the next onResume.
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        Log.e(
            "TAG",
            "onBackPressed: showww00>" + PrefHelper.getInt(
                this,
                PrefHelper.PREF_BACK_COUNT
            )
        )
        Log.e(
            "TAG",
            "onBackPressed: " + PrefHelper.isFlagSet(this, PrefHelper.PREF_FLAG_BACK)
        )
        // The interstitial needs a stored back count above 5 (6 or more) and the back flag set. It
        // shows at most once per instance of this activity. super.onBackPressed is then called,
        // so back closes this screen.
        if (PrefHelper.hasFlag(this, PrefHelper.PREF_BACK_COUNT)
            && PrefHelper.isFlagSet(this, PrefHelper.PREF_FLAG_BACK)
            && PrefHelper.getInt(this, PrefHelper.PREF_BACK_COUNT) > 5
            && canShowInterstitial
        ) {
            AppManager.showInterstitial(this)
            canShowInterstitial = false
        }
        super.onBackPressed()
    }

    /**
     * AppManager.markMenuVisit runs for every tap routed here, before any id or clickEnabled
     * check.
     */
    override fun onClick(view: View) {
        AppManager.markMenuVisit()
        if (view.id == R.id.splash_more) {
            Log.e("TAG", "onClick: moreappss")
            // clickEnabled is cleared before the checks, so an early return leaves taps disabled
            // until onResume. With entries in either list, or online, the app centre opens; with
            // no connection a toast is shown.
            if (AppManager.isAdsAvailable(applicationContext)) {
                if (clickEnabled) {
                    clickEnabled = false
                    try {
                        // KITKAT_WATCH is API 20, so this branch covers API 21 and above. On 20 or
                        // lower no screen is started here, and only the offline toast can appear.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                            // The share_msg extra carries the same promotion text as shareApp: the
                            // app name lowercased in the default locale, followed by the store
                            // link for packageName.
                            val appCentre = Intent(this, MoreAppsActivity::class.java).putExtra(
                                "share_msg",
                                "Download this amazing ${getString(R.string.app_name).lowercase(Locale.getDefault())} app from play store\n\nhttps://play.google.com/store/apps/details?id=$packageName"
                            )
                            if (AppManager.pendingList.size > 0 || AppManager.queuedList.size > 0) {
                                startActivity(appCentre)
                                return
                            }
                            if (ConnectionUtils.InternetChecker.isConnected(this)) {
                                startActivity(appCentre)
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    "Please check your internet connection.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            if (AppManager.pendingList.size > 0 || AppManager.queuedList.size > 0) {
                                return
                            }
                            if (ConnectionUtils.InternetChecker.isConnected(this)) {
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    "Please check your internet connection.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                // Without ads available, the more entry shares the app instead of opening the app
                // centre.
                shareApp()
            }
        } else {
            // Every id except splash_more, which here can only be settings, goes to
            // onSettingsClick, which rechecks the id.
            onSettingsClick(view)
        }
    }

    public override fun onDestroy() {
        // Called before super.onDestroy, and throws if initViews never assigned adView.
        adView!!.a()
        super.onDestroy()
    }

    public override fun onPause() {
        // Called on each pause, before super.onPause.
        adView!!.c()
        Log.e("TAG", "onPause: ")
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        adView!!.d()
        // Re-enables taps each time the screen returns, undoing the clear done by the settings,
        // share or app-centre paths.
        clickEnabled = true
        if (needsPrefUpdate) PrefHelper.putBoolean(
            applicationContext,
            PrefHelper.PREF_SHOW_ADS, true
        )
        // The placeholder is hidden again when ads are available. When they are not, its
        // visibility is left as it was.
        val isAds = AppManager.isAdsAvailable(applicationContext)
        if (isAds) {
            val ad_holder = findViewById<FrameLayout>(R.id.fl_adplaceholder)
            ad_holder.visibility = View.GONE
        }
        // Repeats the icon choice from onCreate, so a change in ad availability since creation
        // shows up on return.
        if (AppManager.isAdsAvailable(applicationContext)) {
            Log.e("onResume: ", "if")
            appCenterImage!!.setImageResource(R.drawable.ic_more_center)
        } else {
            Log.e("onResume: ", "else")
            appCenterImage!!.setImageResource(R.drawable.ic_share_menu)
            moreLayout!!.isEnabled = true
        }
        // When ads are available but AdManager reports nothing loaded, showAd is called. The
        // non-null assertions throw if getAdManager returns null.
        if (AppManager.isAdsAvailable(applicationContext)) {
            val adManager = AdManager.getAdManager()
            if (!adManager!!.isAdLoaded()) {
                val manager = AdManager.getAdManager()
                manager!!.showAd()
            }
        }
    }

    companion object {
        private val developerUrls: Array<String> =
            arrayOf("https://play.google.com/store/apps/developer?id=Sample+Studio")
    }
}
