/*
 * Holds shared mutable state and helper functions for the app's screens: lists, flags and callback
 * fields live in this object for the life of the process, alongside preference key constants.
 * Dialog helpers keep their callback in an object field (privacyCallback, questionCallback,
 * notificationCallback), and later click or cancel handlers read that field, so opening another
 * such dialog replaces the callback the first one would call. The rating flow runs
 * showRatingDialog, then handleRatingSelection, then openAppInMarket, which clears canShowRate
 * until canDrawOverlays finds the overlay permission granted. The initPrefs functions seed
 * defaults only for missing keys. The remaining helpers check permissions, running services,
 * hardware, locale and file names, or send analytics events.
 */
package com.calritor.find.my.mobile.alarm.sound.common

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.ClapToFindPhoneApplication
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.extension.baseConfig
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.utils.RomUtil
import com.example.app.appcenter.utils.externalLaunch
import com.google.firebase.analytics.FirebaseAnalytics
import com.hsalf.smilerating.SmileRating
import app.history.BlockedNumber
import app.history.HistoryEntry
import app.history.HistoryItem
import app.history.HistoryModel
import app.history.HistoryRecord
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import java.util.Properties

/**
 * Each var here is one value per process, read and written by any caller. It goes back to the
 * initializer shown whenever the process starts again.
 */
object CommonUtils {



    var lastPath = ""


    var hasPendingRequest = false

    // Set while the overlay-permission screen is open for this app.
    var isOverlayRequested = false

    // Uses of a feature allowed before the subscription offer is shown.
    var freeServiceLimit = 3

    var shareInProgress = false


    var selectedToneName = ""

    var pocketModeActive = false

    var backupEnabled = false

    /**
     * Used as the PreferenceStore key for the chosen security question in handleQuestionSubmit,
     * while BACKUP_ANSWER keys the trimmed answer. Both are var, so reassigning either changes
     * where later submits write.
     */
    var BACKUP_QUESTION = "Backup Question"

    var BACKUP_ANSWER = "Backup Answer"


    var batteryListKey = "batterylist"

    // Alert levels of the battery screen, as stored under batteryListKey.
    var batterylist = ArrayList<String>()


    var attemptCount = 0


    var iconResId = 0

    var getVolumeLevel = 0

    var getSavedPackageNames: ArrayList<String> = ArrayList()
    const val LAST_REPEAT = "last_repeat"

    const val LAST_REPEAT_SMS = "last_repeat_sms"

    const val SMS_ANNOUNCE = "sms_announce"

    var currentMode = 1

    const val CALLER_NAME_ANNOUNCE = "caller_name_announce"

    const val SPEAKER_VOLUME = "speaker_volume"

    const val PITCH_SOUND = "pitch_sound"

    const val SPEED_CONTROL = "speed_control"

   const val TEXT_CALLER_BEFORE = "text_caller_before"
   const val TEXT_CALLER_AFTER = "text_caller_after"
   const val TEXT_SMS_BEFORE = "text_sms_before"
   const val TEXT_AFTER_SMS = "text_after_sms"
   const val SMS_CONTENT_ANNOUNCE = "sms_content_announce"
   const val CHOICE_ONE = 1
   const val CHOICE_TWO = 2
   const val CHOICE_THREE = 3
    // Permission Code
    const val REQUEST_CODE_NOTIFICATION = 13389
    const val REQUEST_CODE_OVERLAY = 133

    const val SCREEN_HEIGHT = "screen_height"

    /**
     * Set by showQuestionDialog and read through !! by the submit and cancel handlers, so it must
     * be non-null while that dialog is open. A second question dialog replaces it for both
     * dialogs.
     */
    var questionCallback:QuestionCallback?=null

    var speaker=false

    var nightModeOn=false

    var recordList = ArrayList<HistoryRecord>()

    var soundEnabled: Boolean=false

    var getSelectedPhone= ArrayList<HistoryModel>()

    var getSelectedEmail:String?=null

    var pitchEnabled=false


    var getSelectedPhoneNumber:String?=null


    var screenWakeLock: PowerManager.WakeLock? = null
    var cpuWakeLock: PowerManager.WakeLock? = null

    // True while FlashAlertService listens for calls
    var isCallFlashRunning = false
        private set

    /**
     * The only way to change isCallFlashRunning from outside the object, since its setter is
     * private.
     */
    fun setServiceRunning(running: Boolean) {
        isCallFlashRunning = running
    }

    /**
     * Created on the first playKeyTone call, at volume 60 on ToneGenerator's 0 to 100 scale, on
     * the system stream. If the constructor throws, lazy caches nothing and the next call tries
     * again.
     */
    private val keyTone by lazy { android.media.ToneGenerator(android.media.AudioManager.STREAM_SYSTEM, 60) }

