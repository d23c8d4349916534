/*
 * Runs a four-digit PIN keypad that sets, confirms or changes the app-wide PIN and can then offer
 * fingerprint unlock. initView picks the starting step by checking whether a PIN is stored under
 * PIN_FOR_ALL. onClick appends each digit to enteredPin, pinDigits and pinField together, then
 * hands a full entry to verifyPin, which advances pinStep after a short main-thread delay. After a
 * confirmed match, the PIN is saved and a feature lock flag chosen by the isFrom extra is set. On
 * API 23+ with fingerprint hardware, a dialog then lets the user enable fingerprint, which
 * generates a keystore key and starts authentication.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper.isOnline as isNetworkAvailable
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs
import com.calritor.find.my.mobile.alarm.sound.custom.FingerprintAuthCallback
import com.calritor.find.my.mobile.alarm.sound.extension.appPreferences
import com.calritor.find.my.mobile.alarm.sound.utils.ActionButtonBinder
import com.calritor.find.my.mobile.alarm.sound.utils.ActivityUtils
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.PurchaseHelper
import com.google.firebase.analytics.FirebaseAnalytics
import org.jetbrains.anko.keyguardManager
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Implements View.OnClickListener so that onClick can map the ids btn_0 to btn_9 to digits. The
 * companion currentActivity points at this instance from onCreate until onDestroy.
 */
class SecurityPinActivity : BaseActivity(), View.OnClickListener {
    var enabled: Boolean = true
    private val password = ""
    /**
     * True when a PIN already existed at startup. verifyPin then shows the changed toast and sets
     * no feature lock flag.
     */
    private var pinSet: Boolean = false
    var pinSaved: Boolean = false
    /**
     * The four from flags are set in initView from the isFrom extra, and at most one of them
     * becomes true there; verifyPin uses them to decide which secure-lock flag to turn on.
     */
    var fromDontTouch: Boolean = false
    var fromPocketMode: Boolean = false
    var fromChildMode: Boolean = false
    var fromChargerDetection: Boolean = false
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set just before the fingerprint dialog is built, so a later confirmation in this activity
     * does not build the dialog again.
     */
    var fingerprintDialogShown: Boolean = false
    /**
     * Step -1 moves to 0 once the old PIN matches, and 0 moves to 1 after any four digits. Step 1
     * stays put until a match saves the PIN or a mismatch clears the entry.
     */
    var pinStep: Int = 0 // 0 = enter new, 1 = confirm new, -1 = verify existing
    /**
     * The first entry of a new PIN; step 1 compares the second entry against it.
     */
    var tempPass: String? = null
    /**
     * Holds the same digits as pinDigits and pinField; every edit updates all three.
     */
    var enteredPin: String = ""
    /**
     * Loaded from preferences; an empty string here means set mode, anything else means change
     * mode.
     */
    var savedPin: String = ""
    /**
     * One string per digit, so the delete key can drop the last one and rebuild enteredPin from
     * the rest.
     */
    var pinDigits: ArrayList<String> = ArrayList()

    var adView: com.google.android.gms.ads.AdView? = null
    var clearLayout: LinearLayout? = null
    var deleteDigitLayout: LinearLayout? = null
    var pinField: EditText? = null
    var titleText: TextView? = null
    var dot1: ImageView? = null
    var dot2: ImageView? = null
    var dot3: ImageView? = null
    var dot4: ImageView? = null
    private var keyStore: KeyStore? = null
    private var fingerprintManager: FingerprintManager? = null
    /**
     * Both createKeyIfMissing and initCipher use this alias, so the cipher is initialised with the
     * key that was just generated.
     */
    private val keyAlias: String = "DiaryWithLock"
    /**
     * Initialised by initCipher and wrapped in a CryptoObject for the fingerprint authentication
     * in setupFingerprint.
     */
    private var cipher: Cipher? = null

