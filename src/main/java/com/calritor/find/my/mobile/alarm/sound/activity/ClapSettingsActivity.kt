/*
 * Lets the user set up clap detection: how many claps trigger it, plus notification, flash and
 * "smart" switches, loaded from PrefsStore and saved back to it. initViews copies the stored
 * values into the seek bar, the on/off icon pairs and the matching Boolean fields. onClick flips
 * those fields and icons and raises settingsChanged, which onBackPressed checks before leaving.
 * Saving writes every field to PrefsStore, schedules an immediate broadcast to
 * ClapNotificationReceiver, restarts ClapWhistleFlashService if it is marked as started, and
 * finishes. onCreate must run initViews before any click arrives, and it assigns analytics, which
 * every toggle dereferences with !!.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable
import com.akshay.harsoda.permission.helper.request.PermissionDialogBuilder
import permissionhelper.PermissionHelper
import permissionlistener.PermissionListener
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.ScreenUtils as DisplayUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.extension.getSettings
import com.calritor.find.my.mobile.alarm.sound.extension.hide
import com.calritor.find.my.mobile.alarm.sound.extension.isTablet
import com.calritor.find.my.mobile.alarm.sound.extension.show
import com.calritor.find.my.mobile.alarm.sound.receiver.ClapNotificationReceiver
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.calritor.find.my.mobile.alarm.sound.utils.TorchFlasher
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.nativead.NativeAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.example.app.appcenter.utils.externalLaunch
import com.google.firebase.analytics.FirebaseAnalytics
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Each switch is drawn as two ImageViews, an "on" icon and an "off" icon, and only one of them is
 * visible at a time. The matching Boolean field always follows the visible icon, so tapping the
 * visible icon both flips the field and swaps which icon shows.
 */
class ClapSettingsActivity : BaseActivity(), View.OnClickListener {

    private var camera: Camera? = null
    private var torchFlasher: TorchFlasher? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * Read from ALERT_VOLUME in initViews and written back by saveSettings. No code here changes
     * it, so the stored value, or 10 when the key is missing, is saved again as it was.
     */
    private var volume: Int = 0
    private var listening: Boolean = false
    /**
     * There are three ad helpers, one for each ad layout (custom, medium on tablets, big
     * otherwise). onCreate and onResume pick the same branch, so a refresh reaches the helper that
     * loaded the ad.
     */
    lateinit var nativeAdModelHelper: NativeAdHelper
    lateinit var nativeAdModelHelper1: NativeAdHelper
    lateinit var nativeAdModelHelper2: NativeAdHelper
    /**
     * Becomes true when the frequency slider is released or any switch changes. It is never reset,
     * so once true every back press brings up the save dialog.
     */
    private var settingsChanged: Boolean = false
    /**
     * These three Booleans are the pending, unsaved switch states. They start from PrefsStore in
     * initViews, and saveSettings persists them only on save.
     */
    private var notifyEnabled: Boolean = false
    private var flashEnabled: Boolean = false
    private var smartEnabled: Boolean = false
    private var asyncTask: AsyncTask<*, *, *>? = null