    // Short beep for a PIN keypad press
    fun playKeyTone() {
        // Touching keyTone inside the try means a RuntimeException from creating the generator or
        // from playback is caught. It only prints a stack trace, and that 40 ms beep is skipped.
        try {
            keyTone.startTone(android.media.ToneGenerator.TONE_PROP_BEEP, 40)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }


    /**
     * Built once when the object is first used: the external storage root, then the shared Music
     * folder, then two nested app folders, joined with File.separator.
     */
    var musicPath = Environment.getExternalStorageDirectory()
        .path + File.separator + Environment.DIRECTORY_MUSIC + File.separator + "Clap to Find Phone"+File.separator+"Clap to Find My Phone"

    var isProcessing = false

    // Last click timestamp for simple debounce
    var lastClickTime: Long = 0

    // Debounce interval for clicks (ms)
    var debounceMs = 1000

    var pendingCount = 0

    var retryLimit = 3

    var isReading = false

    var notificationPending = false


    /**
     * requestNotificationAccess calls onNotSupported when RomUtil.isOppo() is false. Otherwise it
     * calls onAccessGranted or onAccessDenied, depending on the listener setting.
     */
    interface NotificationAccessCallback{

        fun onNotSupported()
        fun onAccessGranted()
        fun onAccessDenied()

    }

    var notificationCallback:NotificationAccessCallback?=null



    /**
     * Stores d in notificationCallback and then calls it through !!, so d must be non-null. The
     * check tests whether the secure listener setting contains this package name as a substring.
     * When access is missing, the callback runs first and the listener-settings screen opens after
     * it, in a new task because fContext need not be an Activity.
     */
    fun requestNotificationAccess(fContext: Context, d:NotificationAccessCallback?) {
        notificationCallback=d
        
        if (RomUtil.isOppo()) {
            try {
                val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"
                // Assigning the platform String to a non-null String throws when the setting is
                // unset. The catch below then takes the same denied path as a missing entry.
                val flat: String = Settings.Secure.getString(fContext.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS)
                val packageName: String = fContext.getPackageName()
                if (flat.contains(packageName)) {
                    notificationCallback!!.onAccessGranted()
                } else {
                    notificationCallback!!.onAccessDenied()
                    // Set just before leaving the app for the settings screen, as canDrawOverlays
                    // does before the overlay screen.
                    externalLaunch = true
                    fContext.startActivity(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ) // Notification Access Screen
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                notificationCallback!!.onAccessDenied()
                externalLaunch = true
                fContext.startActivity(
                    Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ) // Notification Access Screen

            }
        }
        else {
            notificationCallback!!.onNotSupported()
        }

    }



    /**
     * Checks every entry with no early exit and returns false if any entry is not granted. An
     * empty list returns true without touching context; otherwise a null context throws at the
     * first check. Example: CAMERA granted and RECORD_AUDIO denied gives false.
     */
    fun hasAllPermissions(context: Context?, fPermissionList: List<String>): Boolean {
        var allPermissionsGranted = true
        for (permissionStr in fPermissionList) {

            val permission = ContextCompat.checkSelfPermission(context!!, permissionStr)


            if (permission != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
            }
        }

        return allPermissionsGranted
    }



    /**
     * Compares serviceClass.name with the class name of each entry from getRunningServices and
     * returns true on the first match. isServiceRunning below does the same with the arguments
     * swapped and a nullable context.
     */
    fun isServiceRunningCtx(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager
            .getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    fun noOpActivityEx(activity: Activity?) {}


    /**
     * Reports only the camera-flash system feature; hasCamera checks for any camera. A null
     * context throws through !!.
     */
    fun hasFlash(context: Context?): Boolean {
        return context!!.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }


    var lockControl = false
    var bluetoothDetect = false





    var getTimeoutMillis= ArrayList<HistoryModel>()

    const val POS = "pos"


    var blockedNumbers: ArrayList<BlockedNumber> = ArrayList<BlockedNumber>()

    var fileList: ArrayList<File>  = ArrayList<File>()


    var getRecordingList=ArrayList<HistoryEntry>()
    var HOME_SCREEN = "HOME"


    /**
     * Writes visibility only when it differs and returns the same view so calls can be chained.
     * hideView uses GONE, which also removes the view from layout.
     */
    fun View.showView(): View {
        if (this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
        return this
    }

    fun View.hideView(): View {
        if (this.visibility != View.GONE) {
            this.visibility = View.GONE
        }
        return this
    }



    /**
     * s is the title and s1 the message. The OK button has no listener, so pressing it only closes
     * the dialog. A null activity throws at the builder.
     */
    fun showAlertDialog(activity: Activity?, s: String?, s1: String?) {
        val alertDialog = AlertDialog.Builder(activity!!, R.style.MyAlertDialogAd)
        alertDialog.setTitle(s)
        alertDialog.setMessage(s1)
        alertDialog.setPositiveButton("OK", null)
        alertDialog.show()
    }



    var tourShown: Boolean = false


    var selectionCallback:SelectionCallback?=null


    /**
     * Writes WHITE_DIALOG_KEY false before the finishing check, so the flag is cleared even when
     * the dialog is then not shown. The zero colour is fully transparent, which leaves
     * dialog_white to draw its own frame.
     */
    fun showWhiteDialog(activity: Activity) {
        val mDialog = Dialog(activity)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        mDialog.setContentView(R.layout.dialog_white)
        PrefsStore.putBoolean2(activity, PrefsStore.WHITE_DIALOG_KEY, false)
        if (!activity.isFinishing) {
            mDialog.show()
        }
    }

    var privacyCallback:PrivacyPolicyCallback?=null

    /**
     * isAgree is true only from the agree button. It is false when the dialog was skipped because
     * the stored don't-ask-again flag was set, and view is then null.
     */
    interface PrivacyPolicyCallback{
        fun onPrivacyAction(view: View?, isChecked:Boolean, isAgree: Boolean)
    }


    /**
     * Passes the checkbox state to the caller instead of saving it here. The dismiss is skipped
     * when the dialog is no longer showing or the activity is finishing.
     */
    private fun handlePrivacyAccept(checkbox: CheckBox, dialog: Dialog, activity: Activity, view: View) {
        isDialogShowing = false
        privacyCallback!!.onPrivacyAction(view, checkbox.isChecked,true)
        if (dialog.isShowing() && !activity.isFinishing) {
            dialog.dismiss()
        }
    }

    /**
     * Cancel closes the dialog and clears isDialogShowing without calling privacyCallback, so the
     * caller gets no callback on refusal.
     */
    private fun dismissPrivacyDialog(dialog: Dialog, view: View?) {
        isDialogShowing = false
        dialog.dismiss()
    }

    /**
     * s is the preference key of the don't-ask-again flag, read with default false. When that flag
     * is set, no dialog appears and the callback fires at once with isAgree false and the
     * checkbox's inflated state. Otherwise back press and outside touch are disabled, so only the
     * two buttons can close the dialog.
     */
    fun showPrivacyDialog(activity: Activity, s: String?, policy: String, callback: PrivacyPolicyCallback?) {
        privacyCallback = callback
        val isDontAskAgain = PrefsStore.getBooleanWithDefault(activity, s, false)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.custom_privacydialog)
        val checkBox = dialog.findViewById<CheckBox>(R.id.cb_dont_ask_again)
        val cancelView = dialog.findViewById<TextView>(R.id.tv_privacy_cancel)
        val agreeView = dialog.findViewById<TextView>(R.id.tv_privacy_agree)
        agreeView.isSelected = true
        Log.e("showPrivacyDialog: ", "isdontAskAgain ==> $isDontAskAgain")
        if (!isDontAskAgain) {
            // The localized prefix and policy are joined with a space and parsed as HTML, so
            // policy may carry markup.
            dialog.findViewById<TextView>(R.id.tv_privacy_message)
                .setText(Html.fromHtml(activity.getString(R.string.by) + " " + policy))
            agreeView.setOnClickListener { handlePrivacyAccept(checkBox, dialog, activity, it) }
            cancelView.setOnClickListener { dismissPrivacyDialog(dialog, it) }
            if (!activity.isFinishing) {
                dialog.show()
            }
        } else {
            privacyCallback!!.onPrivacyAction(null, checkBox.isChecked, false)
        }
    }


    /**
     * Parallel to toneRawIds: name i belongs to the raw resource at index i. Both arrays must keep
     * the same order and the same length, now eight.
     */
    val toneNames = arrayOf(
        "crossing_bell",
        "loud_lovely",
        "loud_step",
        "siren_one",
        "siren_two",
        "siren_three",
        "siren_four",
        "siren_five"
    )

    val toneRawIds = intArrayOf(
        R.raw.crossing_bell,
        R.raw.loud_lovely,
        R.raw.loud_step,
        R.raw.siren_one,
        R.raw.siren_two,
        R.raw.siren_three,
        R.raw.siren_four,
        R.raw.siren_five
    )




    var getSelectedPhoneHtml: ArrayList<HistoryModel> = ArrayList<HistoryModel>()
    var isFirstLaunch: Boolean = true
    var permissionNames: ArrayList<String> = ArrayList<String>()


    var BLOCKLIST_KEY = "clap_blocklist"
    var PD_TITLE_KEY = "clap_pdtitle"
    var CONTACT_KEY = "clap_contact"
    var DATA_KEY = "clap_mdataaarya"


    var isAdShow = true

    /**
     * Reads build.prop only when Build.MANUFACTURER equals the compared string exactly, case
     * included. Any of the three properties being present gives true. An IOException while opening
     * or reading gives false, and other exceptions propagate.
     */
    fun isXiaomiMiui():Boolean{
        return if(Build.MANUFACTURER == "Xiaomi") {
            try {
                val prop = Properties()
                FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { prop.load(it) }
                prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null
            }  catch (ex: IOException) {
                ex.printStackTrace()
                false
            }
        }else {
            false
        }
    }



    /**
     * Same matching as isServiceRunningCtx. Here context is nullable but unwrapped with !!, so
     * null throws.
     */
    fun isServiceRunning(serviceClass: Class<*>,context:Context?): Boolean {
        val manager = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }




    var sessionCount=0

    fun hasCamera(context: Context?): Boolean {
        return context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }




    /**
     * Returns the dialog without showing it; the caller shows and dismisses it. An empty text
     * hides the title view rather than showing a blank line, and back press cannot cancel the
     * dialog.
     */
    fun createProgressDialog(context: Context?, text: String): Dialog {
        val mDialog = Dialog(context!!, R.style.ProgressDialogTheme)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val view = LayoutInflater.from(context).inflate(R.layout.custom_progress, null)
        mDialog.setContentView(view)
        val progressTextView = view.findViewById<View>(R.id.title_progress) as TextView
        if(text == "" ) {
            progressTextView.visibility = View.GONE
        }else {
            progressTextView.text = text
        }
        mDialog.setCancelable(false)
        return mDialog
    }

    var selectedIndex=0



    interface SelectionCallback{
        fun onSelected(view: View?, val_name:String?)
    }


    private fun logRateDismiss(activity: Activity, di: DialogInterface?) {
        logEvent(activity,"CLAP_TO_FIND_PHONE_RATE_DISMISS")
    }

    // Cleared while the store page is opened, set again once overlay permission is confirmed
    var canShowRate = true

    /**
     * Both buttons only dismiss the dialog; a rating comes only from tapping a smiley. Smileys 0
     * to 4 get the labels terrible to awesome, and handleRatingSelection splits them at 3. The
     * dismiss listener logs the DISMISS event on every close, including the close a smiley
     * selection causes.
     */
    fun showRatingDialog(activity: Activity) {
        
        logEvent(activity, "CLAP_TO_FIND_PHONE_RATE_SHOW")
        
        // A stored true means the dialog should be shown. False ends here with no dialog, but the
        // SHOW event above has already been logged.
        val shouldShowRating = PrefsStore.getBoolean2(activity, PrefsStore.IS_NEED_TO_SHOW_RATE_DIALOG)
        if (!shouldShowRating) {
            
            return
        }
        
        
        val ratingDialog = Dialog(activity)
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ratingDialog.setContentView(R.layout.screen_rating_dialog)
        ratingDialog.setCanceledOnTouchOutside(false)

        val smileRating = ratingDialog.findViewById<View>(R.id.smile_rating_inside) as SmileRating

        val btnRate = ratingDialog.findViewById<Button>(R.id.rateUsID)
        val cancelRate = ratingDialog.findViewById<Button>(R.id.cancelRateID)

        cancelRate.setOnClickListener { dismissDialog(ratingDialog, it) }

        // The rate button uses the catching variant, so a failing dismiss only prints a stack
        // trace.
        btnRate.setOnClickListener { dismissDialogSafely(ratingDialog, it) }

        smileRating.setNameForSmiley(0, activity.getString(R.string.lbl_terrible))
        smileRating.setNameForSmiley(1, activity.getString(R.string.lbl_bad))
        smileRating.setNameForSmiley(2, activity.getString(R.string.lbl_okay))
        smileRating.setNameForSmiley(3, activity.getString(R.string.lbl_great))
        smileRating.setNameForSmiley(4, activity.getString(R.string.lbl_awesome))

        ratingDialog.setOnDismissListener { logRateDismiss(activity, it) }
        smileRating.setOnSmileySelectionListener { smiley, reselected ->
            handleRatingSelection(activity, ratingDialog, smiley, reselected)
        }

        ratingDialog.show()
        
    }
    
    /**
     * Both branches dismiss the dialog and write the show-rate flag false, so the dialog is not
     * offered again after any rating. Example: smiley 4 logs the higher event and opens the store
     * page, while smiley 1 logs the lower event and shows a thanks toast. Any other index changes
     * nothing, and reselected is not read.
     */
    private fun handleRatingSelection(activity: Activity, ratingDialog: Dialog, smiley: Int, reselected: Boolean) {
        
        when (smiley) {
            3, 4 -> {
                
                logEvent(activity,"CLAP_TO_FIND_PHONE_RATE_MORE_THEN_3_STAR")
                ratingDialog.dismiss()
                PrefsStore.putBoolean2(activity, PrefsStore.IS_NEED_TO_SHOW_RATE_DIALOG, false)
                
                openAppInMarket(activity)
            }
            0, 1, 2 -> {
                
                logEvent(activity, "CLAP_TO_FIND_PHONE_RATE_LESS_THEN_3_STAR")
                
                ratingDialog.dismiss()
                PrefsStore.putBoolean2(activity, PrefsStore.IS_NEED_TO_SHOW_RATE_DIALOG, false)
                
                Toast.makeText(activity, activity.getString(R.string.feedback_send_thanks), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns the model when it starts with the manufacturer name, and otherwise the manufacturer
     * alone; startsWith is case-sensitive. Example: manufacturer acme with model acme x1 gives
     * Acme X1, while model Z9 gives Acme.
     */
    fun getDeviceModelName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalizeWords(model)
        } else{
            capitalizeWords(manufacturer)
        }

    }

    /**
     * Upper-cases the first letter at the start and after each whitespace; other characters pass
     * through without ending the wait. Example: 9abc def becomes 9Abc Def, because the digit
     * leaves capitalizeNext true until the a.
     */
    private fun capitalizeWords(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase += c
            }
        }
        return phrase
    }


    /**
     * Null until initAnalytics runs. logActivityOpen skips the analytics event while it is null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun initAnalytics(currentActivity: ClapToFindPhoneApplication) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity)
    }

    /**
     * Uses the passed instance, not the stored one, and puts s as both the parameter key and its
     * value. A null s throws at the !! when logging.
     */
    fun logFirebaseEvent(s: String?, mFirebaseAnalytics: FirebaseAnalytics) {
        val params = Bundle()
        params.putString(s, s)
        mFirebaseAnalytics.logEvent(s!!, params)
    }



    var pendingSelection: String? = null


    /**
     * Reads the code stored under languageA, defaulting to en. It then sets both the JVM default
     * locale and this context's resource configuration, so strings resolved afterwards through
     * these resources use that language. Views already inflated keep their old text.
     */
    fun Context.applySavedLanguage() {
        val languageCode = PrefsStore.getStringWithDefault(this, "languageA","en")
        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)

        val config = resources.configuration
        @Suppress("DEPRECATION")
        config.locale = locale

        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }


    /**
     * Forces English only when the saved code is something else. Example: saved fr switches to en,
     * while saved en does nothing, even if this context currently holds another locale.
     */
    fun Context.applyEnglishLocale() {
        val languageCode = PrefsStore.getStringWithDefault(this, "languageA", "en")
        if (languageCode != "en") {
            val locale = Locale("en")
            Locale.setDefault(locale)

            val config = resources.configuration
            @Suppress("DEPRECATION")
            config.locale = locale

            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }





    var getSelectedEmailNext: ArrayList<String>  = ArrayList<String>()


    var getSelectedEmailAdditional: ArrayList<String>  = ArrayList<String>()


    /**
     * Returns the permission state at the time of the call. When the permission is missing, it
     * opens the overlay settings for this package with requestCode and returns false, so the
     * caller must check again in its result handler. When present, it sets canShowRate back to
     * true.
     */
    fun canDrawOverlays(activity: Activity, requestCode: Int): Boolean {
        Log.e("canDrawOverlays", "--> " + Settings.canDrawOverlays(activity))
        val canDraw = Settings.canDrawOverlays(activity)
        if (!canDraw) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            externalLaunch = true
            activity.startActivityForResult(intent, requestCode)
        } else {
            canShowRate = true
        }
        return canDraw
    }

    /**
     * Clears canShowRate before leaving the app. It tries the market scheme first and, if no app
     * handles it, the web page for the same package id. If neither resolves, the second
     * ActivityNotFoundException reaches the caller.
     */
    fun openAppInMarket(activity: Activity) {
        canShowRate = false
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }

    fun noOpActivity(activity: Activity?) {}

    /**
     * Writes each default only when its key is absent, so stored values are kept and a repeat call
     * changes nothing. ALERT_VOLUME gets 10 here, as in initPrefsDefaults and initPrefsForSetup;
     * keep the three in step.
     */
    fun initPrefsMinimal(context: Context?) {
        if (!PrefsStore.contains2(context, PrefsStore.ALERT_VOLUME)) {
            PrefsStore.putInt2(context,
                PrefsStore.ALERT_VOLUME,
                10
            )
        }


        if (!PrefsStore.contains2(context, PrefsStore.BATTERY_ALERT_LEVEL)) {
            PrefsStore.putInt2(context,
                PrefsStore.BATTERY_ALERT_LEVEL,
                100
            )
        }
    }

    /**
     * Moves lastClickTime forward only once debounceMs has passed since the stored time. Example
     * with 1000: stored 5000 and now 5600 gives 600, so nothing changes; now 6200 gives 1200, so
     * 6200 is stored.
     */
    fun updateClickTime() {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceMs) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Shows a new ProgressDialog first, then sets its transparent window, progress drawable and
     * progresslayout content, so the custom layout replaces the default one on the visible dialog.
     * An exception from show is printed and the dialog is still returned for the caller to
     * dismiss.
     */
    fun showProgress(mContext: Context): ProgressDialog {
        val mDialog = ProgressDialog(mContext, R.style.ProgressDialogTheme)
        try {
            if (mDialog.isShowing) {
                mDialog.dismiss()
                showProgress(mContext)
            } else {
                mDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        mDialog.setProgressDrawable(ColorDrawable(mContext.resources.getColor(R.color.Backcolor)))
        mDialog.setContentView(R.layout.progresslayout)
        return mDialog
    }

    fun noOpRefresh() {}

    /**
     * Always writes a Logcat line. The analytics event, named Open_ followed by s with s as the
     * parameter key, is sent only after initAnalytics has set firebaseAnalytics.
     */
    fun logActivityOpen(context: Context?, s: String) {
        Log.e("Firebase Event ==>>>", "Open_$s")
        val params = Bundle()
        params.putString(s, "Open Activity")
        if (firebaseAnalytics != null) firebaseAnalytics!!.logEvent("Open_$s", params)
    }



    /**
     * Seeds the charger-alert flags, the PIN key and the alert volume, each only when its key is
     * missing.
     */
    fun initPrefsDefaults(context: Context?) {
        if (!PrefsStore.contains2(context, PrefsStore.IS_CHARGER_ALERT)) {
            PrefsStore.putBoolean2( 
                context,
                PrefsStore.IS_CHARGER_ALERT, false
            )
        }


        if (!PrefsStore.contains2(context, PrefsStore.IS_CHARGER_SECURE_LOCK)) {
            PrefsStore.putBoolean2(
                context,
                PrefsStore.IS_CHARGER_SECURE_LOCK, false
            )
        }
        if (!PrefsStore.contains2(context, PrefsStore.CHARGER_ALERT_PIN)) {
            PrefsStore.putString2(
                context,
                PrefsStore.CHARGER_ALERT_PIN,
                ""
            )
        }

        if (!PrefsStore.contains2(context, PrefsStore.ALERT_VOLUME)) {
            PrefsStore.putInt2(context, PrefsStore.ALERT_VOLUME, 10)
        }

    }

    fun initPrefsForSetup(context: Context?) {
        if (!PrefsStore.contains2(context, PrefsStore.IS_CLAP_NOTIFY)) {
            PrefsStore.putBoolean2(
                context,
                PrefsStore.IS_CLAP_NOTIFY,
                false
            )
        }
        if (!PrefsStore.contains2(
                context,
                PrefsStore.IS_CLAP_FLASH
            )
        ) {
            PrefsStore.putBoolean2(
                context,
                PrefsStore.IS_CLAP_FLASH,
                true
            )
        }
        // The two delays are checked as a pair: if either key is missing, both are written as 100.
        // Example: a stored ON delay of 300 with no OFF delay is reset to 100 as well.
        if (!PrefsStore.contains2(context, PrefsStore.FLASH_ON_DELAY)
            || !PrefsStore.contains2(
                context,
                PrefsStore.FLASH_OFF_DELAY
            )
        ) {
            PrefsStore.putInt2(
                context,
                PrefsStore.FLASH_ON_DELAY,
                100
            )
            PrefsStore.putInt2(
                context,
                PrefsStore.FLASH_OFF_DELAY,
                100
            )
        }

        if (!PrefsStore.contains2(context, PrefsStore.ALERT_VOLUME)) {
            PrefsStore.putInt2(context, PrefsStore.ALERT_VOLUME, 10)
        }
    }

    fun initPrefsFull(context: Context?) {
        if (!PrefsStore.contains2(context, PrefsStore.IS_CALL_SERVICE_START)) {
            PrefsStore.putBoolean2(
                 context,
                PrefsStore.IS_CALL_SERVICE_START, false
            )
        }
        if (!PrefsStore.contains2(context, PrefsStore.IS_MSG_SERVICE_START)) {
            PrefsStore.putBoolean2(context,
                PrefsStore.IS_MSG_SERVICE_START, false
            )
        }
        // Like the flash delays, the three ring-mode flags are seeded together. One missing key
        // sets all three to true, overwriting any stored false.
        if (!PrefsStore.contains2(context, PrefsStore.IS_IN_NORMAL_MODE)
            || !PrefsStore.contains2(context, PrefsStore.IS_IN_VIBRATE_MODE)
            || !PrefsStore.contains2(context, PrefsStore.IS_IN_SILENT_MODE)
        ) {
            PrefsStore.putBoolean2(context,
                PrefsStore.IS_IN_NORMAL_MODE, true
            )
            PrefsStore.putBoolean2(
                 context,
                PrefsStore.IS_IN_VIBRATE_MODE, true
            )
            PrefsStore.putBoolean2(
                 context,
                PrefsStore.IS_IN_SILENT_MODE, true
            )
        }
        if (!PrefsStore.contains2(context, PrefsStore.IS_ONLY_WHEN_LOCKED)) {
            PrefsStore.putBoolean2(
                context,
                PrefsStore.IS_ONLY_WHEN_LOCKED, false
            )
        }
        // FLASH_COUNT 3 and BATTERY_PERCENT 10 are written only when the key is missing, so they
        // act as first-run values.
        if (!PrefsStore.contains2(context, PrefsStore.FLASH_COUNT)) {
            PrefsStore.putInt2(context,
                PrefsStore.FLASH_COUNT, 3
            )
        }
        if (!PrefsStore.contains2(context, PrefsStore.BATTERY_PERCENT)) {
            PrefsStore.putInt2(context, PrefsStore.BATTERY_PERCENT, 10)
        }
        if (!PrefsStore.contains2(
                context,
                PrefsStore.FLASH_ON_DELAY
            )
            || !PrefsStore.contains2(
                context,
                PrefsStore.FLASH_OFF_DELAY
            )
        ) {
            PrefsStore.putInt2(
                context,
                PrefsStore.FLASH_ON_DELAY,
                100
            )
            PrefsStore.putInt2(
                context,
                PrefsStore.FLASH_OFF_DELAY,
                100
            )
        }
        if (!PrefsStore.contains2(context, PrefsStore.IS_DND_MODE)) {
            PrefsStore.putBoolean2(
                context,
                PrefsStore.IS_DND_MODE, false
            )
        }
    }

    // Counts how often each feature screen was opened
    fun incrementOpenCount(mActivity: Context, s: String) {
        // For the six names listed, one baseConfig counter goes up by one. Every name, listed or
        // not, is then also counted in PrefsStore under s itself, starting at 1. Example: the
        // first call with PocketModeActivity raises pocketModeOpenCount by one and stores 1 under
        // PocketModeActivity.
        when (s) {
            "BatteryLevelAlertActivity" -> {
                val config = mActivity.baseConfig
                config.batteryLevelAlertOpenCount = config.batteryLevelAlertOpenCount + 1
            }
            "PocketModeActivity" -> {
                val config = mActivity.baseConfig
                config.pocketModeOpenCount = config.pocketModeOpenCount + 1
            }
            "ChargerDetectionActivity" -> {
                val config = mActivity.baseConfig
                config.chargerDetectionOpenCount = config.chargerDetectionOpenCount + 1
            }
            "DontTouchPhoneActivity" -> {
                val config = mActivity.baseConfig
                config.dontTouchPhoneOpenCount = config.dontTouchPhoneOpenCount + 1
            }
            "WhistleToFindActivity" -> {
                val config = mActivity.baseConfig
                config.whistleToFindOpenCount = config.whistleToFindOpenCount + 1
            }
            "ClapToFindActivity" -> {
                val config = mActivity.baseConfig
                config.clapToFindOpenCount = config.clapToFindOpenCount + 1
            }
            else -> {}
        }
        if (!PrefsStore.contains2(mActivity, s)) {
            PrefsStore.putInt2(mActivity, s, 1)
        } else {
            PrefsStore.putInt2(mActivity, s, PrefsStore.getInt2(mActivity, s) + 1)
        }
    }


    const val INTRUDER_MODEL_LIST = "IntruderModelList"

    /**
     * The one-element strings array holds the chosen question: SpinnerSelectionListener writes it
     * and handleQuestionSubmit reads it. Spinner entry 0 is a placeholder that the listener stores
     * as none, and it disables the answer field; entries 1 to 5 are the questions.
     */
    fun showQuestionDialog(activity: Activity, callback: QuestionCallback?) {
        val context: Context? = activity
        val tinyDB = PreferenceStore(activity)
        questionCallback = callback
        val dialog = Dialog(context!!)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_settings_toolbar_data)
        dialog.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val answerEditText = dialog.findViewById<View>(R.id.set_btn_edt_id) as EditText
        val clearAnswerLayout = dialog.findViewById<View>(R.id.warning_id) as LinearLayout
        val submitLayout = dialog.findViewById<View>(R.id.txt_tone_layout_id) as LinearLayout
        val submitText = dialog.findViewById<View>(R.id.set_btn_alpha_id) as TextView
        val spinner = dialog.findViewById<View>(R.id.alpha_spinner_id) as Spinner
        val spinnerArrow = dialog.findViewById<View>(R.id.image_set_btn_alpha_id) as ImageView
        spinnerArrow.setOnClickListener { performSpinnerClick(spinner, it) }
        answerEditText.requestFocus()
        val objects: MutableList<String> = ArrayList()
        objects.add(activity.getString(R.string.select_question))
        objects.add(activity.getString(R.string.que_fav_movie))
        objects.add(activity.getString(R.string.que_fav_food))
        objects.add(activity.getString(R.string.que_fav_actress))
        objects.add(activity.getString(R.string.que_lucky_number))
        objects.add(activity.getString(R.string.que_born_place))
        val strings = arrayOf("")
        answerEditText.addTextChangedListener(
            CallerNameTextWatcher(
                answerEditText,
                submitText,
                context
            )
        )
        answerEditText.requestFocus()

        clearAnswerLayout.setOnClickListener {
            clearEditText(answerEditText, it)
        }
        val mppSpinnerAdapter = ArrayAdapter(context, R.layout.simple_spinner_item_extend_second, objects)
        spinner.adapter = mppSpinnerAdapter
        spinner.onItemSelectedListener = SpinnerSelectionListener(answerEditText, strings)
        submitLayout.setOnClickListener {
            handleQuestionSubmit(
                activity,
                answerEditText,
                strings,
                context,
                tinyDB,
                dialog,
                it
            )
        }
        // Only a cancel (back or a touch outside) calls onCancel; a successful submit dismisses
        // the dialog and calls onSubmit alone. questionCallback must be non-null by then.
        dialog.setOnCancelListener { dismissQuestionDialog(it) }
        dialog.show()
    }

    /**
     * Checks run in order. No chosen question gives a toast, a non-empty answer under five
     * characters gets a field error, and an empty answer gives a toast. Only a valid pair is saved
     * under BACKUP_QUESTION and BACKUP_ANSWER, and then the dialog is dismissed and onSubmit is
     * called.
     */
    private fun handleQuestionSubmit(
        activity: Activity,
        answerEditText: EditText,
        strings: Array<String>,
        context: Context,
        tinyDB: PreferenceStore,
        dialog: Dialog,
        view: View
    ) {
        hideKeyboard(activity, answerEditText)

        when {
            strings[0] == "none" -> {
                Toast.makeText(
                    activity,
                    context.getString(R.string.msg_please_select_question),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            answerEditText.text.toString() != "" -> {
                // The length is counted before trimming. Example: two spaces then abc counts 5
                // characters, passes, and is saved as abc.
                if (answerEditText.text.toString().length < 5) {
                    answerEditText.error = context.getString(R.string.enter_atleast_5_chracter)
                } else {
                    
                    tinyDB.putString(BACKUP_QUESTION, strings[0])
                    tinyDB.putString(BACKUP_ANSWER, answerEditText.text.toString().trim { it <= ' ' })

                    dialog.dismiss()
                    questionCallback!!.onSubmit(view)
                }
            }
            else -> {
                Toast.makeText(
                    activity,
                    context.getString(R.string.please_enter_answer),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }



    var DATE_TIME_FORMAT = "MMMM dd,yyyy hh:mm aaa"
    var DATE_FORMAT = "MMMM dd,yyyy"


    var questionOptions: List<String> = ArrayList()


    var questionOptionsAll: List<String> = ArrayList()


    /**
     * Cleared by both privacy-dialog buttons.
     */
    var isDialogShowing: Boolean = false

    var currentDialog: Dialog? = null

    const val SAVE_IN_STORAGE = "SaveInStorage"
    const val LOCK_ENABLE = "LockEnable"

    const val SET_LOCK_SCREEN = "SetLockScreen"


    var audioList = ArrayList<HistoryRecord>()


    var appPhotoList = ArrayList<HistoryRecord>()

    var getVideoList = ArrayList<HistoryEntry>()

    var historyItems = ArrayList<HistoryItem>()

    var backgroundImageView: ImageView? = null

    var foregroundImageView: ImageView? = null


    interface QuestionCallback{
        fun onSubmit(view: View?)
        fun onCancel()
    }


    /**
     * Colours the submit label black while the answer is empty and colorPrimaryDark once it holds
     * any text. It only changes the colour and does not block submit.
     */
    class CallerNameTextWatcher(
        private val answerEditText: EditText,
        private val submitText: TextView,
        private val context: Context
    ) :
        TextWatcher {

        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            submitText.setTextColor(
                context.resources.getColor(
                    if (answerEditText.text.toString().isEmpty()) R.color.black else R.color.colorPrimaryDark
                )
            )

        }
    }

    /**
     * Hides the soft keyboard for the view's window. Both arguments are unwrapped with !!, so
     * neither may be null.
     */
    fun hideKeyboard(context: Context?,view: View?) {
        val imm = context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    /**
     * Shakes the field sideways to show that what was typed is not accepted.
     */
    fun shakeEditText(context: Context?, editText: EditText?) {
        // Moves 12 dp right and back. REVERSE with repeatCount 5 gives six passes of 60 ms, about
        // 360 ms, ending at the start position. A null context returns before anything is built.
        val shake = TranslateAnimation(0f, 12f * (context ?: return).resources.displayMetrics.density, 0f, 0f)
        shake.duration = 60
        shake.repeatMode = Animation.REVERSE
        shake.repeatCount = 5
        editText?.startAnimation(shake)
    }



    private fun performSpinnerClick(spinner: Spinner, view: View?) {
        spinner.performClick()
    }

    private fun clearEditText(answerEditText: EditText, view: View?) {
        answerEditText.text.clear()
    }


    /**
     * Every selection clears the typed answer. Position 0 is stored as none and disables the
     * field; other positions store the item text in the array shared with showQuestionDialog and
     * enable the field.
     */
    class SpinnerSelectionListener(private val answerEditText: EditText, private val strings: Array<String>) :
        AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            adapterView: AdapterView<*>, view: View, i: Int, l: Long
        ) {
            answerEditText.text.clear()
            strings[0] = adapterView.getItemAtPosition(i) as String
            if (i == 0) {
                answerEditText.isEnabled = false
                strings[0] = "none"
            } else {
                answerEditText.isEnabled = true
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }


    private fun dismissDialog(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    private fun dismissDialogSafely(dialog: Dialog, view: View?) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs only when the question dialog is cancelled, and forwards to questionCallback through
     * !!.
     */
    private fun dismissQuestionDialog(di: DialogInterface?) {
        questionCallback!!.onCancel()
    }


    /**
     * Goes through a file Uri so MimeTypeMap gets a URL string, then lower-cases the result with
     * the default locale. Example: /music/Song.MP3 gives mp3.
     */
    fun getFileExtension(filePath: String?): String {
        val mimeType: String = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(filePath)).toString())
        return mimeType.lowercase(Locale.getDefault())
    }

    /**
     * Keeps the text before the first dot, not the last. Example: my.song.mp3 gives my; a name
     * without a dot is returned unchanged.
     */
    fun nameBeforeFirstDot(context: Context?, file: String): String {
        if (file.contains(".")) {
            val temp = file.split(".")
            return temp[0]
        }
        return file
    }


    /**
     * Takes the text after the last dot, lower-cases it and asks MimeTypeMap for its type.
     * Example: track.MP3 gives mp3, an audio type, so true; notes.txt gives text/plain, so false.
     * A path with no dot is looked up whole.
     */
    fun isAudioPath(context: Context?,filePath: String): Boolean {

        // Audio only if a MIME type is known for the extension
        val temp = filePath.split(".")
        val myMime = MimeTypeMap.getSingleton()
        val newMime = myMime.getMimeTypeFromExtension(
            temp[temp.size - 1].lowercase(
                Locale.getDefault()
            ))
        Log.e("type", newMime.toString() + "")
        return if (newMime == null) {
            false
        } else newMime.startsWith("audio/")
    }


    const val USER_EMAIL="UserEmail"

    const val EVERY_ATTEMPTS="EveryAttempts"
    const val ONLY_FAILED_ATTEMPTS="OnlyFailedAttempts"
    const val SEND_NOTIFICATION="SendNotification"
    const val WHEN_WIFI_AVAILABLE="WhenWifiAvailable"
    const val SAVE_TO_DRIVE="SaveToDrive"
    const val SEND_EMAILS="SendEmails"
    const val INTRUDER_SELFIE="IntruderSelfie"

    const val INTRUDER_MODEL_LIST_SEND = "IntruderModelListSend"


    const val OPTION_ONE = 1
    const val OPTION_TWO = 2
    const val OPTION_THREE = 3

}
