/*
 * Shows and edits the intruder-detection preferences: saving captures to storage, sending emails,
 * notifications, taking a selfie, and which unlock attempts count. Each option is a pair of check
 * and uncheck icons whose visibility mirrors a boolean in PrefsHelper. updateSettingsViews sets
 * the icons from prefs at creation, and onClick flips them while writing the new value. The selfie
 * option works only while the device admin receiver is active; otherwise a prompt requests admin
 * rights, and the selfie is toggled after a successful result. Turning email on with no stored
 * address starts Google sign-in, and onActivityResult and handleSignInResult write the outcome
 * back.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.AnalyticsHelper
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper
import com.calritor.find.my.mobile.alarm.sound.common.PrefsHelper
import com.calritor.find.my.mobile.alarm.sound.common.ScreenUtils
import com.calritor.find.my.mobile.alarm.sound.receiver.MyDeviceAdminReceiver
import com.example.app.ads.helper.AdHelper
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Serves as its own click listener, dispatching by view id in onClick. It is also the
 * connection-failure listener that signInWithGoogle passes to enableAutoManage.
 */
class MyIntruderSettingsActivity : BaseActivity(), View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * For each option, exactly one icon of the check/uncheck pair is VISIBLE. The toggles read the
     * uncheck icon's visibility as the current state instead of rereading prefs, so the icons and
     * the stored flag must be changed together.
     */
    private var galleryUncheckIcon: ImageView? = null
    private var galleryCheckIcon: ImageView? = null
    private var emailUncheckIcon: ImageView? = null
    private var emailCheckIcon: ImageView? = null
    private var notiUncheckIcon: ImageView? = null
    private var notiCheckIcon: ImageView? = null
    /**
     * Names MyDeviceAdminReceiver. Together with devicePolicyManager, it decides whether selfie
     * capture can be switched on. Both are assigned in onCreate before updateSettingsViews
     * dereferences them with !!.
     */
    private var adminComponent: ComponentName? = null
    private var devicePolicyManager: DevicePolicyManager? = null
    /**
     * Built anew for each sign-in attempt. releaseGoogleClient stops auto-management of the
     * previous client and disconnects it before a new one is built.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Holds this activity, assigned in onCreate. It is the Context for PrefsHelper calls and
     * dialogs, so any use before onCreate fails on the !! dereferences.
     */
    private var activity: MyIntruderSettingsActivity? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * elapsedRealtime of the last accepted tap on the intruder image card. The starting value of 0
     * lets the first tap through.
     */
    private var lastClickTime: Long = 0
    private var selfieDialogShownOnce = false
    private var isSelfieFlowPending = false
    /**
     * 0 means only failed attempts count; MODE_EVERY_ATTEMPTS means every attempt counts. The
     * detection dialog sets it on each tap, but it is persisted only when Save is pressed.
     */
    var detectionMode = 0


    /**
     * Caches the option icons that later code dereferences with !!. It must run before
     * updateSettingsViews or onClick.
     */
    private fun initViews() {
        galleryUncheckIcon = findViewById(R.id.iv_setting_gallery_uncheck)
        galleryCheckIcon = findViewById(R.id.iv_setting_gallery_check)
        emailUncheckIcon = findViewById(R.id.iv_setting_Email_uncheck)
        emailCheckIcon = findViewById(R.id.iv_setting_Email_check)
        notiUncheckIcon = findViewById(R.id.iv_setting_noti_uncheck)
        notiCheckIcon = findViewById(R.id.iv_setting_noti_check)
    }

    /**
     * Syncs every toggle with the stored prefs, and each flag defaults to off when unset. The
     * selfie state also depends on device admin: while admin is inactive, the selfie is shown off
     * regardless of IntruderSelfie.
     */
    private fun updateSettingsViews() {
        if (PrefsHelper.getBoolean(
                activity, "SaveInStorage", false
            )
        ) {
            galleryUncheckIcon!!.visibility = View.GONE
            galleryCheckIcon!!.visibility = View.VISIBLE
        } else {
            galleryUncheckIcon!!.visibility = View.VISIBLE
            galleryCheckIcon!!.visibility = View.GONE
        }
        if (PrefsHelper.getBoolean(
                activity,
                "SendEmails",
                false
            )
        ) {
            emailUncheckIcon!!.visibility = View.GONE
            emailCheckIcon!!.visibility = View.VISIBLE
        } else {
            emailUncheckIcon!!.visibility = View.VISIBLE
            emailCheckIcon!!.visibility = View.GONE
        }

        Log.e("CheckSetting", "CheckSetting" + PrefsHelper.getValue(activity, "SendNotification"))
        if (PrefsHelper.getBoolean(
                activity, "SendNotification", false
            )
        ) {
            notiUncheckIcon!!.visibility = View.GONE
            notiCheckIcon!!.visibility = View.VISIBLE
        } else {
            notiUncheckIcon!!.visibility = View.VISIBLE
            notiCheckIcon!!.visibility = View.GONE
        }
        // Inactive admin overrides the stored flag. The selfie is shown off and IntruderSelfie is
        // written false, so a stored true is cleared whenever admin is not active on creation.
        if (!devicePolicyManager!!.isAdminActive(adminComponent!!)) {
            findViewById<ImageView>(AppResources.Ids.selfieOffIcon).visibility = View.VISIBLE
            findViewById<ImageView>(AppResources.Ids.selfieOnIcon).visibility = View.GONE
            PrefsHelper.putBoolean(
                activity, "IntruderSelfie", false
            )
        } else {
            if (PrefsHelper.getBoolean(
                    activity, "IntruderSelfie", false
                )
            ) {
                findViewById<ImageView>(AppResources.Ids.selfieOffIcon).visibility = View.GONE
                findViewById<ImageView>(AppResources.Ids.selfieOnIcon).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(AppResources.Ids.selfieOffIcon).visibility = View.VISIBLE
                findViewById<ImageView>(AppResources.Ids.selfieOnIcon).visibility = View.GONE
            }
        }
    }

    private fun initExtras() {

    }

    /**
     * Reads ConnectivityManager.activeNetworkInfo, and a network that is still connecting counts
     * as connected. A null context returns true, so the caller goes on to sign-in.
     */
    private fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = cm.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
        return true
    }

    /**
     * Dispatches by view id. Each toggle uses the currently visible icon as its state, so tapping
     * the row or either icon flips the option. The logged event name records which view was
     * tapped, not the resulting state.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            // The row and both icons share this branch. The check icon logs notif_on, the uncheck
            // icon logs notif_off, and the row logs notification; the flip below is the same for
            // all three.
            R.id.iv_setting_noti_check, R.id.ll_setting_noti, R.id.iv_setting_noti_uncheck -> {
                if (view.id == R.id.iv_setting_noti_check) {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_notif_on", analytics!!
                    )
                } else if (view.id == R.id.iv_setting_noti_uncheck) {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_notif_off", analytics!!
                    )
                } else {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_notification", analytics!!
                    )
                }
                // Visible uncheck icon means off: switch to on and store true. Otherwise switch to
                // off and store false.
                if (notiUncheckIcon!!.visibility == View.VISIBLE) {
                    notiUncheckIcon!!.visibility = View.GONE
                    notiCheckIcon!!.visibility = View.VISIBLE
                    PrefsHelper.putBoolean(
                        activity, "SendNotification", true
                    )
                } else {
                    notiUncheckIcon!!.visibility = View.VISIBLE
                    notiCheckIcon!!.visibility = View.GONE
                    PrefsHelper.putBoolean(
                        activity, "SendNotification", false
                    )
                }
            }

            // Both selfie icons and the selfie card go through onSelfieToggleClick, which checks
            // device admin before any state changes.
            R.id.iv_intruder_selfie_off -> {
                AnalyticsHelper.logEvent("intruder_sett_selfie_off", analytics!!)
                onSelfieToggleClick()
            }

            R.id.iv_intruder_selfie_on -> {
                AnalyticsHelper.logEvent("intruder_sett_selfie_on", analytics!!)
                onSelfieToggleClick()
            }

            // Same pattern as notifications: the event names follow the tapped view, then
            // SaveInStorage flips according to which icon is showing.
            R.id.iv_setting_gallery_uncheck, R.id.ll_setting_gallery, R.id.iv_setting_gallery_check -> {
                if (view.id == R.id.iv_setting_gallery_check) {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_gallery_on", analytics!!
                    )
                } else if (view.id == R.id.iv_setting_gallery_uncheck) {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_gallery_off", analytics!!
                    )
                } else {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_gallery", analytics!!
                    )
                }
                if (galleryUncheckIcon!!.visibility == View.VISIBLE) {
                    galleryUncheckIcon!!.visibility = View.GONE
                    galleryCheckIcon!!.visibility = View.VISIBLE
                    PrefsHelper.putBoolean(
                        activity, "SaveInStorage", true
                    )
                } else {
                    galleryUncheckIcon!!.visibility = View.VISIBLE
                    galleryCheckIcon!!.visibility = View.GONE
                    PrefsHelper.putBoolean(
                        activity, "SaveInStorage", false
                    )
                }
            }

            // The event is logged before the debounce check, so rejected taps are still counted in
            // analytics.
            R.id.cv_intruder_image -> {
                AnalyticsHelper.logEvent("intruder_sett_image", analytics!!)
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // The timestamp is updated only on an accepted tap. Example: lastClickTime=5000
                // and a tap at 5600 gives a 600 ms gap, so it is ignored; a tap at 6100 gives 1100
                // ms, opens the screen and sets lastClickTime to 6100.
                lastClickTime = SystemClock.elapsedRealtime()
                startActivity(Intent(activity, IntruderImageActivity::class.java))
            }

            // The row changes nothing itself. It clicks the icon that matches the stored
            // SendEmails flag, so the icon branch below handles the state change, including Google
            // sign-in.
            R.id.ll_setting_Email -> {
                AnalyticsHelper.logEvent("intruder_sett_email", analytics!!)
                val emailToggle = if (!PrefsHelper.getBoolean(activity, "SendEmails", false)) {
                    emailUncheckIcon
                } else {
                    emailCheckIcon
                }
                emailToggle!!.performClick()
            }

            // A tap on the uncheck icon means turning email on, and a tap on the check icon means
            // turning it off.
            R.id.iv_setting_Email_check, R.id.iv_setting_Email_uncheck -> {
                if (view.id == R.id.iv_setting_Email_check) {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_email_on", analytics!!
                    )
                } else {
                    AnalyticsHelper.logEvent(
                        "intruder_sett_email_off", analytics!!
                    )
                }
                if (view.id == R.id.iv_setting_Email_uncheck) {
                    Log.e(
                        "TAG", "onClick: useeemail-->" + PrefsHelper.getString(
                            activity, "UserEmail", ""
                        )
                    )
                    // With no stored address, Google sign-in runs first, and the toggle stays off
                    // until onActivityResult reports the outcome. With a stored address, email is
                    // switched on at once without signing in.
                    if (PrefsHelper.getString(
                            activity, "UserEmail", ""
                        ) == ""
                    ) {
                        if (isNetworkConnected(applicationContext)) {
                            // signInWithGoogle dismisses this dialog after it launches the sign-in
                            // screen, after an IllegalStateException, or when offline.
                            showProgressDialog(this, getString(R.string.please_wait))
                            signInWithGoogle()
                        } else {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.check_intenet_connection),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else {
                        emailUncheckIcon!!.visibility = View.GONE
                        emailCheckIcon!!.visibility = View.VISIBLE
                        PrefsHelper.putBoolean(
                            activity, "SendEmails", true
                        )
                    }
                } else {
                    // Turning email off also clears UserEmail, so the next time it is switched on
                    // a fresh Google sign-in is required.
                    emailUncheckIcon!!.visibility = View.VISIBLE
                    emailCheckIcon!!.visibility = View.GONE
                    PrefsHelper.putBoolean(
                        activity, "SendEmails", false
                    )
                    PrefsHelper.putString(activity, "UserEmail", "")
                }
            }

            R.id.ll_setting_detection -> {
                AnalyticsHelper.logEvent("intruder_sett_detection", analytics!!)
                Log.e("TAG", "onClick: onDetection")
                showDetectionDialog()
            }

            R.id.cv_intruder_selfie -> {
                AnalyticsHelper.logEvent("intruder_sett_selfie", analytics!!)
               onSelfieToggleClick()
            }

            // Deactivation is offered only while admin is active. Otherwise a one-button alert
            // asks the user to enable it first.
            R.id.cv_deactive_admin -> {
                AnalyticsHelper.logEvent(
                    "intruder_sett_deactive_admin", analytics!!
                )
                if (devicePolicyManager!!.isAdminActive(adminComponent!!)) {
                    showDeactivateAdminDialog()
                } else {
                    showAlertDialog(
                        "Alert", "Please First Enable Device Admin Permission."
                    )
                }
            }
        }
    }

    /**
     * Request code for the device-admin request. onActivityResult compares against it as
     * this.requestCode, because that method's parameter has the same name.
     */
    val requestCode = 47
    /**
     * Shows the detection-mode picker with the stored mode preselected, and persists the choice
     * only on Save. Any exception while building or showing the dialog is caught and logged, and
     * then no dialog appears.
     */
    private fun showDetectionDialog() {
        Log.e("TAG", "onClick: dialog")
        try {
                val dialog = Dialog(activity!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView((R.layout.dialog_intruder_option_select))
                val window: Window = dialog.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Touching outside does not close the dialog. setCancelable is not called, so the
                // back key can still cancel it without saving.
                dialog.setCanceledOnTouchOutside(false)
                val btnSave: TextView = dialog.findViewById(R.id.btn_save)
                val cvFailAttempt: CardView = dialog.findViewById(R.id.cv_only_fail_attempts)
                val cvBothAttempt: CardView = dialog.findViewById(R.id.cv_both_attempts)


                val imgFailRepeat: ImageView = dialog.findViewById(R.id.img_repeat_fail)
                val imgBothRepeat: ImageView = dialog.findViewById(R.id.img_repeat_both)

                // OnlyFailedAttempts defaults to true, so with nothing stored, mode 0 is
                // preselected. If both flags are false, neither branch runs: detectionMode keeps its
                // last value and neither icon is marked.
                if (PrefsHelper.getBoolean(activity, "OnlyFailedAttempts", true)) {
                    detectionMode = 0
                    imgFailRepeat.setBackgroundResource(R.drawable.repeat_selected)
                    imgBothRepeat.setBackgroundResource(R.drawable.repeat_unselect)
                } else if (PrefsHelper.getBoolean(activity, "EveryAttempts", false)) {
                    detectionMode = MODE_EVERY_ATTEMPTS
                    imgBothRepeat.setBackgroundResource(R.drawable.repeat_selected)
                    imgFailRepeat.setBackgroundResource(R.drawable.repeat_unselect)
                }

                // Taps on the options only change detectionMode and the highlight; nothing is
                // stored until Save.
                cvFailAttempt.setOnClickListener {
                    detectionMode = 0
                    imgFailRepeat.setBackgroundResource(R.drawable.repeat_selected)
                    imgBothRepeat.setBackgroundResource(R.drawable.repeat_unselect)
                }

                cvBothAttempt.setOnClickListener {
                    detectionMode = MODE_EVERY_ATTEMPTS
                    imgBothRepeat.setBackgroundResource(R.drawable.repeat_selected)
                    imgFailRepeat.setBackgroundResource(R.drawable.repeat_unselect)
                }

                // Save writes both flags, so exactly one of OnlyFailedAttempts and EveryAttempts
                // is true. Closing the dialog any other way leaves prefs unchanged, although
                // detectionMode keeps the last tapped choice.
                btnSave.setOnClickListener {
                    dialog.dismiss()
                    when (detectionMode) {
                        0 -> {
                            PrefsHelper.putBoolean(activity, "OnlyFailedAttempts", true)
                            PrefsHelper.putBoolean(activity, "EveryAttempts", false)

                        }

                        MODE_EVERY_ATTEMPTS -> {
                            PrefsHelper.putBoolean(activity, "OnlyFailedAttempts", false)
                            PrefsHelper.putBoolean(activity, "EveryAttempts", true)
                        }

                    }
                }
                // Gravity and width are applied before show, so the dialog opens centred at full
                // width, with height wrapping its content.
                window.setGravity(Gravity.CENTER)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                if (!dialog.isShowing) {
                    dialog.show()
                }

        } catch (e: Exception) {
            Log.e("TAG", "openExitDialogWithNativeAd: " + e.message)
        }

    }


 /**
  * With admin inactive, reveals the in-screen prompt and binds both of its controls to the admin
  * request. Each call sets the listeners again, which replaces the previous ones. With admin
  * active, it toggles the selfie directly.
  */
 private fun onSelfieToggleClick() {
     if (!devicePolicyManager!!.isAdminActive(adminComponent!!)) {
         val promptLayout = findViewById<ConstraintLayout>(AppResources.Ids.adminPromptLayout)
         promptLayout.visibility = View.VISIBLE

         // Both the button and its row start the device admin request
         findViewById<ImageView>(AppResources.Ids.enableAdminButton).setOnClickListener {
             // The prompt is hidden before the system admin screen opens, so it is not still
             // showing on return.
             promptLayout.visibility = View.GONE
             val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
                 putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent!!)
                 putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "")
             }
             // The result arrives in onActivityResult. Only RESULT_OK toggles the selfie, and
             // because admin was inactive the off icon is visible, so that toggle turns it on.
             startActivityForResult(intent, requestCode)
         }

         findViewById<RelativeLayout>(AppResources.Ids.enableAdminLayout).setOnClickListener {
             promptLayout.visibility = View.GONE
             val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
                 putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent!!)
                 putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "")
             }
             startActivityForResult(intent, requestCode)
         }
     } else {
         toggleIntruderSelfie()
     }
 }
    /**
     * Flips the selfie using the visible icon as its state. Turning it on also writes
     * SELFIE_RESET_KEY false through applicationContext; turning it off leaves that key unchanged.
     */
    private fun toggleIntruderSelfie() {
        val selfieOff = findViewById<ImageView>(AppResources.Ids.selfieOffIcon)
        val selfieOn = findViewById<ImageView>(AppResources.Ids.selfieOnIcon)
        if (selfieOff.visibility == View.VISIBLE) {
            selfieOff.visibility = View.GONE
            selfieOn.visibility = View.VISIBLE
            PrefsHelper.putBoolean(activity, "IntruderSelfie", true)
            PrefsHelper.putBoolean(applicationContext, PrefsHelper.SELFIE_RESET_KEY, false)
        } else {
            selfieOff.visibility = View.VISIBLE
            selfieOn.visibility = View.GONE
            PrefsHelper.putBoolean(activity, "IntruderSelfie", false)
        }

    }

    /**
     * Confirms, then removes device admin. The selfie is switched off and stored false before
     * removeActiveAdmin, keeping the rule that the selfie is on only while admin is active. The
     * dialog can be closed only by its buttons.
     */
    fun showDeactivateAdminDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView((R.layout.dialog_contact_block))
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val btnNo = dialog.findViewById<TextView>(R.id.btn_no)
        val btnYes = dialog.findViewById<TextView>(R.id.btn_yes)
        val dialogMsg = dialog.findViewById<TextView>(R.id.dialogMessage)
        val dialogTitle = dialog.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = "Admin Permission"
        dialogMsg.text = "Are you sure you want deactivate admin permission?"
        btnNo.setOnClickListener {
            dialog.dismiss()
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            dialog.dismiss()
            findViewById<ImageView>(AppResources.Ids.selfieOffIcon).visibility = View.VISIBLE
            findViewById<ImageView>(AppResources.Ids.selfieOnIcon).visibility = View.GONE
            PrefsHelper.putBoolean(activity, "IntruderSelfie", false)
            devicePolicyManager!!.removeActiveAdmin(adminComponent!!)
            showAlertDialog("Alert", "Device Admin Permission Deactive Successfully")
        }
        val windows = dialog.window!!
        windows.setGravity(Gravity.CENTER)
        windows.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * One-button alert that neither back nor an outside touch can close. Its width is 90% of
     * ScreenUtils.getScreenWidth(): for example, 1080 px gives (1080*0.9).toInt() = 972 px.
     */
    fun showAlertDialog(title: String, message: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView((R.layout.dialog_alert_mode))
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val btn_ok = dialog.findViewById<TextView>(R.id.btn_yes)
        val dialogMsg = dialog.findViewById<TextView>(R.id.dialogMessage)
        val dialogTitle = dialog.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = "" + title
        dialogMsg.text = "" + message
        btn_ok.setOnClickListener { dialog.dismiss() }
        val windows = dialog.window!!
        windows.setGravity(Gravity.CENTER)
        windows.setLayout((ScreenUtils.getScreenWidth() * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    private fun signOutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignInClient.signOut().addOnCompleteListener(this) {
            Log.e("google-2", "Signed Out -> ")
        }
    }

    /**
     * Starts Google sign-in, requesting an ID token for default_web_client_id, the profile, the
     * email and an extra scope. An earlier client is released first because enableAutoManage
     * allows one auto-managed client per activity and id; a second one throws
     * IllegalStateException, which is caught below.
     */
    private fun signInWithGoogle() {
        AnalyticsHelper.setSignInInProgress(false)
        if (NetworkHelper.isOnline(this)) {
            releaseGoogleClient()
            try {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestScopes(Scope("https://www.googleapis.com/auth/plus.login"))
                    .requestProfile()
                    .requestEmail()
                    .build()
                googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
                AnalyticsHelper.setSignInInProgress(false)

                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
                // The result returns to onActivityResult with REQUEST_GOOGLE_SIGN_IN. The progress
                // dialog is dismissed as soon as the sign-in screen is launched, not when it
                // finishes.
                startActivityForResult(signInIntent, REQUEST_GOOGLE_SIGN_IN)
                dismissProgressDialog()
            } catch (ex: IllegalStateException) {
                dismissProgressDialog()
                Toast.makeText(applicationContext, getString(R.string.pleasetryagain), Toast.LENGTH_SHORT).show()
            }
        } else {
            // Offline path: the dialog is dismissed, any client is released and a toast is shown,
            // while the email toggle stays off.
            dismissProgressDialog()
            releaseGoogleClient()
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.check_intenet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Signs out only while the client is connected, then stops auto-management and disconnects so
     * a new client can be auto-managed on this activity. With no client, it only resets the
     * in-progress flag.
     */
    private fun releaseGoogleClient() {
        AnalyticsHelper.setSignInInProgress(false)
        if (googleApiClient != null) {
            Log.e("TAG", "releaseGoogleClient: $googleApiClient")

            if (googleApiClient!!.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient)
            }
            googleApiClient!!.stopAutoManage(this)
            googleApiClient!!.disconnect()
        }
    }


    /**
     * Resolves the account from the result Intent asynchronously. On success, it stores SendEmails
     * true and the account email. On failure, it turns the toggle off but leaves any stored
     * UserEmail in place.
     */
    private fun handleSignInResult(data: Intent) {
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener { account: GoogleSignInAccount ->
                // Signed in successfully
                Log.e("google-2", "Signed in as " + account.email)
                emailUncheckIcon!!.visibility = View.GONE
                emailCheckIcon!!.visibility = View.VISIBLE
                PrefsHelper.putBoolean(
                    activity, "SendEmails", true
                )
                PrefsHelper.putString(activity, "UserEmail", account.email)
            }.addOnFailureListener { e: Exception ->
                // Sign in failed
                Log.e("google-3", "Unable to sign in.${e.message}")
                emailUncheckIcon!!.visibility = View.VISIBLE
                emailCheckIcon!!.visibility = View.GONE
                PrefsHelper.putBoolean(
                    activity, "SendEmails", false
                )
            }
    }


    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * While the admin prompt is showing, back only hides it, and a second back leaves the screen.
     */
    override fun onBackPressed() {
        val promptLayout = findViewById<ConstraintLayout>(AppResources.Ids.adminPromptLayout)
        if (promptLayout.visibility == View.VISIBLE) {
            promptLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Handles two request codes. For sign-in, RESULT_OK marks email on immediately, and the
     * asynchronous handleSignInResult then either stores the email or reverts to off; any other
     * result releases the client and turns email off. For the admin request, only RESULT_OK
     * toggles the selfie.
     */
    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("SetTheData", "onActivityResult: " + requestCode)
        Log.e("SetTheData", "onActivityResult: " + resultCode)
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {

                AnalyticsHelper.setSignInInProgress(false)
                // This result is only logged; the account itself comes from handleSignInResult.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                Log.e("TAG", "onActivityResult: result   "+ result )
                handleSignInResult(data!!)

                // Set to on before the account task resolves. If that task then fails, its failure
                // listener reverts the icons and SendEmails to off.
                emailUncheckIcon!!.visibility = View.GONE
                emailCheckIcon!!.visibility = View.VISIBLE
                PrefsHelper.putBoolean(
                    activity, "SendEmails", true
                )
            } else {
                AnalyticsHelper.setSignInInProgress(false)
                releaseGoogleClient()
                emailUncheckIcon!!.visibility = View.VISIBLE
                emailCheckIcon!!.visibility = View.GONE
                PrefsHelper.putBoolean(
                    activity, "SendEmails", false
                )
            }
            // Dismissed on both outcomes, so a progress dialog still showing from the email tap is
            // closed.
            dismissProgressDialog()
            Log.e("google-5", "onActivityResult -> resultCode ->$resultCode")
        } else if (requestCode == this.requestCode) {
            Log.e("TAG", "onActivityResult: fvoowwwwww$requestCode")
            // Only a granted admin request toggles the selfie. If the request is cancelled, the
            // selfie stays off.
            if (resultCode == Activity.RESULT_OK) {
                toggleIntruderSelfie()
            }
    }}

    companion object {
        /**
         * Mode value stored in detectionMode; 0 stands for only failed attempts.
         */
        private const val MODE_EVERY_ATTEMPTS = 1

        /**
         * Request code for the Google sign-in screen, distinct from the admin requestCode of 47,
         * so onActivityResult can tell the two apart.
         */
        private const val REQUEST_GOOGLE_SIGN_IN = 2
    }

    /**
     * Order matters: activity, analytics, devicePolicyManager and adminComponent are all assigned
     * before initViews and updateSettingsViews, which dereference them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_intruder_settings)
        activity = this
     // Selecting a TextView lets it scroll when it uses marquee ellipsizing; the subtitle is
     // selected the same way below.
     findViewById<TextView>(AppResources.Ids.headerTitle).isSelected=true
        analytics = FirebaseAnalytics.getInstance(activity!!)
        AnalyticsHelper.logEvent(
            "intruder_main_screen", analytics!!
        )
        devicePolicyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        adminComponent = ComponentName(this, MyDeviceAdminReceiver::class.java)
        // The animated ad views are looked up and passed to AdHelper only when ads are enabled.
        if (AnalyticsHelper.isAdsEnabled(activity)){
            val iv_gift: LottieAnimationView = findViewById(R.id.iv_gift)
            val iv_blast: LottieAnimationView = findViewById(R.id.iv_blast)
            AdHelper.showAnimatedAd(this, iv_gift, iv_blast)
        }
        initViews()
        updateSettingsViews()
        initExtras()
        findViewById<TextView>(AppResources.Ids.subtitleText).isSelected=true
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // LockEnable is written false on every resume, including the first one after onCreate and
        // each return from sign-in or the admin screen.
        PrefsHelper.putBoolean(activity, "LockEnable", false)
    }

}