    /**
     * The dialog click lambdas call these static entry points. Because they sit in the companion,
     * they can reach the private saveSettings. The view argument is passed along but never read.
     */
    companion object {

        fun onSaveClick(dialog: Dialog, activity: ClapSettingsActivity, view: View?) {
            saveAndExit(dialog, activity, view)
        }

        fun onExitClick(dialog: Dialog, activity: ClapSettingsActivity, view: View?) {
            exitActivity(dialog, activity, view)
        }

        fun onDismissClick(dialog: Dialog, view: View?) {
            dismissDialog(dialog, view)
        }

        private fun dismissDialog(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        private fun exitActivity(dialog: Dialog, activity: ClapSettingsActivity, view: View?) {
            dialog.dismiss()
            activity.finish()
            activity.overridePendingTransition(AppResources.AnimIds.anim_enter, AppResources.AnimIds.anim_exit)
        }

        /**
         * Order matters: the dialog closes first, then saveSettings writes the prefs, then the
         * activity finishes. saveSettings already finishes the activity through
         * stopServiceAndFinish, and the second finish() here has no added effect beyond the
         * transition.
         */
        private fun saveAndExit(dialog: Dialog, activity: ClapSettingsActivity, view: View?) {
            dialog.dismiss()
            activity.saveSettings()
            activity.finish()
            activity.overridePendingTransition(AppResources.AnimIds.anim_enter, AppResources.AnimIds.anim_exit)
        }
    }

    /**
     * Uppercases the first letter of the string and the first letter after each whitespace
     * character, and leaves every other character as it is. Example: "vivo y20" gives "Vivo Y20".
     * A non-letter does not use up the capital, so "1st place" gives "1St Place". Empty input
     * comes back unchanged.
     */
    private fun toTitleCase(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr: CharArray = str.toCharArray()
        var capitalizeNext: Boolean = true
        var phrase = ""
        for (c in arr) {
            // capitalizeNext only goes back to true on whitespace, so punctuation or digits before
            // a letter still let that letter be capitalized.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += c.uppercaseChar()
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }
        return phrase
    }

    /**
     * Loads the stored settings into the UI. It must run after setContentView, because every
     * lookup here is findViewById with !!.
     */
    private fun initViews() {
        Log.e("TAG", "initViews: deviceName-->" + getDeviceName())
        // The match ignores case. On a device whose name contains "vivo" the frequency defaults to
        // 1 when CLAP_FREQUENCY has never been saved, and to 2 everywhere else. A saved value is
        // used as it is on both branches.
        if (getDeviceName().contains("vivo", true)) {
            Log.e("TAG", "initViews: Vivo")
            val frequency = findViewById<IndicatorSeekBar>(AppResources.Id.sbClapFrequency)
            val intVal = PrefsStore.getIntWithDefault(
                applicationContext,
                PrefsStore.CLAP_FREQUENCY, 1
            )
            frequency!!.setProgress(intVal)
        } else {
            Log.e("TAG", "initViews: not Vivo")
            val frequency = findViewById<IndicatorSeekBar>(AppResources.Id.sbClapFrequency)
            val intVal = PrefsStore.getIntWithDefault(
                applicationContext,
                PrefsStore.CLAP_FREQUENCY, 2
            )
            frequency!!.setProgress(intVal)
        }
        // The label is set once from the slider's current progress. After that only onSeeking
        // keeps it updated.
        findViewById<TextView>(AppResources.Id.tvClapFrequency)!!.text = "" +
                findViewById<IndicatorSeekBar>(AppResources.Id.sbClapFrequency)!!.progress
        findViewById<IndicatorSeekBar>(AppResources.Id.sbClapFrequency)!!.onSeekChangeListener =
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    try {
                        findViewById<TextView>(AppResources.Id.tvClapFrequency)!!.text =
                            seekParams.progress.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                // Only releasing the slider marks a change. Dragging alone updates the label but
                // does not set settingsChanged.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    settingsChanged = true
                }
            }
        // Notification defaults to off and flash defaults to on when their keys have never been
        // written.
        if (PrefsStore.getBooleanWithDefault(
                applicationContext,
                PrefsStore.IS_CLAP_NOTIFY, false
            )
        ) {
            findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.visibility = View.VISIBLE
            findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.visibility = View.GONE
            notifyEnabled = true
        } else {
            findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.visibility = View.GONE
            findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.visibility = View.VISIBLE
            notifyEnabled = false
        }
        if (PrefsStore.getBooleanWithDefault(
                applicationContext,
                PrefsStore.IS_CLAP_FLASH, true
            )
        ) {
            findViewById<ImageView>(AppResources.Id.ivFlashOn)!!.visibility = View.VISIBLE
            findViewById<ImageView>(AppResources.Id.ivFlashOff)!!.visibility = View.GONE
            flashEnabled = true
        } else {
            flashEnabled = false
            findViewById<ImageView>(AppResources.Id.ivFlashOn)!!.visibility = View.GONE
            findViewById<ImageView>(AppResources.Id.ivFlashOff)!!.visibility = View.VISIBLE
        }

        // The smart switch uses getBoolean2, and its default for a missing key depends on that
        // helper.
        if (PrefsStore.getBoolean2(applicationContext, PrefsStore.IS_CLAP_NOTIFY_ONLY_WHEN_LOCKED)) {
            smartEnabled = true
            findViewById<ImageView>(AppResources.Id.ivSmartOn)!!.visibility = View.VISIBLE
            findViewById<ImageView>(AppResources.Id.ivSmartOff)!!.visibility = View.GONE
        } else {
            smartEnabled = false
            findViewById<ImageView>(AppResources.Id.ivSmartOn)!!.visibility = View.GONE
            findViewById<ImageView>(AppResources.Id.ivSmartOff)!!.visibility = View.VISIBLE
        }


        // The contains2 check means 10 is used whenever ALERT_VOLUME is missing. Otherwise the
        // stored value is read.
        if (PrefsStore.contains2(applicationContext, PrefsStore.ALERT_VOLUME)) {
            volume = PrefsStore.getIntWithDefault(
                applicationContext,
                PrefsStore.ALERT_VOLUME, 10
            )
        } else {
            volume = 10
        }
    }

