/*
 * Runs the child-mode screen: it turns a phone lock on or off by driving ChildProtectServiceLock
 * and the child-mode preferences, and shows native and interstitial ads when
 * PurchaseHelper.isPurchased() is true. Turning on goes from a btnChildMode click to the privacy
 * dialog, the READ_PHONE_STATE request and updateChildModeState. Overlay and conflicting-feature
 * checks follow, then showLockOptions, which collects a duration (and a start time via onTimeSet)
 * and ends in startChildMode. Turning off happens in updateChildModeState when the stored flag is
 * already set. onResume re-syncs the icon and ads, while the companion fields and
 * activeDialog/adDismissed carry state between lifecycle calls and instances.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import com.airbnb.lottie.LottieAnimationView
import com.androidisland.ezpermission.EzPermission
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.dialog.ConfirmDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.DialogNavigator
import com.calritor.find.my.mobile.alarm.sound.dialog.LockDurationDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.PermissionDialog2
import com.calritor.find.my.mobile.alarm.sound.dialog.PrivacyPolicyDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.SubscriptionDialog
import com.calritor.find.my.mobile.alarm.sound.extension.*
import com.calritor.find.my.mobile.alarm.sound.service.ChildProtectServiceLock
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.lockNowStartAlertEvent
import com.calritor.find.my.mobile.alarm.sound.utils.setTimeStartAlertEvent
import com.calritor.find.my.mobile.alarm.sound.utils.PermissionUtils
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.example.jdrodi.utilities.showShortToast
import app.binding.ScrollDetailBinding
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own click listener: onInitData registers it on three buttons, and onClick
 * dispatches by view id.
 */
class ChildModeMainActivity : BaseBindingActivity<ScrollDetailBinding>() {
    /**
     * Each of the three helpers serves one ad slot: Custom, Medium and Big. They are assigned in
     * onInitData, and onInitView and onResume call them, so reading one before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var nativeAdModelHelper: NativeAdHelper
    lateinit var nativeAdModelHelper1: NativeAdHelper
    lateinit var nativeAdModelHelper2: NativeAdHelper
    /**
     * Ads are requested only when isPurchased() is true and the network is online; otherwise the
     * whole ad container is hidden.
     */
    override fun onInitView() {
        super.onInitView()
        val purchaseHelper = PurchaseHelper(this)
        if (purchaseHelper.isPurchased() && isNetworkAvailable(this)) {
            InterstitialAdHelper.loadAd(this)

            val config = getChildModePrefs(this)
            // When ads are disabled in the child-mode prefs this returns early, and the ad
            // container is left visible but unfilled.
            if (!config.isAdEnabled()) return

            // Ad mode 1 inflates the custom child-mode layout into flCustomAdView, with a big
            // shimmer view shown while loading; any other mode uses the standard Medium or Big
            // template in flAdplaceholder.
            if (config.getAdMode() == 1) {
                nativeAdModelHelper.showAd(
                    AdType.Custom,
                    findViewById<FrameLayout>(R.id.flCustomAdView),
                    LayoutInflater.from(this).inflate(R.layout.custom_shimmer_loading_big, null),
                    LayoutInflater.from(this).inflate(R.layout.custom_native_child_mode, null)
                )

            } else {
                if (isMediumNativeEnabled(this)) {
                    nativeAdModelHelper1.showAd(
                        AdType.Medium,
                        mBinding.flAdplaceholder
                    )
                } else {
                    nativeAdModelHelper2.showAd(
                        AdType.Big,
                        mBinding.flAdplaceholder
                    )
                }

            }

        } else {
            mBinding.adLayout.adContainer.visibility = View.GONE

        }
    }

