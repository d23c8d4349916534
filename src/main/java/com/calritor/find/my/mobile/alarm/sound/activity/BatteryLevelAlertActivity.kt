/*
 * Runs the battery alert screen. The user sets a main alert percentage with a seek bar, keeps a
 * list of extra alert levels, switches announcements on or off, and starts or stops
 * BatteryAlertService. Single settings live under PrefsStore keys: the main level, service-on,
 * alert-shown and announce. The extra levels live in CommonUtils.batterylist, which setupViews
 * loads from PreferenceStore, the inner BatteryLevelAdapter shows and edits, and each change
 * writes back to PreferenceStore. A start from switch_alert first goes through Share.isOPPO, then
 * the overlay permission check, then a subscription gate, and only then reaches
 * startBatteryService. onResume rebuilds button and label visibility from prefs every time, and
 * back navigation stays blocked while any level repeats another level or the main level.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidisland.ezpermission.EzPermission
import com.example.jdrodi.R
import com.calritor.find.my.mobile.alarm.sound.common.DialogActions as AdEligibility
import com.calritor.find.my.mobile.alarm.sound.common.ScreenUtils as DeviceInfo
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.dialog.ConfirmDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.PermissionDialog2
import com.calritor.find.my.mobile.alarm.sound.dialog.SubscriptionDialog
import com.calritor.find.my.mobile.alarm.sound.extension.config
import com.calritor.find.my.mobile.alarm.sound.extension.prepareSubscriptionDialog
import com.calritor.find.my.mobile.alarm.sound.extension.trackEvent
import com.calritor.find.my.mobile.alarm.sound.service.BatteryAlertService
import com.calritor.find.my.mobile.alarm.sound.service.ChildProtectServiceLock
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.calritor.find.my.mobile.alarm.sound.utils.PermissionUtils
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.AppCenterState
import com.example.jdrodi.utilities.NumberUtils
import com.example.jdrodi.R as JdR
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import databinding.ActivityBatteryLevelAlertBinding
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper
import kotlin.math.roundToInt

/**
 * The activity is also the click listener for its views, and onClick dispatches by view id. The
 * seek bar handlers, the adapter and onResume all read and write the same PrefsStore keys, so a
 * change from one place shows in the others after the next updateBatteryLevelUi or onResume.
 */
class BatteryLevelAlertActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Request code sent with the overlay settings intent in showOverlayPermissionDialog.
         * onActivityResult matches it and clicks switch_alert again when the permission is now
         * granted.
         */
        private const val OVERLAY_REQUEST_CODE = 35

        /**
         * Held in the companion, so every instance shares it. showInterstitialThenHome reads it
         * before showing an ad and sets it to false at the end of every call.
         */
        var isInterstitialShowing = false
    }

    private val prefix = ""
    /**
     * Read and cleared in onResume. When true, onResume refreshes the level UI if notifications
     * are enabled and shows the start button if they are not.
     */
    private var shouldRefreshOnResume = false
    /**
     * Holds the extra level list under CommonUtils.batteryListKey. It is created in onCreate
     * before setupViews, which dereferences it with !!, and before the launch check, so it is set
     * even when setup stops early.
     */
    private var tinyDB: PreferenceStore? = null
    var batteryAdapter: BatteryLevelAdapter? = null
    /**
     * Limits how often the seek bar handlers start the service. The first seek change while the
     * service shows as running sets it to true and starts the service, and later changes in the
     * same instance skip the start. onCreate and onDestroy set it back to false.
     */
    var isActivityActive = false
    var alertDialog: SubscriptionDialog? = null
    /**
     * True from showBatteryAlertDialog until that dialog's callback runs. While it is true,
     * onResume does not open a second subscription prompt.
     */
    var isAlertPending = false
    private var isInitialized = false
    private lateinit var binding: ActivityBatteryLevelAlertBinding
    private val logTag = BatteryLevelAlertActivity::class.java.simpleName
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var shouldShowPrompt = true
    private var scrollView: ScrollView? = null
    var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Set by the switch_alert branch of onClick. startBatteryService calls
     * startBatteryAlertService only when it is true and clears it afterwards, so the service
     * starts only through that flow.
     */
    var serviceStartPending = false
    /**
     * Holds a SystemClock.elapsedRealtime value. The adapter's delete dialog compares against it
     * to ignore a tap that comes within 1000 ms of the previous one.
     */
    var lastClickTime: Long = 0
    var currentActivity: Activity? = null
    private var batteryLevelText: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated below.
        with(CommonUtils) { applySavedLanguage() }
        super.onCreate(savedInstanceState)
        binding = ActivityBatteryLevelAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.currentActivity = this
        tinyDB = PreferenceStore(this)
        // granted is inherited from BaseActivity. When checkLaunch fails, everything after this
        // point is skipped, so no adapter, seek bar listener or ad load is set up for this
        // instance.
        this.granted = ActivityUtils.checkLaunch(this, this.screenName)

        if (!granted) {
            ActivityUtils.handleFailedLaunch(this)
            return
        }

        Log.d(logTag, "onCreate: subscriptionCountBatteryService -->${config.batteryServiceCount}")
        this.isActivityActive = false
        // Sets the static prefix on SubscriptionDialog before this screen builds any subscription
        // prompt.
        SubscriptionDialog.analyticsPrefix = "Battery"
        CommonUtils.logActivityOpen(this, "BatteryLevelAlertActivity")
        firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)

        // Loads an interstitial only when ads apply and the device is online, so
        // showInterstitialThenHome can show one later on the way back.
        if (PurchaseHelper(this).shouldShowAds() && NetworkHelper.isOnline(this)) {
            InterstitialAdHelper.loadAd(this)
        }

        // setupViews must run before initSettings, because updateBatteryLevelUi dereferences
        // batteryLevelText with !! and setupViews is what assigns it.
        setupViews()
        initSettings()

        // The rate dialog appears only when a saved open count exists and is above 3. A count of 4
        // shows it, and a count of 3 does not.
        if (PrefsStore.contains(this, PrefsStore.KEY_OPEN_COUNT) && PrefsStore.getSavedInt(this, PrefsStore.KEY_OPEN_COUNT) > 3) {
            Share.show_Rate_Dialog(this)
        }
    }

    /**
     * Opens MainHomeActivity, finishes this screen and plays the back transition. Every path out
     * of showInterstitialThenHome ends here.
     */
    private fun navigateToHome() {
        val i = Intent(this, MainHomeActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back)

    }

    /**
     * Switches the buttons to the running state, saves the service-on flag and writes the saved
     * level to the label in parentheses. updateBatteryLevelUi then rewrites the label as "N %".
     */
    private fun startBatteryService() {
        binding.startButton.visibility = View.GONE
        binding.stopButton.visibility = View.VISIBLE
        trackEvent("BatteryServiceStart")
        // The stop button stays disabled for 300 ms after the swap. The Handler on the main looper
        // turns it back on.
        binding.stopButton.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.stopButton.isEnabled = true
        }, 300)
        PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_BATTERY_SERVICE_ON, true)
        batteryLevelText!!.text = "(${PrefsStore.getInt(applicationContext, PrefsStore.KEY_BATTERY_LEVEL, 100)}%)"

        updateBatteryLevelUi()
        // Only the switch_alert flow sets serviceStartPending, so reaching this method by another
        // route changes the UI and prefs without starting BatteryAlertService.
        if (serviceStartPending) {
            startBatteryAlertService()
            serviceStartPending = false
        }
    }

    /**
     * Walks the services that ActivityManager.getRunningServices returns and compares class names.
     * On Android O and later that call returns only the caller's own services.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Opens SelectAlertToneActivity once both media permissions for the running Android version
     * are granted. Otherwise it asks for them through EzPermission and handles the answer in the
     * callback.
     */
    private fun openToneSelection() {
        val mediaAudioPermission: String
        val imagePermission: String

        val permissionList: ArrayList<String> = ArrayList()

        // Android 13 and later use the separate READ_MEDIA_AUDIO and READ_MEDIA_IMAGES
        // permissions. Earlier versions use external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaAudioPermission = Manifest.permission.READ_MEDIA_AUDIO
            imagePermission = Manifest.permission.READ_MEDIA_IMAGES

            permissionList.add(mediaAudioPermission)
            permissionList.add(imagePermission)
        } else {
            mediaAudioPermission = Manifest.permission.READ_EXTERNAL_STORAGE
            imagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

            permissionList.add(mediaAudioPermission)
            permissionList.add(imagePermission)
        }

        if (Share.isPermissionGranted(currentActivity, permissionList)) {
            this.startActivity(
                Intent(
                    currentActivity,
                    SelectAlertToneActivity::class.java
                )
            )
            overridePendingTransition(R.anim.enter_forward, R.anim.exit_forward)
        } else {
            EzPermission.with(currentActivity!!)
                .permissions(permissionList)
                .request { granted, denied, permanentlyDenied ->
                    Log.e("TAG", "invoke: granted--->${granted.size}")
                    Log.e("TAG", "invoke: denied--->${denied}")
                    Log.e("TAG", "invoke: permanentlyDenied--->${permanentlyDenied}")
                    // The request always asks for exactly two permissions, so a granted size of 2
                    // means every one of them was granted.
                    if (granted.size == 2)  /* HANDLE ONLY IF ALL PERMISSIONS GRANTED */ {
                        Log.e("TAG", "invoke: granted pal-->${granted.size}")
                        CommonUtils.hasPendingRequest = false

                        val i = Intent(currentActivity, SelectAlertToneActivity::class.java)
                        startActivity(i)
                        overridePendingTransition(R.anim.enter_forward, R.anim.exit_forward)
                    } else if (denied.size >= 1) {
                        Log.e("TAG", "invoke: denied pal-->${granted.size}")
                        CommonUtils.hasPendingRequest = false
                        openToneSelection()
                    } else if (permanentlyDenied.size <= 2)  /* IF NEED TO HANDLE PERMANENT DENY! */ {
                        Log.e(
                            "TAG", "invoke: permanentlyDenied pal-->" +
                                    "" + granted.size
                        )
                        CommonUtils.hasPendingRequest = false
                        AlertDialog.Builder(currentActivity)
                            .setTitle(getString(R.string.permission_title))
                            .setMessage(getString(R.string.permission_message))
                            .setPositiveButton(
                                getString(R.string.label_cancel)
                            ) { _: DialogInterface?, _: Int -> }
                            .setNegativeButton(
                                getString(R.string.label_settings)
                            ) { _: DialogInterface?, _: Int ->
                                CommonUtils.hasPendingRequest = false
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            .setCancelable(false)
                            .create().show()
                    }
                }
        }
    }

    /**
     * Shows PermissionDialog2. Its callback opens the overlay settings for this package and waits
     * for the result under OVERLAY_REQUEST_CODE.
     */
    private fun showOverlayPermissionDialog() {

        val headerText = "${getString(R.string.label_draw_overlay)}"
        val messageText = "${getString(R.string.msg_permission_draw_overlay)}"
        PermissionDialog2(this, headerText, messageText) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            AppCenterState.isExternalLaunch = true
            CommonUtils.isOverlayRequested = true
            startActivityForResult(intent, OVERLAY_REQUEST_CODE)
        }

    }

    private fun checkOverlayOrStart() {
        if (PermissionUtils.canDrawOverlays(this)) {
            // Check subscription before starting the service
            checkSubscriptionAndStart()
        } else {
            // If overlay permission is not granted, show the permission dialog
            showOverlayPermissionDialog()
        }
    }

    /**
     * Starts the service directly when ads do not apply or when config.batteryServiceCount is at
     * or under CommonUtils.freeServiceLimit. For example, with a limit of 3 a count of 3 starts
     * the service and a count of 4 shows the subscription prompt instead.
     */
    private fun checkSubscriptionAndStart() {
        if (!PurchaseHelper(this@BatteryLevelAlertActivity).shouldShowAds() ||
            config.batteryServiceCount <= CommonUtils.freeServiceLimit ||
            !PurchaseHelper(this@BatteryLevelAlertActivity).shouldShowAds()
        ) {
            startBatteryService()
        } else {
            runOnUiThread {
                showAlertDialogStandard()
            }
        }
    }

    /**
     * Builds the subscription prompt. Its callback only sets subscriptionPromptCount to 1 and does
     * not start the service itself.
     */
    private fun showAlertDialogStandard() {
        prepareSubscriptionDialog()
        alertDialog = SubscriptionDialog(this) {
            config.subscriptionPromptCount = 1
        }
    }

    /**
     * Loads the saved extra levels into the shared list, attaches the adapter with a vertical
     * layout manager, and pads the bottom of the list by the add button height plus a margin.
     */
    private fun setupViews() {
        scrollView = findViewById(R.id.scrollView)
        batteryLevelText = findViewById(R.id.batteryLevelText)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = true
        // The adapter and the rest of this screen share CommonUtils.batterylist, and getItemCount reads
        // its size directly.
        CommonUtils.batterylist = tinyDB!!.getListString(CommonUtils.batteryListKey)
        batteryAdapter = BatteryLevelAdapter(this, CommonUtils.batterylist)
        binding.recyclerView.adapter = batteryAdapter

        // Keeps the last list item clear of the add button
        val vto = findViewById<FloatingActionButton>(R.id.addButton).viewTreeObserver
        // The button height is zero until the first layout pass, so the padding is computed in the
        // global layout callback. The listener removes itself first so the padding is set only
        // once.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<FloatingActionButton>(R.id.addButton).viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
                // The dimension is converted as dip and rounded to whole pixels. For example, a
                // 168 px button and a 32 px margin give 200 px of bottom padding.
                val doubleMargin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        resources.getDimension(JdR.dimen.fab_list_margin),
                        resources.displayMetrics
                    ).roundToInt()

                val height = findViewById<FloatingActionButton>(R.id.addButton).height
                val paddingBottom = height + doubleMargin
                binding.recyclerView.setPadding(0, 0, 0, paddingBottom)
            }
        })
    }

    /**
     * Writes the default battery alert prefs, attaches the main seek bar listener and then shows
     * the saved level on the seek bar and label.
     */
    private fun initSettings() {
        Share.setBatteryAlertDefaultSharedPrefs(applicationContext)
        setupSeekBarListener()
        updateBatteryLevelUi()
    }

    /**
     * Clears KEY_BATTERY_ALERT_SHOWN before every start, so each start begins with the alert
     * marked as not yet shown.
     */
    private fun startBatteryAlertService() {
        PrefsStore.setBoolean(applicationContext,
            PrefsStore.KEY_BATTERY_ALERT_SHOWN, false
        )

// Start service
        val serviceIntent = Intent(currentActivity!!, BatteryAlertService::class.java)
        // From Android O on, a service started this way must be started with
        // startForegroundService and must then call startForeground soon after, or the system
        // stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    /**
     * Shows the back interstitial only while KEY_SHOW_PROMOTION is set, and clears that flag first
     * so one promotion allows at most one ad. The ad also needs no interstitial already showing,
     * ads enabled, the back-interstitial config and AdEligibility.canShowAd. When the ad shows,
     * navigation waits for its callback. Every other path goes home at once.
     */
    fun showInterstitialThenHome() {
        if (PrefsStore.getBoolean(applicationContext, PrefsStore.KEY_SHOW_PROMOTION, false)) {
            PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_SHOW_PROMOTION, false)
            if (!isInterstitialShowing && PurchaseHelper(this@BatteryLevelAlertActivity).shouldShowAds()) {
                if (config.isBackInterstitialEnabled) {
                    if (AdEligibility.canShowAd(this@BatteryLevelAlertActivity)) {
                        CommonUtils.isAdShow = true
                        InterstitialAdHelper.showAd(this@BatteryLevelAlertActivity) { _, _ ->
                            CommonUtils.isAdShow = false
                            navigateToHome()
                        }
                    } else {
                        navigateToHome()
                    }
                } else {
                    navigateToHome()
                }
            } else {
                navigateToHome()
            }
        } else {
            navigateToHome()
        }
        isInterstitialShowing = false
    }


    /**
     * Shows the warning used when a level matches another level or the main level. The dialog
     * ignores outside taps and the back key, so only tv_yes closes it. The caller decides what
     * happens to the list.
     */
    fun showDuplicateWarningDialog() {
        // Warns that a battery level is already in use
        val dialog = Dialog(this@BatteryLevelAlertActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_level_warning)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val back: TextView = dialog.findViewById(R.id.tv_yes)
        val messageText: TextView = dialog.findViewById(R.id.content1)
        val titleText: TextView = dialog.findViewById(R.id.content2)
        titleText.text = getString(R.string.alert)
        messageText.text = getString(R.string.priority_hint)
        back.setOnClickListener { dialog.dismiss() }

        dialog.window!!.setGravity(Gravity.CENTER)
        // The width is 90% of the screen width. A 1080 px wide screen gives a 972 px dialog.
        dialog.window!!.setLayout(
            (DeviceInfo.getScreenWidth() * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Updates the label while the user drags the main seek bar, and saves the level to
     * KEY_BATTERY_LEVEL only when the user lets go.
     */
    private fun setupSeekBarListener() {
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                try {
                    batteryLevelText!!.text = "${seekParams.progress} %"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                Log.e(
                    "seekdebug",
                    "onStopTrackingTouch: aave chee aahi-->" + seekBar.getProgress()
                )
                val progressInt = seekBar.getProgress()
                val progressStr = progressInt.toString()
                // When the released value equals an extra level, the main level is moved by one so
                // the two differ: 100 becomes 99, and any other value, such as 50, becomes 51.
                // Earlier entries that do not match write the raw value first, and the matching
                // entry overwrites it before break.
                if (!CommonUtils.batterylist.isEmpty()) {
                    for (i in CommonUtils.batterylist.indices) {
                        if (CommonUtils.batterylist.get(i) == progressStr) {
                            val posProgress: Int
                            if(progressInt == 100){
                                posProgress = progressInt - 1
                                Log.e("TAG", "onStopTrackingTouch: $posProgress")
                                batteryLevelText!!.text = posProgress.toString() + " %"
                            }else{
                                posProgress = progressInt + 1
                                Log.e("TAG", "onStopTrackingTouch: $posProgress")
                                batteryLevelText!!.text = posProgress.toString() + " %"
                            }

                            PrefsStore.setInt(applicationContext, PrefsStore.KEY_BATTERY_LEVEL, posProgress)
                            PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_BATTERY_ALERT_SHOWN, false)
                            break
                        }
                        val currentProgress = seekBar.getProgress()
                        Log.e("TAG", "onStopTrackingTouch: $currentProgress")
                        batteryLevelText!!.text = currentProgress.toString() + " %"
                        PrefsStore.setInt(
                            applicationContext,
                            PrefsStore.KEY_BATTERY_LEVEL, currentProgress
                        )
                        PrefsStore.setBoolean(
                            applicationContext,
                            PrefsStore.KEY_BATTERY_ALERT_SHOWN, false
                        )
                    }
                } else {
                    // With no extra levels, the released value is saved as it is, and the
                    // alert-shown flag is cleared so the new level can fire.
                    val currentProgress = seekBar.getProgress()
                    batteryLevelText!!.text = "$currentProgress %"
                    PrefsStore.setInt(applicationContext, PrefsStore.KEY_BATTERY_LEVEL, currentProgress)
                    PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_BATTERY_ALERT_SHOWN, false)
                }

                // If the stop button is visible, the service counts as running. The new level is
                // then applied by starting the service, but only while isActivityActive is still
                // false.
                if (binding.stopButton.visibility == View.VISIBLE) {
                    PrefsStore.setBoolean(applicationContext,
                        PrefsStore.KEY_BATTERY_SERVICE_ON, true
                    )
                    if (!isActivityActive) {
                        isActivityActive = true
                        startBatteryAlertService()
                    }
                }
            }
        })
    }

    /**
     * Reads KEY_BATTERY_LEVEL with a default of 100, so with nothing saved the seek bar and label
     * show 100 %.
     */
    private fun updateBatteryLevelUi() {
        binding.seekBar.setProgress(PrefsStore.getInt(applicationContext, PrefsStore.KEY_BATTERY_LEVEL, 100).toFloat())
        batteryLevelText!!.text =
           "${PrefsStore.getInt(applicationContext, PrefsStore.KEY_BATTERY_LEVEL, 100)}" + " %"
    }

    /**
     * Counts exact string matches and returns true only for two or more. For example,
     * ["20","30","20"] with "20" counts 2 and returns true, and with "30" counts 1 and returns
     * false.
     */
    private fun hasDuplicateEntry(
        newDataList: ArrayList<String>,
        whichNumber: String
    ): Boolean {
        Log.e("TAG", "NumberMoreThenOnceInArray: $newDataList")
        Log.e("TAG", "NumberMoreThenOnceInArray: whichNumber-->${whichNumber}")
        var numberOccurenceCount = 0
        for (string in newDataList) {
            if (string == whichNumber) {
                ++numberOccurenceCount
            }
        }
        return numberOccurenceCount > 1
    }

    /**
     * Blocks leaving with a warning while the main level also appears in the extra list or any
     * extra level appears twice. Otherwise it goes through the interstitial path, which finishes
     * the activity. With an empty list both checks are skipped.
     */
    override fun onBackPressed() {
        if (CommonUtils.batterylist.isNotEmpty()) {
            if (CommonUtils.batterylist
                    .contains(
                        PrefsStore.getInt(
                            applicationContext,
                            PrefsStore.KEY_BATTERY_LEVEL,
                            100
                        ).toString()
                    )
            ) {
                showDuplicateWarningDialog()
                return
            }
            for (p in CommonUtils.batterylist.indices) {
                if (hasDuplicateEntry(
                        CommonUtils.batterylist,
                        CommonUtils.batterylist[p]
                    )
                ) {
                    showDuplicateWarningDialog()
                    return
                }
            }
        }
        showInterstitialThenHome()
    }

    /**
     * Dispatches by view id. Some branches call another view's performClick, so tapping a title
     * acts the same as tapping its toggle.
     */
    override fun onClick(v: View?) {
        CommonUtils.updateClickTime() // Disable double click.
        val id = v!!.id
        if (id == R.id.action_back_in) {
            onBackPressed()
        } else if (id == R.id.addButton) {
            CommonUtils.logActivityOpen(this, "AddBatteryLevel")
            // The first candidate comes from NumberUtils.randomBetween(1, 100). If it matches the
            // main level or a saved level, the else branch picks from the levels that are still
            // free.
            val newRand = NumberUtils.randomBetween(1, 100)
            if (isNewLevelValid(newRand)) {
                // The list is saved to tinyDB right after each change, so the next load in
                // setupViews matches what is on screen.
                CommonUtils.batterylist.add(newRand.toString())
                //Save array in prefs
                tinyDB!!.putListString(CommonUtils.batteryListKey, CommonUtils.batterylist);
                batteryAdapter!!.notifyDataSetChanged()
            } else {
                // A level that isNewLevelValid accepts is picked from the free ones. Nothing is
                // added when every level is already in use.
                val freeLevels = (1..100).filter { isNewLevelValid(it) }
                if (freeLevels.isNotEmpty()) {
                    CommonUtils.batterylist.add(freeLevels.random().toString())
                    //Save array in prefs
                    tinyDB!!.putListString(CommonUtils.batteryListKey, CommonUtils.batterylist);
                    batteryAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (id == R.id.title_text_in) {
            // Tapping the title toggles announcements by clicking whichever label is visible:
            // labelOne when announcements are on, labelTwo when they are off.
            val chooseOne = if (PrefsStore.getBoolean(applicationContext,
                    PrefsStore.KEY_BATTERY_ANNOUNCE, false
                )) {
                binding.labelOne
            } else {
                binding.labelTwo
            }
            chooseOne.performClick()
        } else if (id == R.id.label_two_in) {
            // labelTwo is the view shown while announcements are off. Clicking it turns them on,
            // saves the flag and swaps in labelOne.
            Share.sendFirebaseEvent("battery_announce_on", this.firebaseAnalytics!!)

            binding.labelTwo.visibility = View.GONE
            binding.labelOne.visibility = View.VISIBLE
            PrefsStore.setBoolean(applicationContext,
                PrefsStore.KEY_BATTERY_ANNOUNCE, true
            )
        } else if (id == R.id.label_one_in) {
            Share.sendFirebaseEvent("battery_announce_off", this.firebaseAnalytics!!)

            binding.labelTwo.visibility = View.VISIBLE
            binding.labelOne.visibility = View.GONE
            PrefsStore.setBoolean(applicationContext,
                PrefsStore.KEY_BATTERY_ANNOUNCE, false
            )
        } else if (id == R.id.title_text_two_in) {
            // Forwards to the stop or start button based on the saved service-on flag, not on
            // which button is visible.
            if (PrefsStore.getBoolean(applicationContext, PrefsStore.KEY_BATTERY_SERVICE_ON, false)) {
                binding.stopButton.performClick()
            } else {
                binding.startButton.performClick()
            }
        } else if (id == R.id.stopButton) {
            // Stopping resets the buttons, clears KEY_BATTERY_SERVICE_ON and stops
            // BatteryAlertService. The main level and the extra levels stay saved.
            trackEvent("BatteryServiceOff")
            binding.startButton.visibility = View.VISIBLE
            binding.stopButton.visibility = View.GONE
            updateBatteryLevelUi()

            PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_BATTERY_SERVICE_ON, false)
            stopService(Intent(currentActivity, BatteryAlertService::class.java))
        } else if (id == R.id.switch_alert) {
            Share.sendFirebaseEvent("battery_alert_off", this.firebaseAnalytics!!)

            Log.e("FlashSettingsActivity", "switch_alert")
            // When another service is active, the user must confirm first. On confirm, the child
            // protection flags are cleared, ChildProtectServiceLock is stopped if it is running,
            // and switch_alert is clicked again, which checks config.isOtherServiceActive again.
            if (config.isOtherServiceActive){
                val message = getString(R.string.msg_other_service_start)
                ConfirmDialog(this, getString(R.string.alert), message){ granted ->
                    if(granted){
                        config.childProtectEnabled = false
                        config.childLockEnabled = false

                        if (Share.isServiceRunning(this, ChildProtectServiceLock::class.java)) {
                            stopService(Intent(this, ChildProtectServiceLock::class.java))
                        }

                        findViewById<ImageView>(R.id.switch_alert).performClick()
                    }
                }

            }else{
                // Marks that startBatteryService should really start the service when this flow
                // reaches it.
                serviceStartPending = true

                // Share.isOPPO answers through one of three callbacks. Two of them go on to the
                // overlay check. The third clears the saved service-on flag and stops the service.
                Share.isOPPO(applicationContext, object : Share.OnOPPOStickyServiceListener {
                    override fun onNotificationPermissionDisabled() {
                        Log.e("vml", "onNotificationPermissionEnabled: 2" + PermissionUtils.isNotificationEnabled(currentActivity!!))
                        updateBatteryLevelUi()
                        PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_BATTERY_SERVICE_ON, false)
                        stopService(Intent(currentActivity, BatteryAlertService::class.java))
                    }

                    override fun onOPPODetectionFailed() {
                        checkOverlayOrStart()
                    }

                    override fun onNotificationPermissionEnabled() {
                        Log.e("vml", "onNotificationPermissionEnabled: 1" + PermissionUtils.isNotificationEnabled(currentActivity!!))
                        CommonUtils.hasPendingRequest = false
                        AppCenterState.isExternalLaunch = true
                        checkOverlayOrStart()
                    }
                })
            }
        }

    }

    /**
     * Rejects a candidate that equals the main level or any saved extra level. For example, with a
     * main level of 80 and a saved list of ["20","45"], the values 80, 20 and 45 are rejected and
     * 21 is accepted.
     */
    fun isNewLevelValid(randNum: Int): Boolean {
        val savedData = tinyDB!!.getListString(CommonUtils.batteryListKey)

        val isSameAsBase = PrefsStore.getSavedInt(applicationContext,
            PrefsStore.KEY_BATTERY_LEVEL
        ) == randNum

        // A level equal to the main alert level is rejected. The list check below reads the saved
        // list from prefs, not CommonUtils.batterylist.
        if (isSameAsBase) return false

        if (savedData.size > 0) {
            for (index in savedData.indices) {
                if (savedData[index] == randNum.toString()) {
                    return false
                }
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11) {
            if (Settings.canDrawOverlays(this)) {
                Log.e("TAG", "onActivityResult: goa is on $requestCode")
                checkSubscriptionAndStart()
            }
        }

        // On return from overlay settings with the permission now granted, switch_alert is clicked
        // again. This reruns the whole start flow, including the notification and subscription
        // checks.
        if (requestCode == OVERLAY_REQUEST_CODE) {
            Log.e("TAG", "onActivityResult: hmmmmmm")
            if (PermissionUtils.canDrawOverlays(this)) {
                findViewById<ImageView>(R.id.switch_alert).performClick()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Resets the flag that limits starts driven by the seek bars.
        isActivityActive = false
        super.onDestroy()
    }

    /**
     * Brings the screen back in line with prefs on every return: the subscription prompt, the
     * system UI flags, the start and stop buttons from KEY_BATTERY_SERVICE_ON and the announce
     * labels from KEY_BATTERY_ANNOUNCE.
     */
    override fun onResume() {
        super.onResume()

        val ivPlayQuiz = findViewById<ImageView>(R.id.ivPlayQuiz)
        ActionButtonBinder.bind(this, ivPlayQuiz, "BatteryLevelAlert")

        // Check, if dialog is visible when returning to app.
        val dialog = CommonUtils.currentDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                CommonUtils.hasPendingRequest = false
            }
        }

        // When ads no longer apply, any subscription prompt that is still open is dismissed.
        if (!PurchaseHelper(this).shouldShowAds()) {
            alertDialog?.dialog?.dismiss()
        } else {
            if (PrefsStore.getBoolean(applicationContext,
                    PrefsStore.KEY_SHOW_PROMOTION, false
                )
            ) {
                // Only show if we are not already pending and if count still meets criteria
                if (config.batteryServiceCount > CommonUtils.freeServiceLimit && !this.isAlertPending) {
                    runOnUiThread {
                        showBatteryAlertDialog()
                    }
                }
            }
        }


        // These system UI flags are set again on every resume.
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (shouldRefreshOnResume) {
            shouldRefreshOnResume = false
            val isRunning = PermissionUtils.isNotificationEnabled(this@BatteryLevelAlertActivity)
            if (isRunning) {
                updateBatteryLevelUi()
            } else {
                binding.startButton.visibility = View.VISIBLE
                binding.stopButton.visibility = View.GONE
            }
        }

        // The buttons are set from the saved flag at this point, and this comes after the
        // notification-based choice above, so it decides the final state.
        if (PrefsStore.getBoolean(applicationContext, PrefsStore.KEY_BATTERY_SERVICE_ON, false)) {
            binding.startButton.visibility = View.GONE
            binding.stopButton.visibility = View.VISIBLE
        } else {
            binding.startButton.visibility = View.VISIBLE
            binding.stopButton.visibility = View.GONE
        }

        if ((PrefsStore.getBoolean(applicationContext,
                PrefsStore.KEY_BATTERY_ANNOUNCE, false
            ))) {
            binding.labelTwo.visibility = View.GONE
            binding.labelOne.visibility = View.VISIBLE
        } else {
            binding.labelTwo.visibility = View.VISIBLE
            binding.labelOne.visibility = View.GONE
        }
    }

    /**
     * Works like showAlertDialogStandard, but also sets isAlertPending, so onResume does not stack
     * another prompt until the callback clears it.
     */
    private fun showBatteryAlertDialog() {
        isAlertPending = true
        prepareSubscriptionDialog()
        alertDialog = SubscriptionDialog(this) {
            isAlertPending = false
            config.subscriptionPromptCount = 1
        }
    }

    /**
     * Shows one row per extra level, each with its own seek bar and delete icon. getItemCount
     * reads CommonUtils.batterylist, while rows read the levels list passed in, which setupViews
     * sets to that same list.
     */
    inner class BatteryLevelAdapter(
        private var context: Context?,
        private val levels: List<String>
    ) : RecyclerView.Adapter<BatteryLevelAdapter.AlertLevelViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertLevelViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_battery_level, parent, false)
            return AlertLevelViewHolder(view)
        }

        /**
         * Applies the same checks as the activity's isNewLevelValid: it compares the candidate
         * against the saved list and the main level.
         */
        fun isNewLevelValid(randNum: Int): Boolean {
            val savedData = tinyDB!!.getListString(CommonUtils.batteryListKey)
            // A level equal to the main alert level is not allowed
            val isSameAsBase = PrefsStore.getSavedInt(applicationContext,
                PrefsStore.KEY_BATTERY_LEVEL
            ) == randNum

            if (isSameAsBase) return false

            if (savedData.size > 0) {
                for (index in savedData.indices) {
                    if (savedData[index] == randNum.toString()) {
                        return false
                    }
                }
            }

            return true
        }

        override fun onBindViewHolder(holder: AlertLevelViewHolder, position: Int) {
            // Recycling is turned off for each holder. The listeners below keep the position from
            // bind time, and every list change calls notifyDataSetChanged so all rows are bound
            // again with fresh positions.
            holder.setIsRecyclable(false)
            holder.seekBar.setProgress(levels[position].toFloat())
            holder.levelText.text = (levels[position]) + " %"
            holder.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override  fun onSeeking(seekParams: SeekParams) {
                    try {
                        holder.levelText.text = "${seekParams.progress} %"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    Log.e(
                        "seekdebug",
                        "onStopTrackingTouch: aave chee aahi-->" + seekBar.getProgress()
                    )
                    // When the user lets go, a value equal to the main level or to another row's
                    // level removes this row and shows the warning. Otherwise the row's entry is
                    // replaced and saved.
                    val progressText = seekBar.getProgress().toString()
                    if (PrefsStore.getInt(applicationContext,
                            PrefsStore.KEY_BATTERY_LEVEL, 100
                        ).toString() == progressText
                    ) {
                        Log.e("onResume: ", "onResume 1")
                        showDuplicateWarningDialog()
                        Log.e("onResume: ", "onResume  ")
                        // remove by value drops the first entry equal to this row's value, which
                        // is this row unless an earlier row holds the same value.
                        CommonUtils.batterylist.remove(CommonUtils.batterylist[position])
                        //Save array in prefs
                        tinyDB!!.putListString(CommonUtils.batteryListKey, CommonUtils.batterylist);
                        batteryAdapter!!.notifyDataSetChanged()
                    } else if (CommonUtils.batterylist.indices
                            .any { it != position && CommonUtils.batterylist[it] == progressText }
                    ) {
                        Log.e("onResume: ", "onResume 3==>$progressText")
                        CommonUtils.batterylist.remove(CommonUtils.batterylist[position])
                        //Save array in prefs
                        tinyDB!!.putListString(CommonUtils.batteryListKey, CommonUtils.batterylist);
                        batteryAdapter!!.notifyDataSetChanged()
                        showDuplicateWarningDialog()
                    } else {
                        Log.e("onResume: ", "onResume 5 ")
                        holder.levelText.text = "${seekBar.getProgress()} %"
                        // For example, with ["20","30"] and a main level of 80, moving row 1 to 35
                        // saves ["20","35"].
                        CommonUtils.batterylist.set(position, seekBar.getProgress().toString())
                        //Save array in prefs
                        tinyDB!!.putListString(CommonUtils.batteryListKey, CommonUtils.batterylist);
                        // As with the main seek bar, a change while the service shows as running
                        // starts it only if isActivityActive is still false.
                        if (binding.stopButton.visibility == View.VISIBLE) {
                            //need to set this once after user change seekbar creteria
                            PrefsStore.setBoolean(applicationContext, PrefsStore.KEY_BATTERY_SERVICE_ON, true)
                            if (!isActivityActive) {
                                isActivityActive = true
                                startBatteryAlertService()
                            }
                        }
                    }
                }
            })
            // The delete dialog gets the position from bind time.
            holder.closeIcon.setOnClickListener { p0: View ->
                showDeleteDialogClick(
                    this@BatteryLevelAlertActivity,
                    this,
                    position,
                    p0
                )
            }
        }

        override fun getItemCount(): Int {
            return CommonUtils.batterylist.size
        }

        /**
         * Ignores taps within 1000 ms of the previous one, then opens a full-width confirm dialog
         * with the background dimmed to half. Yes deletes the row, and No only closes the dialog.
         */
        private fun showDeleteDialogClick(activity: BatteryLevelAlertActivity, adapter: BatteryLevelAdapter, position: Int, view: View) {
            if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) {
                return
            }
            activity.lastClickTime = SystemClock.elapsedRealtime()

            // Uses the context given to the adapter, which setupViews passes as the activity.
            val dialog: Dialog = Dialog(adapter.getAdapterContext()!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_delete_level)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            // These width, dim and blur attributes are set on the dialog's window.
            dialog.window!!
                .attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning the attributes back is what applies the width change to the window.
            dialog.window!!.attributes = dialog.window!!.attributes


            dialog.window!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            val lp = dialog.window!!.attributes;
            lp.dimAmount = 0.5f;
            dialog.window!!.attributes = lp;
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);


            val noText: TextView = dialog.findViewById(R.id.tv_no)
            val yes: TextView = dialog.findViewById(R.id.tv_yes)

            yes.setOnClickListener { view2: View ->
                deleteBatteryLevelClick(
                    activity, position, adapter, dialog, view2
                )
            }
            noText.setOnClickListener { view3: View -> dismissDeleteDialogClick(dialog, view3) }

            dialog.window!!.setGravity(Gravity.CENTER)
            // Sets the window to full width and wrap-content height before it is shown.
            dialog.window!!.setLayout(
                (WindowManager.LayoutParams.MATCH_PARENT),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            if (!dialog.isShowing) dialog.show()

        }

        private fun dismissDeleteDialogClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Removes the entry at the bind-time position only if that index is still in range, then
         * saves the list and binds all rows again. With three levels, position 2 removes the last
         * one. With position 3, nothing is removed, but the list is still saved and the dialog
         * closes.
         */
        private fun deleteBatteryLevelClick(activity: BatteryLevelAlertActivity, newPos: Int, adapter: BatteryLevelAdapter, dialog: Dialog, view: View) {
            //Tracking the screen
            Share.sendFirebaseEvent("delete_battery_level", activity.firebaseAnalytics!!)

            //This is delete alert level
            with(CommonUtils) {
                if (newPos < this.batterylist.size) {
                    this.batterylist.removeAt(newPos)
                }
            }
            //Save array in prefs
            activity.tinyDB!!.putListString(CommonUtils.batteryListKey, CommonUtils.batterylist);
            adapter.notifyDataSetChanged()
            dialog.dismiss()
        }



        /**
         * Returns the context from the constructor or setAdapterContext. showDeleteDialogClick
         * builds its dialog from it with !!.
         */
        fun getAdapterContext(): Context? {
            return context
        }

        fun setAdapterContext(adapterContext: Context?) {
            context = adapterContext
        }

        /**
         * Holds a row's delete icon, seek bar and level text, looked up once for each inflated
         * row.
         */
        inner class AlertLevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var closeIcon: ImageView = itemView.findViewById(R.id.iv_close)
            var seekBar: IndicatorSeekBar = itemView.findViewById(R.id.sb_alert_level_pos)
            var levelText: TextView = itemView.findViewById(R.id.tv_battery_level_pos)
        }
    }

}