    /**
     * Runs in every permission outcome (granted, denied, permanently denied), so externalLaunch is
     * set after any permission prompt.
     */
    private fun setAdFlag() {
        externalLaunch = true
    }

    /**
     * Writes the slider progress and the four pending fields to PrefsStore. It then schedules a
     * broadcast to ClapNotificationReceiver and hands off to stopServiceAndFinish. The prefs are
     * written before the broadcast and before the service restart, so both run after the new
     * values are stored.
     */
    private fun saveSettings() {
        PrefsStore.putInt2(
            applicationContext, PrefsStore.CLAP_FREQUENCY,
            findViewById<IndicatorSeekBar>(AppResources.Id.sbClapFrequency)!!.progress
        )
        PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_CLAP_NOTIFY, notifyEnabled)
        PrefsStore.putBoolean2(applicationContext, PrefsStore.IS_CLAP_FLASH, flashEnabled)
        PrefsStore.putBoolean2(
            applicationContext,
            PrefsStore.IS_CLAP_NOTIFY_ONLY_WHEN_LOCKED,
            smartEnabled
        )
        Log.e("saveChanges: ", "volume --> " + volume)
        PrefsStore.putInt2(applicationContext, PrefsStore.ALERT_VOLUME, volume)
        try {
            val notifyIntent = Intent(applicationContext, ClapNotificationReceiver::class.java)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 2 plus FLAG_CANCEL_CURRENT cancels any earlier pending broadcast with
            // the same request code and intent before this one is made. FLAG_IMMUTABLE meets the
            // rule that PendingIntents state their mutability on Android 12 and later.
            val pendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    applicationContext,
                    2,
                    notifyIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The one delivery is due at the current time. RTC_WAKEUP lets it wake the device.
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(), pendingIntent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopServiceAndFinish()
    }

