/*
 * Shows a full-screen PIN and fingerprint lock as a system overlay window, and unlocks it with a
 * stored four-digit PIN, a fingerprint, or a backup security answer. onCreate inflates the layout
 * into a view that is added straight to the WindowManager rather than set as the activity content,
 * and onResume picks the fingerprint panel or the keypad from preferences. Keypad taps go through
 * onClick, which rebuilds inputPin and then either checks it against the saved PIN or, after a
 * correct security answer, runs a two-step set-and-confirm flow that saves a new PIN. Every unlock
 * path posts an AuthEvent on the default EventBus and then removes the overlay after a short
 * delay. The overlay's window state lives in companion fields shared by all instances, so teardown
 * code takes care to clear only the view that the current instance added.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.ChildModeMainActivity
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.extension.config
import com.calritor.find.my.mobile.alarm.sound.extension.gone
import com.calritor.find.my.mobile.alarm.sound.extension.invisible
import com.calritor.find.my.mobile.alarm.sound.extension.visible
import com.calritor.find.my.mobile.alarm.sound.lock.FingerprintAuthHandler
import com.calritor.find.my.mobile.alarm.sound.service.ChildProtectServiceLock
import com.example.jdrodi.utilities.PausableCountDownTimer
import event.AuthEvent
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor
import java.io.File

/**
 * Acts as its own keypad click listener and as the fingerprint callback. Every widget field stays
 * null until onCreate runs initViews, and most methods dereference them with !!.
 */
class ChildProtectionServiceActivity : AppCompatActivity(), FingerprintAuthHandler.FingerprintCallback, View.OnClickListener {
    val logTag = ChildProtectionServiceActivity::class.java.simpleName
    var pinLayout: ConstraintLayout? = null
    private var pinInput: EditText? = null
    private var pinStatusText: TextView? = null
    private var fingerprintIcon: ImageView? = null
    private var fingerprintText: TextView? = null
    private var fingerprintCard: CardView? = null
    private var securityFrame: FrameLayout? = null
    private var dotOne: ImageView? = null
    private var dotTwo: ImageView? = null
    private var dotThree: ImageView? = null
    private var dotFour: ImageView? = null
    private var digitKey1: RelativeLayout? = null
    private var digitKey2: RelativeLayout? = null
    private var digitKey3: RelativeLayout? = null
    private var digitKey4: RelativeLayout? = null
    private var digitKey5: RelativeLayout? = null
    private var digitKey6: RelativeLayout? = null
    private var digitKey7: RelativeLayout? = null
    private var digitKey8: RelativeLayout? = null
    private var digitKey9: RelativeLayout? = null
    private var digitKey0: RelativeLayout? = null
    private var fingerprintOptionLayout: LinearLayout? = null
    private var backspaceLayout: LinearLayout? = null
    private var securityQuestionLink: TextView? = null
    private var securityAnswerLayout: LinearLayout? = null
    private var securityQuestionText: TextView? = null
    private var securityAnswerInput: EditText? = null
    private var securityClearButton: LinearLayout? = null
    private var securitySubmitButton: LinearLayout? = null
    private var securityHintText: TextView? = null
    private var messageLayout: LinearLayout? = null
    private var messageText: TextView? = null
    private var securityIcon: ImageView? = null

    /**
     * Set to this activity in onCreate. The security question and the fingerprint screen read
     * strings and preferences through it, so they must not run before onCreate.
     */
    private var activityContext: Context? = null

    /**
     * Replaced on each initFingerprintLayout call after the old helper stops listening, so at most
     * one helper per instance is listening at a time.
     */
    protected var fingerprintHelper: FingerprintAuthHandler? = null
    protected var fingerprintManager: FingerprintManager? = null
    var headerText: TextView? = null
    var subtitleText: TextView? = null
    var hintText: TextView? = null

    private var securityQuestionContainer: LinearLayout? = null

    /**
     * Chooses the path for a completed entry in onClick: true sends it to processPinEntry (new PIN
     * flow), false to verifyDeactivationPin. It becomes true only after a correct security answer
     * and goes back to false once a new PIN is saved.
     */
    var isFromForgot: Boolean = false
    /**
     * Step of the new PIN flow: 0 means the next four digits are the new PIN and 1 means they are
     * its confirmation. processPinEntry treats any other value as a request to re-enter the stored
     * PIN.
     */
    var pinMode: Int = 0
    /**
     * Holds the first entry of the new PIN while the user types it again to confirm. It keeps its
     * value after a failed confirmation, so the user only has to retype the confirmation.
     */
    var tempPin: String = ""