    /**
     * Selects the first n dots for n entered digits; for example, "12" selects dot1 and dot2 and
     * clears dot3 and dot4. A length outside 0 to 4 leaves the dots as they are.
     */
    private fun updateDots() {
        when (enteredPin.length) {
            0 -> { dot1!!.isSelected = false; dot2!!.isSelected = false; dot3!!.isSelected = false; dot4!!.isSelected = false }
            1 -> { dot1!!.isSelected = true; dot2!!.isSelected = false; dot3!!.isSelected = false; dot4!!.isSelected = false }
            2 -> { dot1!!.isSelected = true; dot2!!.isSelected = true; dot3!!.isSelected = false; dot4!!.isSelected = false }
            3 -> { dot1!!.isSelected = true; dot2!!.isSelected = true; dot3!!.isSelected = true; dot4!!.isSelected = false }
            4 -> { dot1!!.isSelected = true; dot2!!.isSelected = true; dot3!!.isSelected = true; dot4!!.isSelected = true }
        }
    }

    private fun refreshPinState() {
        updateDots()
        verifyPin()
    }

    /**
     * Called once pinField holds four characters. Each branch defers its UI change through a
     * main-looper Handler, so the fourth selected dot stays visible for 100 or 150 ms before the
     * entry is cleared or the next step starts.
     */
    private fun verifyPin() {
        if (pinStep == 0) {
            // Keeps the first entry so that step 1 can compare the repeat against it.
            tempPass = pinField!!.text.toString()
            Log.e("run: ", "tempPass stored")
            Handler(Looper.getMainLooper()).postDelayed({
                titleText!!.text = getString(R.string.confirm_pin)
                clearPinEntry()
                pinStep = 1
            }, 150)
        } else if (pinStep == 1) {
            if (SharedPrefs.contains2(applicationContext, SharedPrefs.PIN_FOR_ALL)) {
                savedPin = SharedPrefs.getString(applicationContext, SharedPrefs.PIN_FOR_ALL, "")
            }
            // With a first entry of 1234, a repeat of 1234 saves the PIN. A repeat of 1243 shows
            // the wrong PIN toast and clears the entry, but the step stays at 1 and tempPass still
            // holds 1234.
            if (pinField!!.text.toString() == tempPass) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // In a change flow, no feature flag is touched; only the stored PIN is
                    // replaced.
                    if (pinSet) {
                        pinSaved = true
                        Toast.makeText(applicationContext, getString(R.string.pin_changed), Toast.LENGTH_SHORT).show()
                    } else {
                        // Only the origin flag that initView set turns on its lock. Child mode
                        // writes through appPreferences instead of SharedPrefs. With no origin
                        // flag, only the PIN itself is saved.
                        if (fromDontTouch) {
                            Log.e("TAG", "exitPinFromActive: ae padyoooo")
                            SharedPrefs.putBoolean2(this@SecurityPinActivity, SharedPrefs.IS_DONTOUCH_SECURE_LOCK, true)
                        } else if (fromChargerDetection) {
                            SharedPrefs.putBoolean2(applicationContext, SharedPrefs.IS_CHARGER_SECURE_LOCK, true)
                        } else if (!fromPocketMode) {
                            if (fromChildMode) {
                                appPreferences(this@SecurityPinActivity).setChildModeSecureLock(true)
                            }
                        } else {
                            SharedPrefs.putBoolean2(applicationContext, SharedPrefs.IS_POCKET_SECURE_LOCK, true)
                        }
                        pinSaved = true
                        Toast.makeText(applicationContext, getString(R.string.pin_saved), Toast.LENGTH_SHORT).show()
                        CommonUtils.logFirebaseEvent("save_pin_successfully", firebaseAnalytics!!)
                    }
                    // The PIN is written in both the new and the changed case, under the single
                    // key that every feature reads.
                    SharedPrefs.putString2(applicationContext, SharedPrefs.PIN_FOR_ALL, pinField!!.text.toString())
                    Log.e("shred after save", "pin saved")

                    // The fingerprint dialog is offered only on API 23+ with the fingerprint
                    // system feature; on other devices the screen closes right after saving.
                    if (Build.VERSION.SDK_INT >= 23 && packageManager.hasSystemFeature("android.hardware.fingerprint")) {
                        if (!fingerprintDialogShown) {
                            fingerprintDialogShown = true
                            val fingerPrintDialog = Dialog(this@SecurityPinActivity)
                            fingerPrintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            fingerPrintDialog.setContentView(R.layout.dialog_fingerprint)
                            fingerPrintDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            fingerPrintDialog.setCanceledOnTouchOutside(false)
                            fingerPrintDialog.setCancelable(false)
                            val dialogWindow = fingerPrintDialog.window!!
                            val params = dialogWindow.attributes
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            dialogWindow.attributes = params
                            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                            val p = dialogWindow.attributes
                            p.dimAmount = 0.5f
                            dialogWindow.attributes = p
                            @Suppress("DEPRECATION")
                            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                            var flagOnOff = false
                            val btnLater = fingerPrintDialog.findViewById<TextView>(R.id.tv_cancel)
                            val btnSave = fingerPrintDialog.findViewById<TextView>(R.id.tv_save)
                            val ivFingureOff = fingerPrintDialog.findViewById<ImageView>(R.id.iv_fingure_off)
                            val ivFingureOn = fingerPrintDialog.findViewById<ImageView>(R.id.iv_fingure_on)
                            val cvOff = fingerPrintDialog.findViewById<CardView>(R.id.cv_fingerprint)
                            // flagOnOff starts from the stored FINGERPRINT_LOCK value and decides
                            // which of the two icons is shown first.
                            flagOnOff = SharedPrefs.getBooleanWithDefault(this@SecurityPinActivity, SharedPrefs.FINGERPRINT_LOCK, false)

                            if (flagOnOff) {
                                ivFingureOff.visibility = View.GONE
                                ivFingureOn.visibility = View.VISIBLE
                            } else {
                                ivFingureOff.visibility = View.VISIBLE
                                ivFingureOn.visibility = View.GONE
                            }

                            // A tap on the card forwards to whichever icon's handler matches
                            // flagOnOff, so the card and the icons toggle in the same way.
                            cvOff!!.setOnClickListener {
                                if (flagOnOff) {
                                    ivFingureOn!!.performClick()
                                } else {
                                    ivFingureOff!!.performClick()
                                }
                            }
                            // Tapping the off icon sets flagOnOff at once, but the on icon appears
                            // only if setupFingerprint reaches its keyguard-secure branch; any
                            // other outcome leaves the off icon shown.
                            ivFingureOff!!.setOnClickListener {
                                CommonUtils.logFirebaseEvent("fingreprint_off", firebaseAnalytics!!)
                                flagOnOff = true
                                setupFingerprint(ivFingureOff, ivFingureOn)
                            }
                            // Turning fingerprint off only swaps the icons; nothing is stored
                            // until Save is pressed.
                            ivFingureOn!!.setOnClickListener {
                                CommonUtils.logFirebaseEvent("fingreprint_on", firebaseAnalytics!!)
                                flagOnOff = false
                                ivFingureOff.visibility = View.VISIBLE
                                ivFingureOn.visibility = View.GONE
                            }
                            btnSave!!.setOnClickListener {
                                CommonUtils.logFirebaseEvent("fingreprint_save", firebaseAnalytics!!)
                                // The stored value comes from which icon is visible, not from
                                // flagOnOff. If setupFingerprint stopped early and the off icon is
                                // still shown, false is saved.
                                SharedPrefs.putBoolean2(this@SecurityPinActivity, SharedPrefs.FINGERPRINT_LOCK, ivFingureOn.visibility == View.VISIBLE)
                                fingerPrintDialog.dismiss()
                                closeActivity()
                            }
                            // Later closes both the dialog and the screen without writing
                            // FINGERPRINT_LOCK; the PIN was already saved above.
                            btnLater!!.setOnClickListener {
                                CommonUtils.logFirebaseEvent("fingreprint_cancle", firebaseAnalytics!!)
                                fingerPrintDialog.dismiss()
                                closeActivity()
                            }
                            val window1 = fingerPrintDialog.window
                            window1!!.setGravity(17)
                            window1.setLayout(-1, -2)
                            if (!fingerPrintDialog.isShowing) {
                                fingerPrintDialog.show()
                            }
                        }
                    } else {
                        closeActivity()
                    }
                }, 100)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    Toast.makeText(applicationContext, getString(R.string.wrong_pin), Toast.LENGTH_SHORT).show()
                    clearPinEntry()
                }, 150)
            }
        } else {
            // In step -1, the entry is compared directly against the stored PIN.
            val s = SharedPrefs.getString(applicationContext, SharedPrefs.PIN_FOR_ALL, "")
            if (pinField!!.text.toString() == s) {
                // existing PIN verified: start entering a new one
                Handler(Looper.getMainLooper()).postDelayed({
                    findViewById<TextView>(R.id.tv_header).text = getString(R.string.set_pin)
                    titleText!!.text = getString(R.string.enter_new_pin)
                    clearPinEntry()
                    pinStep = 0
                }, 150)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    Toast.makeText(applicationContext, getString(R.string.wrong_pin), Toast.LENGTH_SHORT).show()
                    clearPinEntry()
                }, 150)
            }
        }
    }

    /**
     * Resets the dots, the field, enteredPin and pinDigits together. If one of them were skipped,
     * onClick and the delete key would work from different digit counts.
     */
    private fun clearPinEntry() {
        dot1!!.isSelected = false
        dot2!!.isSelected = false
        dot3!!.isSelected = false
        dot4!!.isSelected = false
        pinField!!.setText("")
        enteredPin = ""
        pinDigits.clear()
    }

    /**
     * Must run before initView, which dereferences these views with !!.
     */
    private fun bindViews() {
        titleText = findViewById(R.id.tv_pin_title)
        dot1 = findViewById<View>(R.id.iv_dot1) as ImageView
        dot2 = findViewById<View>(R.id.iv_dot2) as ImageView
        dot3 = findViewById<View>(R.id.iv_dot3) as ImageView
        dot4 = findViewById<View>(R.id.iv_dot4) as ImageView
        pinField = findViewById<View>(R.id.et_pin) as EditText
        deleteDigitLayout = findViewById<View>(R.id.ll_delete) as LinearLayout
        clearLayout = findViewById<View>(R.id.ll_clear) as LinearLayout
        deleteDigitLayout!!.setOnClickListener(this)
        clearLayout!!.setOnClickListener(this)
        val backLayout = findViewById<LinearLayout>(R.id.ll_back)
        // The on-screen back row goes through onBackPressed, so it gets the same finish animation
        // as the system back key.
        backLayout.setOnClickListener { onBackPressed() }
    }

    /**
     * Disables the field and the dots so that they only display state and input comes only through
     * the keypad. It also picks the origin feature and the starting step.
     */
    private fun initView() {
        pinField!!.setEnabled(false)
        dot1!!.setEnabled(false)
        dot2!!.setEnabled(false)
        dot3!!.setEnabled(false)
        dot4!!.setEnabled(false)
        Log.e("TAG", "initView: aeee hoooo  =--> " + intent.getStringExtra("isFrom"))
        // isFrom is matched against four exact strings; any other value leaves every origin flag
        // false.
        if (getIntent() != null && getIntent().hasExtra("isFrom")) {
            if (getIntent().getStringExtra("isFrom").equals("DontTouch")) {
                fromDontTouch = true
            } else if (getIntent().getStringExtra("isFrom").equals("chargerDetection")) {
                fromChargerDetection = true
            } else if (getIntent().getStringExtra("isFrom").equals("pocketmode")) {
                fromPocketMode = true
            } else if (getIntent().getStringExtra("isFrom").equals("childMode")) {
                fromChildMode = true
            }
        }
        if (SharedPrefs.contains2(getApplicationContext(), SharedPrefs.PIN_FOR_ALL)) {
            savedPin =
                SharedPrefs.getString(getApplicationContext(), SharedPrefs.PIN_FOR_ALL, "")
        }
        // An empty savedPin, whether the key is absent or holds an empty string, starts a new PIN
        // at step 0. Otherwise the old PIN must be entered first at step -1.
        if (savedPin == "") {
            pinSet = false
            findViewById<TextView>(R.id.tv_header).text = this.getString(R.string.set_pin)
            titleText!!.text = getString(R.string.enter_pin)
            pinStep = 0
        } else {
            Log.e("password", "pin is set")
            pinSet = true
            findViewById<TextView>(R.id.tv_header).text =  this.getString(R.string.change_pin)
            titleText!!.text = getText(R.string.enter_old_pin)
            pinStep = -1
        }
        // removes the last entered digit
        deleteDigitLayout!!.setOnClickListener {
            // size is the count before removal. For example, with digits 1, 2, 3 the size is 3:
            // "3" is removed, "12" is rebuilt into enteredPin and pinField, and dot3 and dot4 are
            // cleared.
            val size = pinDigits.size
            if (size != 0) {
                pinDigits.removeAt(size - 1)
                var pwd = ""
                for (i in 0 until pinDigits.size) {
                    pwd = StringBuilder(pwd).append(pinDigits[i]).toString()
                }
                enteredPin = pwd
                pinField!!.setText(pwd)
                when (size) {
                    1 -> { dot1!!.isSelected = false; dot2!!.isSelected = false; dot3!!.isSelected = false; dot4!!.isSelected = false }
                    2 -> { dot2!!.isSelected = false; dot3!!.isSelected = false; dot4!!.isSelected = false }
                    3 -> { dot3!!.isSelected = false; dot4!!.isSelected = false }
                    4 -> { dot4!!.isSelected = false }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun initCipher(): Boolean {
        var s = false
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {
            // keyStore must already be set, which createKeyIfMissing does just before
            // setupFingerprint calls this method.
            keyStore!!.load(null as KeyStore.LoadStoreParameter?)
            val key = keyStore!!.getKey(keyAlias, null as CharArray?) as SecretKey?
            s = true
            if (key != null) {
                cipher!!.init(Cipher.ENCRYPT_MODE, key)
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            s = false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }
        return s
    }

    /**
     * Runs its checks in order: hardware, USE_FINGERPRINT permission, at least one enrolled
     * fingerprint, then a secure keyguard. Each failed check after the hardware test shows a
     * toast, and missing hardware does nothing. Only the keyguard-secure branch switches the
     * dialog icon to on.
     */
    fun setupFingerprint(ivFingureOff: ImageView, ivFingureOn: ImageView) {
        fingerprintManager = getSystemService(FINGERPRINT_SERVICE) as FingerprintManager
        if (fingerprintManager!!.isHardwareDetected) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
                Log.e("FINGER_PRINT", "Fingerprint authentication permission not enabled")
                Toast.makeText(this, getString(R.string.fingerprint_permission_not_enabled), Toast.LENGTH_LONG).show()
            } else if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                Log.e("FINGER_PRINT", "Register at least one fingerprint in Settings")
                Toast.makeText(this, getString(R.string.register_fingerprint), Toast.LENGTH_LONG).show()
            } else if (keyguardManager.isKeyguardSecure)  {
                Log.e("FINGER_PRINT", " is ON")
                createKeyIfMissing()
                val cipherReady = initCipher()
                Log.e("TAG", "chooseSecurityDialog: " + cipherReady)
                // Authentication starts only if initCipher returned true. The icons below switch
                // to on either way once this branch is reached.
                if (cipherReady) {
                    val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                    FingerprintAuthCallback(this, true).authenticate(fingerprintManager, cryptoObject)
                }
                ivFingureOff.visibility = View.GONE
                ivFingureOn.visibility = View.VISIBLE
            } else {
                Log.e("FINGER_PRINT", "Lock screen security not enabled in Settings")
                Toast.makeText(this, getString(R.string.lock_screen_not_enabled), Toast.LENGTH_LONG).show()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected fun createKeyIfMissing() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses the AndroidKeyStore provider, so the generated key is placed in the keystore that
        // initCipher loads.
        val keyGen: KeyGenerator = try {
            KeyGenerator.getInstance("AES", "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            keyStore!!.load(null as KeyStore.LoadStoreParameter?)
            // The CBC block mode and PKCS7 padding set here match the AES/CBC/PKCS7Padding
            // transformation requested in initCipher; a mismatch would make cipher.init reject the
            // key.
            val keyProperties = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            val keyGenSpec = KeyGenParameterSpec.Builder(keyAlias, keyProperties)
                .setBlockModes("CBC")
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings("PKCS7Padding")
                .build()
            keyGen.init(keyGenSpec)
            keyGen.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: CertificateException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Accepts digits only while the field holds fewer than four. For example, with "123" shown,
     * tapping btn_4 gives "1234", selects all four dots and calls verifyPin. Ids without a digit
     * only refresh the dots.
     */
    override fun onClick(view: View) {
        CommonUtils.updateClickTime()
        if (pinField!!.text.toString().length < 4) {
            val digit = when (view.id) {
                R.id.btn_0 -> "0"
                R.id.btn_1 -> "1"
                R.id.btn_2 -> "2"
                R.id.btn_3 -> "3"
                R.id.btn_4 -> "4"
                R.id.btn_5 -> "5"
                R.id.btn_6 -> "6"
                R.id.btn_7 -> "7"
                R.id.btn_8 -> "8"
                R.id.btn_9 -> "9"
                else -> null
            }

            if(digit != null) {
                enteredPin += digit
                pinDigits.add(digit)
                pinField!!.setText(enteredPin)
            }
            updateDots()
        }
        // Checked after appending, so the tap that enters the fourth digit triggers verifyPin
        // straight away.
        if (pinField!!.text.toString().length == 4)
            verifyPin()
    }

    fun closeActivity() {
        finish()
    }
    /**
     * Leaves with the reverse animation. A PIN is written only after a confirmed match in
     * verifyPin, so backing out earlier saves nothing.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.back_enter_anim, R.anim.back_exit_anim)
    }
    /**
     * The saved language is applied before super.onCreate and setContentView. If validation fails,
     * the method returns before any views are bound or listeners set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        with(CommonUtils) { this@SecurityPinActivity.applySavedLanguage() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_pin)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        currentActivity = this@SecurityPinActivity
        granted = ActivityUtils.validate(this, screenName)
        if (!granted) {
            ActivityUtils.onInvalid(this)
            return
        }
        CommonUtils.logActivityOpen(this@SecurityPinActivity, "SecurityPinActivity")
        // This must be set before any digits can be entered, because verifyPin and the dialog
        // handlers use firebaseAnalytics with !!.
        firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
        Log.e("SecurityPinActivity", "onCreate: ")
        bindViews()
        initView()
        val purchaseHelper = PurchaseHelper(this@SecurityPinActivity)
        // The interstitial is shown only when ads are enabled and the device is online.
        if (purchaseHelper.isAdsEnabled() && isNetworkAvailable(this@SecurityPinActivity)) {
            InterstitialAdHelper.showInterstitialAd(this@SecurityPinActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("SecurityPinActivity: ",  "onDestroy")
        // The reference is cleared only while it still points at this instance, so a newer
        // instance that registered itself first keeps its reference.
        if (currentActivity === this) {
            currentActivity = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The quiz button is bound again on every resume, not only at creation.
        val ivPlayQuiz = findViewById<ImageView>(R.id.ivPlayQuiz)
        ActionButtonBinder.bind(this, ivPlayQuiz)
    }

    companion object {
        @JvmField
        var currentActivity: Activity? = null
    }
}