    /**
     * Publishes this instance through the companion so other code can reach the live screen;
     * onDestroy clears it again.
     */
    override fun onInitData() {
        super.onInitData()
        currentActivity = this
        mBinding.ivBack.setOnClickListener { onBackPressed() }

        // The prefix is a static field on SubscriptionDialog, so it stays "Child" for any later
        // dialog until another screen overwrites it.
        SubscriptionDialog.analyticsPrefix = "Child"
        CommonUtils.logActivityOpen(this, "ChildModeActivity")
        mBinding.btnChildMode.setOnClickListener(this)
        mBinding.btnInfo.setOnClickListener(this)
        mBinding.btnSettings.setOnClickListener(this)
        nativeAdModelHelper = NativeAdHelper(this)
        nativeAdModelHelper1 = NativeAdHelper(this)
        nativeAdModelHelper2 = NativeAdHelper(this)

    }


    /**
     * When IS_ON_DEACTIVATE_POCKET is set, back clears that flag and opens MainHomeActivity
     * (single top, new task) instead of popping this screen. Otherwise it behaves as a normal back
     * press.
     */
    override fun onBackPressed() {
        if (PrefsStore.getBooleanWithDefault(applicationContext,
                PrefsStore.IS_ON_DEACTIVATE_POCKET, false)
        ) {
            PrefsStore.putBoolean2(applicationContext,
                PrefsStore.IS_ON_DEACTIVATE_POCKET, false)
            // The interstitial is considered only when interstitialSkipped is false and
            // isPurchased() is true, and it is shown only if the prefs allow it and the device is
            // online. In every other case navigation happens at once.
            if (!interstitialSkipped && PurchaseHelper(this).isPurchased()) {
                val config = getChildModePrefs(this)
                if (config.shouldShowInterstitial() && isNetworkAvailable(this)) {

                    with(InterstitialAdHelper) {
                        // showAd is reached through with(InterstitialAdHelper) as a member
                        // extension. Navigation runs inside its callback, so the screen stays open
                        // until the ad flow reports back; both callback arguments are ignored.
                        this@ChildModeMainActivity.showAd { _, _ ->
                            CommonUtils.isAdShow = false
                            val i = Intent(this@ChildModeMainActivity, MainHomeActivity::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            this@ChildModeMainActivity.startActivity(i)
                            this@ChildModeMainActivity.finish()
                            this@ChildModeMainActivity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
                        }
                    }

                } else {
                    val i = Intent(this, MainHomeActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                    finish()
                    overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
                }
            } else {
                val i = Intent(this, MainHomeActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
                overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
            }
        } else {

            super.onBackPressed()
            overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
        }

        // Runs after every branch, so a skip request set in the companion only applies to the next
        // back press.
        interstitialSkipped = false
    }

    /**
     * Debounces clicks: a click within transitionDuration of the last accepted click (startTime)
     * is dropped. Because v!! throws on null, a null view crashes here.
     */
    override fun onClick(v: View?) {

        if (SystemClock.elapsedRealtime() - startTime < transitionDuration) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
        when (v!!.id) {
            R.id.btnChildMode -> {
                // The dialog is keyed by SHOW_PHONE_STATE_PRIVACY, and its callback starts the
                // phone-permission step that leads to updateChildModeState.
                PrivacyPolicyDialog(
                    this,
                    getString(R.string.announcer_phone_state_privacy),
                    PrefsStore.SHOW_PHONE_STATE_PRIVACY
                ) {
                    requestPhonePermission()
                }
            }
            R.id.btnSettings -> {
                // Settings stay closed while isServiceRunning reports the lock service; the user is
                // told to turn child mode off first.
                if (CommonUtils.isServiceRunning(
                        ChildProtectServiceLock::class.java,
                        this
                    )
                ) {
                    showShortToast(
                        this,
                        getString(R.string.msg_disable_child_mode_first)
                    )
                    return
                }
                val intent = Intent(this, ChildModeSettingsActivity::class.java)
                startActivity(intent)
            }
            R.id.btnInfo -> {
                // This assigns the activity's own intent property before launching InfoActivity
                // with "ChildMode" under "infoname".
                intent = Intent(this, InfoActivity::class.java)
                intent.putExtra("infoname", "ChildMode")
                startActivity(intent)
            }
        }
    }

    /**
     * Replaces any open dialogs with a SubscriptionDialog; its callback stores an ad-shown count
     * of 1.
     */
    private fun showSetupDialog() {
        dismissActiveDialogs(this)
        activeDialog = SubscriptionDialog(this) {
            getChildModePrefs(this).setAdShownCount(1)
        }
    }

    /**
     * Same as showSetupDialog, but adDismissed stays true while the dialog is up so onResume does
     * not open a second one; the callback clears it.
     */
    private fun showWelcomeDialog() {
        dismissActiveDialogs(this)
        adDismissed = true
        activeDialog = SubscriptionDialog(this) {
            adDismissed = false
            getChildModePrefs(this).setAdShownCount(1)
        }
    }

    /**
     * Asks whether to lock now or at a chosen time. lan is the saved language code and is passed
     * to onTimeSet so the locale can be restored after the English-only time picker.
     */
    private fun showLockOptions(lan: String) {
        val message = getString(R.string.msg_enable_child_mode_first_time)
        val lockNowLabel = getString(R.string.label_lock_now)
        val setTimeLabel = getString(R.string.label_set_time)
        DialogNavigator(this, message, lockNowLabel, setTimeLabel) { lockNow ->
            if (lockNow) {
                logEvent(this, "ChildServiceStart_LockNow")

                // LockDurationDialog returns hour and minute as strings; "-1" for both means the
                // user backed out and nothing happens.
                LockDurationDialog(this, true) { hour, minute ->
                    if (hour == "-1" && minute == "-1") {
                        // User cancelled
                    } else {
                        var hour = hour
                        var minute = minute
                        // Normalises the strings so that any zero value becomes empty and a single
                        // leading zero is dropped: "05" becomes "5", "00" becomes "0" and then "",
                        // "0" becomes "", and "10" is kept.
                        if (hour.length != 2 && hour[0] == '0') {
                            hour = ""
                        } else if (hour.length == 2 && hour[0] == '0') {
                            Log.e(classTag, "showRateDialogc: in a ")
                            hour = hour[1].toString() + ""
                            if (hour.length != 2 && hour[0] == '0') {
                                hour = ""
                            }
                        }
                        if (minute.length != 2 && minute[0] == '0') {
                            minute = ""
                        } else if (minute[0] == '0' && minute.length == 2) {
                            minute = minute[1].toString() + ""
                            if (minute.length != 2 && minute[0] == '0') {
                                minute = ""
                            }
                        }

                        val hourEmpty = hour.isEmpty()
                        val minuteEmpty = minute.isEmpty()
                        // A duration of zero hours and zero minutes is rejected with a toast, and
                        // the lock is not started.
                        if (hourEmpty && minuteEmpty) {
                            Toast.makeText(
                                this,
                                getString(R.string.please_select_time),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Empty parts go back to "0" so toInt() works. For example, hour "00"
                            // and minute "30" become "" and "30", then "0" and "30", and are shown
                            // as "00:30".
                            if (hour.isEmpty()) hour = "0"
                            if (minute.isEmpty()) minute = "0"

                            val isNoBreak = getChildModePrefs(this).isNoBreakTimeEnabled()
                            // The no-break-time message takes only the duration; the other takes
                            // the duration plus the stored break time.
                            val alertMessage = if (isNoBreak) {
                                String.format(
                                    getString(R.string.msg_lock_now_confirmation_no_break_time),
                                    "${numberFormat.format(hour.toInt())}:${numberFormat.format(minute.toInt())}"
                                )
                            } else {
                                String.format(
                                    getString(R.string.msg_lock_now_confirmation),
                                    "${numberFormat.format(hour.toInt())}:${numberFormat.format(minute.toInt())}",
                                    getChildModePrefs(this).getBreakTime()
                                )
                            }
                            val cancel = getString(R.string.cancel)
                            val start = getString(R.string.label_start)
                            // startChildMode runs only when the callback value is false; the same
                            // convention is used in onTimeSet.
                            DialogNavigator(this, alertMessage, cancel, start) { confirmed ->
                                if (!confirmed) {
                                    logEvent(this, lockNowStartAlertEvent)
                                    Log.e(classTag, "showRateDialog: -*-*-")
                                    // Marks the lock as in progress. The set-time path stores
                                    // false here, so this flag tells the two modes apart in later
                                    // reads.
                                    getChildModePrefs(this).setLockInProgress(true)
                                    val calendar = Calendar.getInstance()
                                    // Uses Calendar.HOUR (0–11) with AM_PM, and 0 is shown as 12:
                                    // at 00:15 the start is "12", "15", "AM". The minute is stored
                                    // unpadded, so 09:05 gives "5".
                                    var startHour = calendar.get(Calendar.HOUR)
                                    val startMinute = calendar.get(Calendar.MINUTE)
                                    val amPm = if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                                        "AM"
                                    } else {
                                        "PM"
                                    }
                                    if (startHour == 0) {
                                        startHour = 12
                                    }
                                    Log.d(classTag, "setEnableChildMode:  Hour -->$startHour")
                                    Log.d(classTag, "setEnableChildMode:  minute -->$startMinute")
                                    Log.d(classTag, "setEnableChildMode:  am_pm -->$amPm")
                                    startChildMode(
                                        startHour.toString(),
                                        startMinute.toString(),
                                        amPm,
                                        hour,
                                        minute
                                    )
                                }
                            }
                        }
                    }
                }

            } else {

                logEvent(this, "ChildServiceStart_SetTime")
                // The set-time path stores the in-progress flag as false before the picker opens,
                // even if the user later cancels.
                getChildModePrefs(this).setLockInProgress(false)
                val c = Calendar.getInstance()
                val hour = c.get(Calendar.HOUR_OF_DAY)
                val minute = c.get(Calendar.MINUTE)
                // The locale is switched to English before the picker is built; onTimeSet switches
                // back to the saved language when lan is not "en".
                with(CommonUtils) { applyEnglishLocale() }
                // Opens in 12-hour mode (last argument false), preset to the current hour and
                // minute.
                val timePickerDialog = TimePickerDialog(
                    this,
                    { view, hourOfDay, minute ->
                        onTimeSet(lan, view, hourOfDay, minute)
                    },
                    hour, minute,
                    false
                )
                timePickerDialog.show()
            }
        }
    }

    /**
     * Turns the picked time into a 12-hour start (hour, minute, AM/PM), then asks for a lock
     * duration and a confirmation before calling startChildMode. The picked time is only stored as
     * text, with no check against the current time.
     */
    private fun onTimeSet(
        lan: String,
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int
    ) {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hourOfDay)
        c.set(Calendar.MINUTE, minute)
        val AM_PM = if (c.get(Calendar.AM_PM) == Calendar.AM) {
            "AM"
        } else {
            "PM"
        }
        // Calendar.HOUR is 0–11, so midnight and noon map to "12". For example, a pick of 13:05
        // gives mHour "1" and "PM", and 00:30 gives "12" and "AM".
        var mHour = "" + c.get(Calendar.HOUR)
        if (c.get(Calendar.HOUR) == 0) {
            mHour = "12"
        }
        Log.e(this.classTag, "initView: " + mHour + ":" + c[Calendar.MINUTE] + " " + AM_PM)
        // Restores the user's language after the English picker so the following dialogs use the
        // app language.
        if (lan != "en") with(CommonUtils) { applySavedLanguage() }
        LockDurationDialog(this, true) { hour, minute ->
            if (hour == "-1" && minute == "-1") {
                // User cancelled
            } else {
                var setHours = hour
                var setMinutes = minute
                // Same zero-stripping as the lock-now path: "07" becomes "7", while "0" or "00"
                // becomes "" and then counts as unset.
                if (hour.length != 2 && hour[0] == '0') {
                    setHours = ""
                } else if (hour.length == 2 && hour[0] == '0') {
                    Log.e(classTag, "showRateDialogc: in a ")
                    setHours = hour[1].toString() + ""
                    if (setHours.length != 2 && setHours[0] == '0') {
                        setHours = ""
                    }
                }
                if (minute.length != 2 && minute[0] == '0') {
                    setMinutes = ""
                } else if (minute[0] == '0' && minute.length == 2) {
                    setMinutes = minute[1].toString() + ""
                    if (setMinutes.length != 2 && setMinutes[0] == '0') {
                        setMinutes = ""
                    }
                }
                val hourEmpty = setHours.isEmpty()
                val minuteEmpty = setMinutes.isEmpty()

                if (hourEmpty && minuteEmpty) {
                    Toast.makeText(this, getString(R.string.please_select_time), Toast.LENGTH_SHORT)
                        .show()
                } else {

                    if (setHours.isEmpty()) setHours = "0"
                    if (setMinutes.isEmpty()) setMinutes = "0"

                    // Both texts are padded by numberFormat for display only, so 1:05 PM is shown
                    // as "01:05 PM". The local startTime is message text and is not the
                    // click-debounce timestamp read in onClick.
                    val duration =
                        "${numberFormat.format(setHours.toInt())}:${numberFormat.format(setMinutes.toInt())}"
                    val startTime = numberFormat.format(mHour.toInt()) + ":" +
                            numberFormat.format(c.get(Calendar.MINUTE)) + " " + AM_PM
                    val alertMessage = if (getChildModePrefs(this).isNoBreakTimeEnabled()) {
                        String.format(
                            getString(R.string.msg_lock_set_time_confirmation_no_break_time),
                            duration,
                            startTime
                        )
                    } else {
                        String.format(
                            getString(R.string.msg_lock_set_time_confirmation),
                            duration,
                            startTime,
                            getChildModePrefs(this).getBreakTime()
                        )
                    }
                    val cancel = getString(R.string.cancel)
                    val start = getString(R.string.label_start)
                    DialogNavigator(this, alertMessage, cancel, start) { confirmed ->
                        logEvent(this, setTimeStartAlertEvent)
                        Log.e(classTag, "showRateDialog: -*-*-")
                        if (!confirmed) {
                            // The start hour and minute are passed unpadded ("1", "5"), unlike the
                            // padded text in the message.
                            startChildMode(
                                mHour,
                                c[Calendar.MINUTE].toString(),
                                AM_PM,
                                setHours,
                                setMinutes
                            )
                        }
                    }

                }
            }
        }
    }

    // Stores the lock schedule, starts the lock service and sends the user to the home screen
    private fun startChildMode(
        startHour: String,
        startMinute: String,
        amPm: String,
        hours: String,
        minutes: String
    ) {
        // Each value is written as a string in its own call. The duration is written after the
        // enable and active flags.
        getChildModePrefs(this).setLockStartHour(startHour)
        getChildModePrefs(this).setLockStartMinute(startMinute)
        getChildModePrefs(this).setLockStartAmPm(amPm)
        getChildModePrefs(this).setChildModeEnabled(true)
        getChildModePrefs(this).setLockActive(true)
        getChildModePrefs(this).setLockDurationHour(hours)
        getChildModePrefs(this).setLockDurationMinute(minutes)
        // Reads back the flag just written, so the icon reflects whatever the prefs store returns.
        if (getChildModePrefs(this).isChildModeEnabled()) {
            mBinding.ivChildModeState.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pause2
                )
            )
        } else {
            logEvent(this, "ChildServiceOff")
            mBinding.ivChildModeState.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_start
                )
            )
        }
        // Marks child mode as running in the prefs before the service check below, so it is set
        // whether or not a new service is started.
        getChildModePrefs(this).setChildModeRunning(true)
        // Registering the receiver, starting the service and leaving for the launcher happen only
        // while isServiceRunning reports false for the lock service. Otherwise only the preferences
        // are updated.
        if (!CommonUtils.isServiceRunning(ChildProtectServiceLock::class.java, this)) {
            // The phone-state receiver is registered on this activity's context for
            // "android.intent.action.PHONE_STATE" at runtime.
            val receiver = ChildProtectServiceLock.PhoneCallReceiver()
            val filter = IntentFilter()
            filter.addAction("android.intent.action.PHONE_STATE")
            registerReceiver(receiver, filter)
            // API 26 and above need startForegroundService for a service started this way; the
            // service must then call startForeground itself.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(Intent(this, ChildProtectServiceLock::class.java))
            } else {
                startService(Intent(this, ChildProtectServiceLock::class.java))
            }
            // Sends the user to the launcher and finishes this screen. If the launch throws, the
            // stack trace is printed and the screen stays open with the service already started.
            try {
                val homeIntent = Intent("android.intent.action.MAIN")
                homeIntent.addCategory("android.intent.category.HOME")
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Repeats the icon-and-service sync that onResume does inline; it reads the stored flag and
     * never changes it.
     */
    fun refreshChildModeIcon() {
        if (getChildModePrefs(this).isChildModeEnabled()) {
            mBinding.ivChildModeState.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pause2
                )
            )
        } else {
            mBinding.ivChildModeState.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_start
                )
            )
            // Stops the lock service when the stored flag is off but isServiceRunning still reports
            // it.
            if (CommonUtils.isServiceRunning(
                    ChildProtectServiceLock::class.java,
                    this
                )
            ) stopService(Intent(this, ChildProtectServiceLock::class.java))
        }

    }

    override fun onDestroy() {
        // The identity check keeps a newer instance registered if an older one is destroyed after
        // the newer one has started.
        if (currentActivity === this) {
            currentActivity = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Binds the quiz action button on every resume under the "ChildMode" tag.
        ActionButtonBinder.setupActionButton(this, mBinding.qurekaLayout.ivPlayQuiz, "ChildMode")

        Log.d(classTag, "onResume: ")
        val config = getChildModePrefs(this)
        // Refreshes the same slot chosen in onInitView, passing the current isPurchased() result
        // each time. This runs even when onInitView skipped loading ads.
        if (config.getAdMode() == 1) {
            nativeAdModelHelper.refreshAd(
                PurchaseHelper(this).isPurchased(),
                AdType.Custom,
                findViewById<FrameLayout>(R.id.flCustomAdView),
                LayoutInflater.from(this).inflate(R.layout.custom_native_child_mode, null)
            )
        } else {
            if (isMediumNativeEnabled(this)) {
                nativeAdModelHelper1.refreshAd(
                    PurchaseHelper(this).isPurchased(),
                    AdType.Medium,
                    mBinding.flAdplaceholder
                )
            } else {
                nativeAdModelHelper2.refreshAd(
                    PurchaseHelper(this).isPurchased(),
                    AdType.Big,
                    mBinding.flAdplaceholder
                )
            }

        }


        // Keeps the icon in step with the stored flag. When child mode is off but isServiceRunning
        // still reports the service, the service is stopped.
        if (getChildModePrefs(this).isChildModeEnabled()) mBinding.ivChildModeState.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_pause2
            )
        ) else {
            mBinding.ivChildModeState.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_start
                )
            )
            if (CommonUtils.isServiceRunning(
                    ChildProtectServiceLock::class.java,
                    this
                )
            ) stopService(Intent(this, ChildProtectServiceLock::class.java))
        }
        // The gift and blast animations are hidden only when isPurchased() is false; otherwise
        // their visibility is left as the layout has it.
        val giftView = findViewById<LottieAnimationView>(R.id.iv_gift)
        val blastView = findViewById<LottieAnimationView>(R.id.iv_blast)
        val purchaseHelper = PurchaseHelper(this)
        if (purchaseHelper.isPurchased()) {

            // Shows the welcome SubscriptionDialog when the pocket-deactivate flag is set, the
            // subscription count exceeds freeServiceLimit, and no such dialog is already up
            // (adDismissed false).
            if (PrefsStore.getBooleanWithDefault(
                    applicationContext,
                    PrefsStore.IS_ON_DEACTIVATE_POCKET,
                    false
                ) &&
                config.getSubscriptionCount() > CommonUtils.freeServiceLimit &&
                adDismissed == false
            ) {
                // onResume runs on the main thread, so runOnUiThread executes the block
                // immediately rather than posting it.
                runOnUiThread {
                    showWelcomeDialog()
                }
            }
        } else {
            hide(giftView)
            hide(blastView)
        }

        // When isPurchased() is false, any SubscriptionDialog still held from earlier is closed.
        if (!purchaseHelper.isPurchased()) {
            activeDialog?.dialog?.dismiss()
        }
    }

    /**
     * US symbols keep ASCII digits whatever the device locale.
     */
    private val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    /**
     * The "00" pattern pads to at least two digits: 5 becomes "05", 12 stays "12", and 123 stays
     * "123". It is used only for confirmation text.
     */
    val numberFormat: NumberFormat = DecimalFormat("00", decimalFormatSymbols)
    /**
     * True only while the welcome dialog from showWelcomeDialog is open.
     */
    var adDismissed = false
    /**
     * Holds the last SubscriptionDialog shown from this screen; onResume dismisses its dialog when
     * isPurchased() is false.
     */
    var activeDialog: SubscriptionDialog? = null

    override fun createBinding(layoutInflater: LayoutInflater): ScrollDetailBinding {
        return ScrollDetailBinding.inflate(layoutInflater)
    }

    /**
     * Explains the draw-over-apps requirement, then opens the system overlay settings for this
     * package. The result comes back through REQUEST_OVERLAY.
     */
    private fun showOverlayPermissionDialog() {
        val title = getString(R.string.label_draw_overlay)
        val message = getString(R.string.msg_permission_draw_overlay)

        PermissionDialog2(this, title, message) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            // Both flags are set before launching the settings screen; isOverlayRequested is
            // cleared again at the start of updateChildModeState.
            externalLaunch = true
            CommonUtils.isOverlayRequested = true
            launchActivityForResult(intent, REQUEST_OVERLAY)
        }
    }

    /**
     * Returning from overlay settings replays the child-mode button click when the overlay grant
     * is now present. The grant is read from canDrawOverlays, not from resultCode.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultReceived(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_OVERLAY -> {
                if (PermissionUtils.canDrawOverlays(this)) {
                    // The replayed click goes through onClick's debounce and restarts the flow
                    // from the privacy dialog.
                    mBinding.btnChildMode.performClick()
                }
            }

        }
    }

    /**
     * Continues to updateChildModeState once READ_PHONE_STATE is held, either already or after the
     * runtime request.
     */
    private fun requestPhonePermission() {
        val permissions = arrayListOf("android.permission.READ_PHONE_STATE")

        if (CommonUtils.hasAllPermissions(this, permissions)) {
            updateChildModeState()
        } else {
            EzPermission.with(this)
                .permissions(permissions)
                .request { granted, denied, permanentlyDenied ->
                    Log.e("TAG", "invoke: granted--->" + granted.size)
                    Log.e("TAG", "invoke: denied--->$denied")
                    Log.e("TAG", "invoke: permanentlyDenied--->$permanentlyDenied")
                    CommonUtils.hasPendingRequest = false
                    externalLaunch = true
                    // Only one permission is requested, so a granted list of size 1 means it was
                    // given.
                    if (granted.size == 1) {

                        updateChildModeState()

                    } else if (denied.isNotEmpty()) {
                        Log.e("TAG", "invoke: denied pal-->" + granted.size)
                        // A plain denial asks again at once, so the prompt repeats until the user
                        // grants it or it becomes permanently denied.
                        requestPhonePermission()
                    } else if (permanentlyDenied.size <= 1) {
                        Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size)
                        CommonUtils.hasPendingRequest = false
                        externalLaunch = true

                        // The positive button is labelled cancel and does nothing; the negative
                        // button opens the app's settings page. The dialog cannot be cancelled by
                        // tapping outside it.
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.phone_call_permission_required))
                            .setMessage(getString(R.string.phone_call_permission_message) + " Read Phone State.")
                            .setPositiveButton(getString(R.string.cancel)) { _, _ -> }
                            .setNegativeButton(getString(R.string.open_settings)) { _, _ ->
                                openAppSettings()
                            }
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                }
        }
    }

    /**
     * Opens this app's details page in system settings as a new task, after clearing the
     * pending-request flag.
     */
    private fun openAppSettings() {
        CommonUtils.hasPendingRequest = false
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    /**
     * Acts as a toggle on the stored child-mode flag. When it is off, the flow checks the overlay
     * grant, then the other six features, then the subscription count before offering lock
     * options. When it is on, it turns child mode off.
     */
    private fun updateChildModeState() {
        CommonUtils.isOverlayRequested = false
        // The saved language code defaults to "en". Any other value, such as "fr", is reapplied
        // before the lock dialogs and after the English time picker.
        val language = PrefsStore.getStringWithDefault(
            this,
            "languageA",
            "en"
        )
        val config = getChildModePrefs(this)
        if (!config.isChildModeEnabled()) {
            if (PermissionUtils.canDrawOverlays(this)) {
                // Child mode is blocked while any one of the six clap, whistle, alarm,
                // pocket-alarm, battery or charger flags is set.
                if (PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_CLAP_SERVICE_START,
                        false
                    ) ||
                    PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_WHISTLE_SERVICE_START,
                        false
                    ) ||
                    PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_ALARM_ACTIVE,
                        false
                    ) ||
                    PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE,
                        false
                    ) ||
                    PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_BATTERY_ALERT,
                        false
                    ) ||
                    PrefsStore.getBooleanWithDefault(
                        applicationContext,
                        PrefsStore.IS_CHARGER_ALERT,
                        false
                    )
                ) {
                    val message = getString(R.string.msg_other_service_start)
                    externalLaunch = true
                    val title = getString(R.string.alert)
                    // On yes, open dialogs are dismissed and the button click is replayed, which
                    // re-enters this flow from the privacy dialog. This method does not change the
                    // six flags.
                    ConfirmDialog(this, title, message) { yes ->
                        if (yes) {
                            dismissActiveDialogs(this)
                            mBinding.btnChildMode.performClick()
                        }
                    }

                } else {

                    Log.d(
                        classTag,
                        "setEnableChildMode: config.subscriptionCountChildModeService ->" + config.getSubscriptionCount()
                    )
                    val runnable: Runnable
                    // When the subscription count is above freeServiceLimit and isPurchased() is
                    // true, the setup dialog is shown instead of the lock options.
                    if (config.getSubscriptionCount() > CommonUtils.freeServiceLimit &&
                        PurchaseHelper(this).isPurchased()
                    ) {
                        runnable = Runnable {
                            showSetupDialog()
                        }
                    } else {
                        if (language != "en") with(CommonUtils) { applySavedLanguage() }
                        runnable = Runnable {
                            showLockOptions(language)
                        }
                    }
                    runOnUiThread(runnable)
                }
            } else {
                showOverlayPermissionDialog()
            }
        } else {

            // Disable child mode
            getChildModePrefs(this).setChildModeEnabled(false)
            // The service is stopped after the enabled flag is cleared, and the running flag is
            // cleared after that.
            stopService(Intent(this, ChildProtectServiceLock::class.java))
            getChildModePrefs(this).setChildModeRunning(false)
            // Reads back the flag just cleared, so the icon and the "ChildServiceOff" event follow
            // what the store returns.
            if (getChildModePrefs(this).isChildModeEnabled()) {
                mBinding.ivChildModeState.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_pause2
                    )
                )
            } else {
                logEvent(this, "ChildServiceOff")
                mBinding.ivChildModeState.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_start
                    )
                )
            }
        }
    }

    override fun getHostActivity(): AppCompatActivity = this

    companion object {
        /**
         * Request code for the overlay settings launch, matched in onActivityResultReceived.
         */
        const val REQUEST_OVERLAY = 101
        /**
         * Set in onInitData; onDestroy clears it while it still holds that instance.
         */
        var currentActivity: ChildModeMainActivity? = null
        /**
         * Process-wide flag: when true, the next onBackPressed skips the interstitial, and every
         * onBackPressed resets it. Nothing in this class sets it to true.
         */
        var interstitialSkipped = false
    }
}