    /**
     * Digits typed so far. Digit keys append to it, and backspace rebuilds it from digitHistory.
     * The dots only track lengths 0 to 4.
     */
    var inputPin: String = ""
    var savedPin: String? = ""
    /**
     * Holds one entry per typed digit, in order, so backspace can drop the last one. Example:
     * after 1, 2, 3 the list is ["1","2","3"]; a backspace leaves ["1","2"] and inputPin becomes
     * "12".
     */
    var digitHistory: ArrayList<String> = arrayListOf()
    var lockFile: File? = null
    var defaultLayout: ConstraintLayout? = null
    var alternateLayout: ConstraintLayout? = null
    private var utilityHelperLayout: PausableCountDownTimer? = null
    /**
     * The overlay view that this instance added in onCreate. onDestroy removes this view, not the
     * shared companion one, so a newer instance's overlay is left alone.
     */
    private var ownOverlayView: View? = null
    /**
     * Plays a key tone for every tap, applies the tapped control, refreshes the dots, and then
     * always runs one of the two PIN checks. Both checks do nothing until exactly four digits are
     * present, so backspace and the panel toggles cannot trigger an unlock on their own.
     */
    override fun onClick(v: View?) {
        CommonUtils.playKeyTone()
        when (v!!.id) {
            R.id.P -> {
                inputPin += "1"
                digitHistory.add("1")
                pinInput?.setText(inputPin)
            }

            R.id.Q -> {
                inputPin += "2"
                digitHistory.add("2")
                pinInput?.setText(inputPin)
            }

            R.id.R -> {
                inputPin += "3"
                digitHistory.add("3")
                pinInput?.setText(inputPin)
            }

            R.id.S -> {
                inputPin += "4"
                digitHistory.add("4")
                pinInput?.setText(inputPin)
            }

            R.id.T -> {
                inputPin += "5"
                digitHistory.add("5")
                pinInput?.setText(inputPin)
            }

            R.id.U -> {
                inputPin += "6"
                digitHistory.add("6")
                pinInput?.setText(inputPin)
            }

            R.id.V -> {
                inputPin += "7"
                digitHistory.add("7")
                pinInput?.setText(inputPin)
            }

            R.id.W -> {
                inputPin += "8"
                digitHistory.add("8")
                pinInput?.setText(inputPin)
            }

            R.id.X -> {
                inputPin += "9"
                digitHistory.add("9")
                pinInput?.setText(inputPin)
            }

            R.id.O -> {
                inputPin += "0"
                digitHistory.add("0")
                pinInput?.setText(inputPin)
            }

            // Backspace. index is the count before removal, and the when below clears the dots
            // from that position onward. Example: index 3 removes the third digit and clears dots
            // three and four. updatePinDots then re-derives every dot from the shorter inputPin.
            // An empty history is ignored.
            R.id.Z -> {
                val index = digitHistory.size
                if (index != 0) {
                    digitHistory.removeAt(index - 1)
                    val size = digitHistory.size
                    var tempPass = ""
                    for (i in 0 until size) {
                        tempPass += digitHistory.get(i)
                    }
                    inputPin = tempPass
                    pinInput!!.setText(tempPass)
                    when (index) {
                        1 -> {
                            dotOne!!.setSelected(false)
                            dotTwo!!.setSelected(false)
                            dotThree!!.setSelected(false)
                            dotFour!!.setSelected(false)
                        }

                        2 -> {
                            dotTwo!!.setSelected(false)
                            dotThree!!.setSelected(false)
                            dotFour!!.setSelected(false)
                        }

                        3 -> {
                            dotThree!!.setSelected(false)
                            dotFour!!.setSelected(false)
                        }

                        4 -> dotFour!!.setSelected(false)
                    }
                }
            }

            // Bound to fingerprintOptionLayout in initViews. It brings back pinLayout and hides
            // the keypad frame, which reverses the fingerprint icon's click handler.
            R.id.Y -> {
                pinLayout!!.visible()
                securityFrame!!.gone()
            }

            // Bound to securityQuestionLink. It opens the backup question panel, which is the way
            // into the forgot-PIN flow.
            R.id.ld -> initSecurityQuestion()
            // Bound to securityAnswerLayout itself. A tap on that panel shakes the answer field
            // and closes the panel without checking the answer.
            R.id.K8 -> {
                CommonUtils.shakeEditText(activityContext, securityAnswerInput)
                securityAnswerLayout!!.gone()
            }
        }
        updatePinDots()
        Log.e("onClick:", "isFromForgot ==> $isFromForgot")

        // The choice is made again on every tap, so a correct security answer moves the very next
        // four digits onto the new PIN path.
        if (isFromForgot) {
            processPinEntry()
        } else {
            verifyDeactivationPin()
        }
    }