    /**
     * If IS_CLAP_SERVICE_START is missing, the service is left alone. If it is true, the service
     * is stopped and started again only when CommonUtils no longer reports it as running. If it is
     * false, the service is only stopped. The activity then finishes in every case unless an
     * exception is thrown first.
     */
    private fun stopServiceAndFinish() {
        try {
            if (PrefsStore.contains2(applicationContext, PrefsStore.IS_CLAP_SERVICE_START)) {
                if (PrefsStore.getBoolean2(applicationContext, PrefsStore.IS_CLAP_SERVICE_START)) {
                    stopService(Intent(this@ClapSettingsActivity, ClapWhistleFlashService::class.java))
                    if (!CommonUtils
                            .isServiceRunningCtx(this@ClapSettingsActivity, ClapWhistleFlashService::class.java)) {
                        // From Android O on, a service started from here goes through
                        // startForegroundService. Older versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(
                                this@ClapSettingsActivity,
                                Intent(this@ClapSettingsActivity, ClapWhistleFlashService::class.java)
                            )
                        } else {
                            startService(
                                Intent(this@ClapSettingsActivity, ClapWhistleFlashService::class.java)
                            )
                        }
                    }
                } else {
                    stopService(Intent(this@ClapSettingsActivity, ClapWhistleFlashService::class.java))
                }
            }
            this@ClapSettingsActivity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releaseResources() {
        if (listening) {
            try {
                torchFlasher?.turnOffTorch()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                camera?.stopPreview()
                camera?.release()
                camera = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (asyncTask != null) {
                    if (asyncTask!!.status == AsyncTask.Status.RUNNING) {
                        asyncTask!!.cancel(true)
                        asyncTask = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shown when the user tries to turn on clap notifications while IS_WHISTLE_NOTIFY is already
     * set. In that case the switch stays off. The dialog cannot be cancelled by back or an outside
     * touch, so its OK button is the only way to close it.
     */
    @SuppressLint("SetTextI18n")
    fun showConfirmDialog() {
        val dialog = Dialog(this@ClapSettingsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(AppResources.Layout.dialog_notify_info)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        var okText = dialog.findViewById<TextView>(AppResources.Id.tvDialogOk)
        var titleText = dialog.findViewById<TextView>(AppResources.Id.tvDialogTitle)
        var textDescription = dialog.findViewById<TextView>(AppResources.Id.tvDialogMessage)

        textDescription.text = getString(AppResources.StringIds.notify_dialog_message)
        titleText.text = getString(AppResources.StringIds.notify_dialog_title)

        okText.setOnClickListener { v -> onDismissClick(dialog, v) }
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        // The width is 90% of the screen width from DisplayUtils. For example, 1080 px becomes 972
        // px. The height wraps the content.
        window.setLayout(
            (DisplayUtils.getScreenWidth() * 0.9).toInt(),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Returns the title-cased model when the model name already begins with the manufacturer, and
     * otherwise only the title-cased manufacturer. The check is case-sensitive. Example:
     * manufacturer "vivo" and model "vivo 1906" gives "Vivo 1906", while model "V2027" gives
     * "Vivo".
     */
    fun getDeviceName(): String {
        var manufacturer: String = Build.MANUFACTURER
        var model: String = Build.MODEL
        if (model.startsWith(manufacturer)) {
            return toTitleCase(model)
        }
        return toTitleCase(manufacturer)
    }

    /**
     * Plain accessors for the state fields. The setters change only the field and do not update
     * the icons, so the shown switch can drift from the field if they are called without a
     * matching visibility change.
     */
    fun getAnalytics(): FirebaseAnalytics? {
        return analytics
    }

    fun isSettingsChanged(): Boolean {
        return settingsChanged
    }

    fun isNotifyEnabled(): Boolean {
        return notifyEnabled
    }

    fun isFlashEnabled(): Boolean {
        return flashEnabled
    }

    fun isSmartEnabled(): Boolean {
        return smartEnabled
    }

    fun isListening(): Boolean {
        return listening
    }

    fun setNotifyEnabled(notifyEnabled: Boolean) {
        this.notifyEnabled = notifyEnabled
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        this.flashEnabled = flashEnabled
    }

    fun setAnalytics(analytics: FirebaseAnalytics?) {

        this.analytics = analytics
    }

    fun setSettingsChanged(settingsChanged: Boolean) {
        this.settingsChanged = settingsChanged
    }

    fun setSmartEnabled(smartEnabled: Boolean) {

        this.smartEnabled = smartEnabled
    }

    fun setListening(value: Boolean) {

        listening = value
    }

    /**
     * When there are unsaved changes, a save/discard dialog is shown in place of leaving. Only
     * outside touches are blocked, so the system back key can still dismiss it without choosing.
     * With no changes the activity finishes with the same transition the dialog paths use.
     */
    override fun onBackPressed() {
        if (settingsChanged) {
            val dialog = Dialog(this@ClapSettingsActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(AppResources.Layout.dialog_save_changes)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            val textExit = dialog.findViewById<TextView>(AppResources.Id.tvDialogCancel)
            val textSave: TextView = dialog.findViewById<TextView>(AppResources.Id.tvDialogOk)!!
            val textTitle: TextView = dialog.findViewById<TextView>(AppResources.Id.tvDialogTitle)!!
            val textMsg: TextView = dialog.findViewById<TextView>(AppResources.Id.tvDialogMessage)!!
            textMsg.text = "" + getString(AppResources.StringIds.save_changes_message)
            textTitle.text = "" + getString(AppResources.StringIds.save_changes_title)
            // Exit throws away the pending field values by finishing without saving. Save routes
            // through saveAndExit, which persists them first.
            textExit.setOnClickListener { v -> onExitClick(dialog, this, v) }
            textSave.setOnClickListener { v -> onSaveClick(dialog, this, v) }
            val window = dialog.window
            window!!.setGravity(Gravity.CENTER)
            window.setLayout(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            finish()
            overridePendingTransition(AppResources.AnimIds.anim_enter, AppResources.AnimIds.anim_exit)
        }
    }

    /**
     * updateClickTime is recorded before the view id is matched, so every tap handled here counts.
     * The layout row ids forward to whichever icon of their pair matches the current field. The
     * icon ids do the actual toggling.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun onClick(view: View?) {
        CommonUtils.updateClickTime()
        when (view!!.id) {
            AppResources.Id.ivBack -> onBackPressed()
            AppResources.Id.layoutNotify -> {
                // Below Android 13 no runtime permission is needed for notifications, so the row
                // forwards the tap at once. From 13 on, POST_NOTIFICATIONS is requested first, and
                // the tap is forwarded only from onGranted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (isNotifyEnabled()) {
                        findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.performClick()
                    } else {
                        findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.performClick()
                    }
                } else {
                    PermissionHelper.with(this@ClapSettingsActivity)
                        .permissions(
                            listOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        )
                        .ask()
                        .showDialog(true)
                        .dialog(
                            PermissionDialogBuilder()
                                .setTitleColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_primary
                                    )
                                )
                                .setPositiveColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_accent
                                    )
                                )
                                .setNegativeColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_primary
                                    )
                                )
                                .setBackgroundColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_primary
                                    )
                                )
                                .setMessage("Please, go to setting for allow permissions for Push Notifications.")
                        )
                        .execute(object : PermissionListener() {
                            override fun onGranted(fGrantedList: MutableSet<String>) {
                                setAdFlag()
                                if (isNotifyEnabled()) {
                                    findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.performClick()
                                } else {
                                    findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.performClick()
                                }
                            }

                            // On denial the switch stays as it was. Only externalLaunch is set
                            // before the listener's default handling runs.
                            override fun onDenied(fDeniedList: MutableSet<String>) {
                                setAdFlag()
                                super.onDenied(fDeniedList)
                            }

                            override fun onPermanentlyDenied(fPermanentlyDeniedList: MutableSet<String>) {
                                setAdFlag()
                                super.onPermanentlyDenied(fPermanentlyDeniedList)
                            }
                        })
                }
            }
            AppResources.Id.layoutFlash -> {
                if (flashEnabled) {
                    findViewById<ImageView>(AppResources.Id.ivFlashOn)!!.performClick()
                } else {
                    findViewById<ImageView>(AppResources.Id.ivFlashOff)!!.performClick()
                }
            }
            AppResources.Id.layoutSmart -> {
                if (smartEnabled) {
                    findViewById<ImageView>(AppResources.Id.ivSmartOn)!!.performClick()
                } else {
                    findViewById<ImageView>(AppResources.Id.ivSmartOff)!!.performClick()
                }
            }
            // Tapping the visible "off" icon turns the feature on, and tapping the "on" icon turns
            // it off. The field and the visible icon are swapped together.
            AppResources.Id.ivFlashOff -> {
                CommonUtils.logFirebaseEvent("clap_flash_off", analytics!!)
                settingsChanged = true
                flashEnabled = true
                findViewById<ImageView>(AppResources.Id.ivFlashOn)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppResources.Id.ivFlashOff)!!.visibility = View.GONE
            }
            AppResources.Id.ivFlashOn -> {
                CommonUtils.logFirebaseEvent("clap_flash_on", analytics!!)
                settingsChanged = true
                flashEnabled = false
                findViewById<ImageView>(AppResources.Id.ivFlashOn)!!.visibility = View.GONE
                findViewById<ImageView>(AppResources.Id.ivFlashOff)!!.visibility = View.VISIBLE
            }
            // Turning notifications on also goes through the permission request on Android 13 and
            // later. Both paths refuse to turn it on while IS_WHISTLE_NOTIFY is true and show
            // showConfirmDialog in its place.
            AppResources.Id.ivNotifyOff -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (PrefsStore.getBooleanWithDefault(
                            applicationContext,
                            PrefsStore.IS_WHISTLE_NOTIFY,
                            false
                        )
                    ) {
                        showConfirmDialog()
                    } else {
                        CommonUtils.logFirebaseEvent("clap_notify_off", analytics!!)
                        settingsChanged = true
                        notifyEnabled = true
                        findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.visibility = View.VISIBLE
                        findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.visibility = View.GONE
                    }
                } else {
                    PermissionHelper.with(this@ClapSettingsActivity)
                        .permissions(
                            listOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        )
                        .ask()
                        .showDialog(true)
                        .dialog(
                            PermissionDialogBuilder()
                                .setTitleColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_primary
                                    )
                                )
                                .setPositiveColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_accent
                                    )
                                )
                                .setNegativeColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_primary
                                    )
                                )
                                .setBackgroundColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        AppResources.Color2.permission_dialog_primary
                                    )
                                )
                                .setMessage("Please, go to setting for allow permissions for Push Notifications.")
                        )
                        .execute(object : PermissionListener() {
                            // This repeats the pre-13 branch, but only after the permission is
                            // granted, so a denied request leaves notifyEnabled false.
                            override fun onGranted(fGrantedList: MutableSet<String>) {
                                setAdFlag()
                                if (PrefsStore.getBooleanWithDefault(
                                        applicationContext,
                                        PrefsStore.IS_WHISTLE_NOTIFY,
                                        false
                                    )
                                ) {
                                    showConfirmDialog()
                                } else {
                                    CommonUtils.logFirebaseEvent("clap_notify_off", analytics!!)
                                    settingsChanged = true
                                    notifyEnabled = true
                                    findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.visibility =
                                        View.VISIBLE
                                    findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.visibility =
                                        View.GONE
                                }
                            }

                            override fun onDenied(fDeniedList: MutableSet<String>) {
                                setAdFlag()
                                super.onDenied(fDeniedList)
                            }

                            override fun onPermanentlyDenied(fPermanentlyDeniedList: MutableSet<String>) {
                                setAdFlag()
                                super.onPermanentlyDenied(fPermanentlyDeniedList)
                            }
                        })
                }
            }
            // Turning notifications off needs no permission, so it flips the state directly on
            // every version.
            AppResources.Id.ivNotifyOn -> {
                CommonUtils.logFirebaseEvent("clap_notify_on", analytics!!)
                settingsChanged = true
                notifyEnabled = false
                findViewById<ImageView>(AppResources.Id.ivNotifyOn)!!.visibility = View.GONE
                findViewById<ImageView>(AppResources.Id.ivNotifyOff)!!.visibility = View.VISIBLE
            }
            AppResources.Id.ivSmartOff -> {
                CommonUtils.logFirebaseEvent("clap_smart_off", analytics!!)
                settingsChanged = true
                smartEnabled = true
                findViewById<ImageView>(AppResources.Id.ivSmartOn)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppResources.Id.ivSmartOff)!!.visibility = View.GONE
            }
            AppResources.Id.ivSmartOn -> {
                CommonUtils.logFirebaseEvent("clap_smart_on", analytics!!)
                settingsChanged = true
                smartEnabled = false
                findViewById<ImageView>(AppResources.Id.ivSmartOn)!!.visibility = View.GONE
                findViewById<ImageView>(AppResources.Id.ivSmartOff)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * applySavedLanguage runs before super.onCreate and before the layout is inflated.
     * resolveTheme is applied through setTheme even when it returns 0, and 0 marks the start as
     * not granted. The app then restarts and returns early, so initViews and the analytics setup
     * are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        with(CommonUtils) { this@ClapSettingsActivity.applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.activity_clap_settings)
        granted = ActivityUtils.resolveTheme(this, screenName).also { setTheme(it) } != 0
        if (!granted) {
            ActivityUtils.restartApp(this)
            return
        }
        CommonUtils.logActivityOpen(this, "ClapSettingsActivity")
        this.nativeAdModelHelper = NativeAdHelper(this)
        this.nativeAdModelHelper1 = NativeAdHelper(this)
        this.nativeAdModelHelper2 = NativeAdHelper(this)
        // Ads load only when all three checks pass. Ad type 1 uses the custom layout with a
        // placeholder. Otherwise tablets get the medium layout and phones the big one, in the
        // shared fl_adplaceholder frame.
        if (PurchaseHelper(this).isPurchased() &&
            getSettings(this@ClapSettingsActivity).isAdsEnabled() &&
            isNetworkAvailable(this@ClapSettingsActivity)
        ) {
            if (getSettings(this@ClapSettingsActivity).getAdType() == 1) {
                nativeAdModelHelper.loadAd(
                    type = AdType.Custom,
                    frameLayout = findViewById<FrameLayout>(AppResources.Id.flCustomAdView)!!,
                    adView = LayoutInflater.from(this@ClapSettingsActivity).inflate(AppResources.Layout.layout_custom_native_ad, null),
                    placeView = LayoutInflater.from(this@ClapSettingsActivity).inflate(AppResources.Layout.layout_custom_native_ad_placeholder, null),
                    isOnlySmall = false,
                    isSmall = false,
                    onAdHide = { visible ->
                        if (PurchaseHelper(this@ClapSettingsActivity).isPurchased()) {
                            show(findViewById<FrameLayout>(AppResources.Id.flCustomAdView)!!)
                        } else {
                            hide(findViewById<FrameLayout>(AppResources.Id.flCustomAdView)!!)
                        }
                    }
                )
            } else if (isTablet(this@ClapSettingsActivity)) {
                nativeAdModelHelper1.loadAd(AdType.Medium, findViewById<FrameLayout>(AppResources.Id.fl_adplaceholder)!!)
            } else {
                nativeAdModelHelper2.loadAd(AdType.Big, findViewById<FrameLayout>(AppResources.Id.fl_adplaceholder)!!)
            }
        }
        initViews()
        // analytics is set only after initViews, but every onClick branch that logs dereferences
        // it with !!. This works because clicks can only arrive after onCreate has returned.
        analytics = FirebaseAnalytics.getInstance(this@ClapSettingsActivity)
    }

    /**
     * The quick-action button is rebound on every resume. The ad refresh follows the same
     * adType/tablet choice as onCreate and passes the current purchase state, but it does not
     * repeat the ads-enabled and network checks.
     */
    override fun onResume() {
        super.onResume()
        val playQuizButton = findViewById<ImageView>(AppResources.Id.ivPlayQuiz)!!
        ActionButtonBinder.bindActionButton(this, playQuizButton)
        if (getSettings(this@ClapSettingsActivity).getAdType() == 1) {
            nativeAdModelHelper.refreshAd(
                PurchaseHelper(this@ClapSettingsActivity).isPurchased(),
                AdType.Custom,
                findViewById<FrameLayout>(AppResources.Id.flCustomAdView)!!,
                LayoutInflater.from(this@ClapSettingsActivity).inflate(AppResources.Layout.layout_custom_native_ad_placeholder, null)
            )
        } else if (isTablet(this@ClapSettingsActivity)) {
            nativeAdModelHelper1.refreshAd(
                PurchaseHelper(this@ClapSettingsActivity).isPurchased(),
                AdType.Medium,
                findViewById<FrameLayout>(AppResources.Id.fl_adplaceholder)!!
            )
        } else {
            nativeAdModelHelper2.refreshAd(
                PurchaseHelper(this@ClapSettingsActivity).isPurchased(),
                AdType.Big,
                findViewById<FrameLayout>(AppResources.Id.fl_adplaceholder)!!
            )
        }
    }
}