    /**
     * The overlay window type is chosen by platform level. TYPE_SYSTEM_ERROR is used below API 26,
     * and TYPE_APPLICATION_OVERLAY from API 26 on, because the older system types cannot be used
     * for app overlays there. Both cover the whole screen with ChildProtectServiceLock's flags.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        // These values go into companion fields, so a second instance's onCreate replaces the
        // first one's window manager, params and view. The dismiss methods then act on whichever
        // overlay was created last.
        Companion.windowManager =
            applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayInflater =
            baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, because the view becomes the root of its own window rather than
        // part of the activity layout.
        overlayView = overlayInflater!!.inflate(R.layout.activity_child_protection_service, null)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.e("TAG", "initWindowManager: M->")
            overlayParams = WindowManager.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                ChildProtectServiceLock.LOCK_WINDOW_FLAGS,
                PixelFormat.TRANSLUCENT
            )
        } else {
            Log.e("TAG", "initWindowManager: O->")
            overlayParams = WindowManager.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ChildProtectServiceLock.LOCK_WINDOW_FLAGS,
                PixelFormat.TRANSLUCENT
            )
        }

        overlayParams!!.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        overlayParams!!.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // initViews and the findViewById calls below must run before addView and before onResume,
        // which assumes pinLayout, securityFrame and both alternate layouts are not null.
        initViews()
        defaultLayout = overlayView!!.findViewById(R.id.B0)
        alternateLayout = overlayView!!.findViewById(R.id.y0)
        headerText = overlayView!!.findViewById<TextView>(R.id.Bb)
        subtitleText = overlayView!!.findViewById<TextView>(R.id.nb)
        hintText = overlayView!!.findViewById<TextView>(R.id.cb)
        pinLayout = overlayView!!.findViewById(R.id.F3)

        // The overlay is shown here. Nothing calls setContentView, so all visible UI is this
        // window and it stays until one of the dismiss methods or onDestroy removes it.
        Companion.windowManager!!.addView(overlayView, overlayParams)
        ownOverlayView = overlayView
    }

    /**
     * Stops fingerprint listening first so no callback reaches a finished activity. It removes
     * only this instance's view, and only while it is still attached. A failure to remove the view
     * is logged and does not stop teardown.
     */
    override fun onDestroy() {
        fingerprintHelper?.stopListening()
        val view = ownOverlayView
        if (view != null && view.isAttachedToWindow) {
            try {
                (applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clears the shared overlay state only when it still refers to this instance's view. If
        // another instance has since replaced overlayView, that instance's state is kept.
        if (overlayView === view) {
            Companion.windowManager = null
            overlayParams = null
            overlayInflater = null
            overlayView = null
        }
        ownOverlayView = null
        super.onDestroy()
    }

    /**
     * Binds every widget from the overlay view, not from the activity. Each digit key, the
     * fingerprint option, backspace, the question link and the answer panel all route to onClick.
     * The clear and submit buttons get their own listeners in initSecurityQuestion.
     */
    private fun initViews() {
        pinInput = overlayView!!.findViewById(R.id.s3)
        pinStatusText = overlayView!!.findViewById(R.id.nd)
        fingerprintIcon = overlayView!!.findViewById(R.id.D6)
        fingerprintText = overlayView!!.findViewById(R.id.nc)
        fingerprintCard = overlayView!!.findViewById(R.id.D2)
        securityFrame = overlayView!!.findViewById(R.id.a9)

        dotOne = overlayView!!.findViewById(R.id.ma)
        dotTwo = overlayView!!.findViewById(R.id.na)
        dotThree = overlayView!!.findViewById(R.id.oa)
        dotFour = overlayView!!.findViewById(R.id.pa)

        digitKey1 = overlayView!!.findViewById(R.id.P)
        digitKey2 = overlayView!!.findViewById(R.id.Q)
        digitKey3 = overlayView!!.findViewById(R.id.R)
        digitKey4 = overlayView!!.findViewById(R.id.S)
        digitKey5 = overlayView!!.findViewById(R.id.T)
        digitKey6 = overlayView!!.findViewById(R.id.U)
        digitKey7 = overlayView!!.findViewById(R.id.V)
        digitKey8 = overlayView!!.findViewById(R.id.W)
        digitKey9 = overlayView!!.findViewById(R.id.X)
        digitKey0 = overlayView!!.findViewById(R.id.O)

        fingerprintOptionLayout =
            overlayView!!.findViewById(R.id.Y)
        backspaceLayout = overlayView!!.findViewById(R.id.Z)
        securityQuestionLink =
            overlayView!!.findViewById(R.id.ld)
        securityAnswerLayout =
            overlayView!!.findViewById(R.id.K8)

        securityQuestionContainer =
            overlayView!!.findViewById(R.id.q8)
        securityQuestionText =
            overlayView!!.findViewById(R.id.ia)
        securityAnswerInput =
            overlayView!!.findViewById(R.id.y3)
        securityClearButton =
            overlayView!!.findViewById(R.id.a7)
        securitySubmitButton =
            overlayView!!.findViewById(R.id.I8)
        securityHintText = overlayView!!.findViewById(R.id.rd)

        messageLayout = overlayView!!.findViewById(R.id.M8)
        messageText = overlayView!!.findViewById(R.id.Xc)
        securityIcon = overlayView!!.findViewById(R.id.U6)

        digitKey1!!.setOnClickListener(this)
        digitKey2!!.setOnClickListener(this)
        digitKey3!!.setOnClickListener(this)
        digitKey4!!.setOnClickListener(this)
        digitKey5!!.setOnClickListener(this)
        digitKey6!!.setOnClickListener(this)
        digitKey7!!.setOnClickListener(this)
        digitKey8!!.setOnClickListener(this)
        digitKey9!!.setOnClickListener(this)
        digitKey0!!.setOnClickListener(this)
        fingerprintOptionLayout!!.setOnClickListener(this)
        backspaceLayout!!.setOnClickListener(this)
        securityQuestionLink!!.setOnClickListener(this)
        securityAnswerLayout!!.setOnClickListener(this)
    }

    /**
     * Sets the four dots from inputPin's length: n selected dots for lengths 0 to 4. For any
     * longer length no branch matches, and the dots keep their previous state.
     */
    private fun updatePinDots() {
        when (inputPin.length) {
            0 -> {
                dotOne!!.setSelected(false)
                dotTwo!!.setSelected(false)
                dotThree!!.setSelected(false)
                dotFour!!.setSelected(false)
            }

            1 -> {
                dotOne!!.setSelected(true)
                dotTwo!!.setSelected(false)
                dotThree!!.setSelected(false)
                dotFour!!.setSelected(false)
            }

            2 -> {
                dotOne!!.setSelected(true)
                dotTwo!!.setSelected(true)
                dotThree!!.setSelected(false)
                dotFour!!.setSelected(false)
            }

            3 -> {
                dotOne!!.setSelected(true)
                dotTwo!!.setSelected(true)
                dotThree!!.setSelected(true)
                dotFour!!.setSelected(false)
            }

            4 -> {
                dotOne!!.setSelected(true)
                dotTwo!!.setSelected(true)
                dotThree!!.setSelected(true)
                dotFour!!.setSelected(true)
            }
        }
    }

    /**
     * Rebuilds the fingerprint helper each time and starts it only when hardware is present and
     * the helper reports fingerprints as available. Otherwise it hides the icon and text. A
     * SecurityException while querying or starting is handled the same way as missing hardware.
     */
    private fun initFingerprintLayout() {
        Log.d(logTag, "initLayoutForFingerprint: ---> initialize")
        Log.d("TAG11", "initLayoutForFingerprint: ---> initialize")
        fingerprintHelper?.stopListening()
        val manager = getSystemService(FINGERPRINT_SERVICE) as FingerprintManager
        fingerprintManager = manager
        fingerprintHelper = FingerprintAuthHandler.FingerprintAuthFactory(manager).create(
            fingerprintIcon!!,
            fingerprintText!!,
            this
        )

        try {
            if (fingerprintManager != null && fingerprintManager!!.isHardwareDetected && fingerprintHelper!!.isFingerprintAvailable) {
                fingerprintIcon!!.visible()
                fingerprintText!!.visible()
                fingerprintHelper!!.startListening()
                // Cleared here so a later card tap does not restart a listener that has just
                // started.
                fingerprintErrorPending = false
            } else {
                fingerprintIcon!!.gone()
                fingerprintText!!.gone()
            }
        } catch (e: SecurityException) {
            Log.e(logTag, e.toString())
            fingerprintIcon!!.gone()
            fingerprintText!!.gone()
        }
    }

    /**
     * Set by onError. While true, the next tap on fingerprintCard stops the helper and builds a
     * new listener. The tap handler clears it, and so does a successful start in
     * initFingerprintLayout.
     */
    private var fingerprintErrorPending = false

    /**
     * State shared by every instance of this activity. windowManager, overlayView, overlayParams
     * and overlayInflater describe the single overlay most recently added.
     */
    companion object {
        private var windowManager: WindowManager? = null
        private var overlayView: View? = null
        private var overlayParams: WindowManager.LayoutParams? = null
        private var overlayInflater: LayoutInflater? = null
        private var keyguardManager: KeyguardManager? = null
        /**
         * Counts wrong PINs on the deactivation path. It stops rising at 2, and both init screens
         * reset it to 0.
         */
        private var wrongAttempts: Int? = 0
        private var utilityHelper: PausableCountDownTimer? = null
    }

    /**
     * Runs only when exactly four digits are entered, and reads the saved PIN from preferences at
     * that moment so a newly saved PIN applies right away. A match posts the event before removing
     * the overlay. A mismatch shows the wrong-PIN status at once and clears the entry 200 ms
     * later, inside showPinNotValid.
     */
    private fun verifyDeactivationPin() {
        Log.e("TAG", "exitPinFromDeactive: inputPass length-->${inputPin.length}")
        if (inputPin.length == 4) {
            savedPin = PrefsStore.getStringWithDefault(applicationContext, PrefsStore.PIN_FOR_ALL, "")
            Log.e("TAG", "exitPinFromDeactive: password loaded")
            if (savedPin!! == inputPin) {
                resetPinInput()
                EventBus.getDefault().post(AuthEvent(true, false))
                // The 100 ms delay lets the posted event and the cleared dots settle before the
                // window is removed and the activity finishes.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        dismissOverlayAndExit()
                    },
                    100
                )
            } else {
                if (wrongAttempts!! < 2) {
                    wrongAttempts = wrongAttempts!! + 1
                }
                pinStatusText!!.setText(getString(R.string.wrong_pin))
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        showPinNotValid()
                    },
                    200
                )
            }
        }
    }

    /**
     * Removes the shared overlay and finishes, but only when both the window manager and the view
     * are set, so a second call does nothing. If removeView throws, the window manager reference
     * is kept, but the other fields are still cleared and finish still runs. The two methods below
     * have the same body.
     */
    private fun dismissOverlayAndExit() {
        if (Companion.windowManager != null && overlayView != null) {
            try {
                Companion.windowManager!!.removeView(overlayView)
                Companion.windowManager = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            overlayParams = null
            overlayInflater = null
            overlayView = null
            finish()
        }
    }

    /**
     * Called once a new PIN has been saved. It tears down in the same way as
     * dismissOverlayAndExit.
     */
    private fun dismissOverlayQuietly() {
        if (Companion.windowManager != null && overlayView != null) {
            try {
                Companion.windowManager!!.removeView(overlayView)
                Companion.windowManager = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            overlayParams = null
            overlayInflater = null
            overlayView = null
            finish()
        }
    }

    /**
     * Called after a fingerprint match. It tears down in the same way as dismissOverlayAndExit.
     */
    private fun dismissOverlay() {
        if (Companion.windowManager != null && overlayView != null) {
            try {
                Companion.windowManager!!.removeView(overlayView)
                Companion.windowManager = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            overlayParams = null
            overlayInflater = null
            overlayView = null
            finish()
        }
    }

    /**
     * Returns the new PIN flow to its first step and shows the enter-new-PIN prompt. Used when the
     * flow starts and after a PIN is saved.
     */
    private fun resetConfirmMode() {
        pinStatusText!!.setText(getString(R.string.enter_new_pin))
        pinMode = 0
    }

    /**
     * Reapplies the lock screen each time the activity resumes, but only when a PIN is saved. With
     * no saved PIN, the layout stays as inflated. The fingerprint preference picks between the
     * fingerprint panel and the keypad frame. Both choices hide defaultLayout and alternateLayout.
     */
    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        super.onResume()

        if (PrefsStore.getStringWithDefault(activityContext!!, PrefsStore.PIN_FOR_ALL, "") != "") {
            if (PrefsStore.getBooleanWithDefault(activityContext!!, PrefsStore.FINGERPRINT_LOCK, false)) {
                pinLayout!!.visibility = View.VISIBLE
                defaultLayout!!.visibility = View.GONE
                alternateLayout!!.visibility = View.GONE
                initFingerprintScreen()
            } else {
                initPinScreen()
                securityFrame!!.visibility = View.VISIBLE
                defaultLayout!!.visibility = View.GONE
                alternateLayout!!.visibility = View.GONE
            }
        }
    }

    /**
     * Resets entry state and the wrong-attempt count, and caches the saved PIN when its key
     * exists. The prompt is always shown because the field has just been cleared. The fingerprint
     * option is made invisible rather than gone, so the keypad layout keeps its space.
     */
    private fun initPinScreen() {
        pinInput!!.setText("")
        inputPin = ""
        wrongAttempts = 0

        if (PrefsStore.contains2(applicationContext, PrefsStore.PIN_FOR_ALL)) {
            savedPin = PrefsStore.getStringWithDefault(applicationContext, PrefsStore.PIN_FOR_ALL, "")
        }

        if (pinInput!!.getText().toString() == "") {
            pinStatusText!!.setText(getString(R.string.enter_pin))
        }

        if (PrefsStore.getBooleanWithDefault(activityContext!!, PrefsStore.FINGERPRINT_LOCK, false)) {
            fingerprintOptionLayout!!.visible()
        } else {
            fingerprintOptionLayout!!.invisible()
        }

        securityAnswerLayout!!.gone()
        securityAnswerInput!!.setEnabled(true)
    }

    /**
     * Clears entry state, sets the hint text and color, and starts listening. The card and icon
     * listeners are set again on each resume. A card tap after an error restarts recognition. An
     * icon tap switches to the keypad frame.
     */
    @SuppressLint("ResourceAsColor")
    private fun initFingerprintScreen() {
        pinInput!!.setText("")
        inputPin = ""
        wrongAttempts = 0

        fingerprintCard!!.setOnClickListener(View.OnClickListener {
            Log.e("TAG", "initWindowManager: perform clickk")
            fingerprintText!!.setText(
                activityContext!!.getResources().getString(R.string.fingerprintHint)
            )

            if (fingerprintHelper != null && fingerprintErrorPending) {
                fingerprintErrorPending = false

                fingerprintHelper!!.stopListening()
                initFingerprintLayout()
            }
        })

        fingerprintText!!.setText(activityContext!!.getResources().getString(R.string.fingerprintHint))
        fingerprintText!!.textColor = fingerprintText!!.getResources().getColor(R.color.hintText)
        initFingerprintLayout()

        fingerprintIcon!!.setOnClickListener(View.OnClickListener {
            Log.e("TAG", "onCreate: onclick pin")
            pinLayout!!.visibility = View.GONE
            securityFrame!!.visibility = View.VISIBLE
        })
    }

    /**
     * Opens the backup question panel with an empty answer field and the stored question text.
     * Submit rejects an empty answer or one shorter than five characters, with a shake. Otherwise
     * it compares the trimmed answer with the stored one. The length check counts untrimmed text,
     * so spaces count toward the five. Any exception while setting up is logged and the panel
     * stays closed.
     */
    private fun initSecurityQuestion() {
        try {
            val preferenceStore =
                PreferenceStore(
                    getApplicationContext()
                )
            securityAnswerInput!!.setText("")
            securityAnswerInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Changes the hint color by answer length: off_white while the field is empty,
                // white once anything is typed.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (securityAnswerInput!!.getText().toString().length == 0) {
                        securityHintText!!.setTextColor(getResources().getColor(R.color.off_white))
                    } else {
                        securityHintText!!.setTextColor(getResources().getColor(R.color.white))
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })
            securityAnswerInput!!.requestFocus()
            securityClearButton!!.setOnClickListener(View.OnClickListener { securityAnswerInput!!.getText().clear() })
            securityQuestionText!!.setText(CommonUtils.BACKUP_QUESTION.let {
                preferenceStore.getValueWithDefault(
                    it,
                    ""
                )
            })
            securitySubmitButton!!.setOnClickListener(View.OnClickListener {
                if (securityAnswerInput!!.getText().toString() == "") {
                    CommonUtils.shakeEditText(activityContext, securityAnswerInput)
                    showMessage(activityContext!!.getString(R.string.please_enter_answer))
                    return@OnClickListener
                } else if (securityAnswerInput!!.getText().toString().length < 5) {
                    CommonUtils.shakeEditText(activityContext, securityAnswerInput)
                    securityAnswerInput!!.setError(activityContext!!.getString(R.string.error_ans_length))
                    return@OnClickListener
                } else {
                    preferenceStore.getValue(CommonUtils.BACKUP_QUESTION)
                    val string = preferenceStore.getValue(CommonUtils.BACKUP_ANSWER)
                    val editResponse = securityAnswerInput!!.getText().toString()
                    // Trims every leading and trailing character with a code up to the space, so
                    // control characters are removed as well as spaces.
                    val replace = editResponse.trim { it <= ' ' }
                    // A correct answer moves the keypad into the new PIN flow. It sets
                    // isFromForgot, clears the entry and starts at pinMode 0. It also hides the
                    // question link and fingerprint option so the user cannot leave that flow by
                    // those routes.
                    if (string == replace) {
                        val systemService =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        systemService.hideSoftInputFromWindow(it.getWindowToken(), 0)
                        showMessage(getString(R.string.enter_new_pin))
                        isFromForgot = true
                        resetPinInput()
                        resetConfirmMode()

                        securityQuestionLink!!.invisible()
                        fingerprintOptionLayout!!.invisible()
                    } else {
                        CommonUtils.shakeEditText(activityContext, securityAnswerInput)
                        showMessage(getString(R.string.not_match_toast))
                    }
                    // Reached for both a right and a wrong answer, so a wrong answer closes the
                    // panel and the user must open it again to retry.
                    securityAnswerLayout!!.gone()
                }
            })
            securityAnswerLayout!!.visible()
        } catch (e: Exception) {
            Log.e("TAG", "selectSecurityStep: " + e.message)
        }
    }

    /**
     * Fingerprint match: posts the unlock event and removes the overlay 100 ms later. It does not
     * check or clear the PIN entry.
     */
    override fun onSuccess() {
        Log.e(logTag, "Fingerprint READ!!!")
        Log.e("TAG", "onAuthenticationSucceeded: success")
        EventBus.getDefault().post(AuthEvent(true, false))
        Handler(Looper.getMainLooper()).postDelayed(
            object : Runnable {
                override fun run() {
                    dismissOverlay()
                }
            },
            100
        )
    }

    /**
     * Records the error without restarting recognition. A restart happens only when the user taps
     * fingerprintCard.
     */
    override fun onError() {
        Log.e(logTag, "Fingerprint READ ERROR!!!")
        fingerprintErrorPending = true
    }

    /**
     * Runs the new PIN flow on a completed four-digit entry and reads the digits from pinInput,
     * which onClick keeps equal to inputPin. Example: 1234 at pinMode 0 becomes tempPin. After 150
     * ms the prompt changes to confirm, the entry is cleared and pinMode becomes 1. Typing 1234
     * again saves it and posts an event. Typing 1243 shows a mismatch and stays at pinMode 1.
     */
    private fun processPinEntry() {
        if (pinInput!!.getText().toString().length == 4) {
            if (pinMode == 0) {
                tempPin = pinInput!!.getText().toString()
                Log.e("run: ", "tempPass ==> stored")
                // pinMode changes to 1 only inside this delayed block, so the first entry stays
                // visible for 150 ms before the confirm prompt appears.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        pinStatusText!!.setText(getString(R.string.confirm_pin))
                        resetPinInput()
                        pinMode = 1
                    },
                    150
                )
            } else if (pinMode == 1) {
                if (pinInput!!.getText().toString() == tempPin) {
                    showMessage(getString(R.string.pin_saved))
                    // The new PIN replaces PIN_FOR_ALL, which verifyDeactivationPin and onResume
                    // both read. isFromForgot is then cleared so later entries are checked against
                    // the new PIN.
                    PrefsStore.putString2(applicationContext, PrefsStore.PIN_FOR_ALL, pinInput!!.getText().toString())
                    isFromForgot = false
                    resetConfirmMode()
                    EventBus.getDefault().post(AuthEvent(false, true))

                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            dismissOverlayQuietly()
                        },
                        100
                    )
                } else {
                    showMessage(getString(R.string.not_match_toast))
                    resetPinInput()
                }
            } else {
                // Reached for any pinMode other than 0 or 1. A match with the stored PIN returns
                // to step 0 to choose a new PIN. A mismatch clears the entry and leaves pinMode
                // unchanged.
                val storedPin = PrefsStore.getStringWithDefault(applicationContext, PrefsStore.PIN_FOR_ALL, "")
                if (pinInput!!.getText().toString() == storedPin) {
                    pinStatusText!!.setText(getString(R.string.enter_new_pin))
                    resetPinInput()
                    pinMode = 0
                } else {
                    showMessage(getString(R.string.not_match_toast))
                    resetPinInput()
                }
            }
        }
    }


    /**
     * Fades the message bar in over 300 ms, makes it visible only when the fade ends, and
     * schedules a fade-out 2.5 s after the call. Every call schedules its own fade-out.
     */
    private fun showMessage(message: String) {
        messageText!!.setText(message)
        messageLayout!!.animate().alpha(1f).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    messageLayout!!.visible()
                }
            })

        Handler(Looper.getMainLooper()).postDelayed(
            {
                fadeOutMessage()
            },
            2500
        )
    }

    /**
     * Fades the message bar to transparent over 300 ms and then removes it from layout, so it
     * takes no space until the next showMessage.
     */
    private fun fadeOutMessage() {
        messageLayout!!.animate().alpha(0f).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    messageLayout!!.gone()
                }
            })
    }

    /**
     * Delayed second half of a wrong PIN: it shows the toast-style message, restores the enter-PIN
     * prompt and clears the digits and dots.
     */
    private fun showPinNotValid() {
        val msg: String = activityContext!!.getString(R.string.wrong_pin)
        showMessage(msg)

        pinStatusText!!.setText(getString(R.string.enter_pin))
        resetPinInput()
    }

    /**
     * Clears all four parts of the entry state together: dots, field, inputPin and digitHistory.
     * Clearing only some of them would leave backspace rebuilding old digits.
     */
    private fun resetPinInput() {
        dotOne!!.setSelected(false)
        dotTwo!!.setSelected(false)
        dotThree!!.setSelected(false)
        dotFour!!.setSelected(false)
        pinInput!!.setText("")
        inputPin = ""
        digitHistory.clear()
    }

    /**
     * Turns child protection off and stops the lock service, but only when there are no protected
     * apps or ChildProtectServiceLock.removeLockViewStatic() returns true. It refreshes the child
     * mode icon when a ChildModeMainActivity is current. The PIN entry is cleared in every case.
     */
    private fun finishUnlock() {
        if (config.getProtectedApps()
                .isEmpty() || ChildProtectServiceLock.removeLockViewStatic()
        ) {
            ChildProtectServiceLock.alertActive = false
            config.setChildProtectEnabled(false)
            config.setChildProtectRunning(false)
            stopService(Intent(this, ChildProtectServiceLock::class.java))
            if (ChildModeMainActivity.currentActivity != null) {
                (ChildModeMainActivity.currentActivity as ChildModeMainActivity).refreshChildModeIcon()
            }
        }
        resetPinInput()
    }
}
