/*
 * Runs one fingerprint authentication session, showing progress on an icon and a status text and
 * reporting the outcome through FingerprintCallback. Instances come only from
 * FingerprintAuthFactory, since the constructor is private. startListening checks hardware,
 * enrolment and a secure lock screen, then makes a keystore AES key that needs user
 * authentication, builds an encrypting cipher from it and hands that to
 * FingerprintManager.authenticate with this object as the callback. The platform callbacks then
 * drive the views: failures and help show error text that reverts to the hint, errors end in
 * onError and success ends in onSuccess. stopListening cancels the session, and the shared
 * cancelled flag makes later error callbacks and lockout retries do nothing.
 */
package com.calritor.find.my.mobile.alarm.sound.lock;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.example.jdrodi.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@TargetApi(23)
public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    private final TextView statusView;
    private final FingerprintManager fingerprintManager;
    private final ImageView iconView;
    private final FingerprintCallback callback;

    /**
     * Non-null only between startListening and stopListening; stopListening uses it to tell
     * whether a session is running.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Reset to false by each startListening and set to true by stopListening; checked by
     * onAuthenticationError and by the lockout retry so a cancelled session reports nothing.
     */
    private boolean cancelled;
    public static boolean enabled = false;
    /**
     * Alias under which createKey stores the key and initCipher reads it back, so the two must
     * keep using the same value.
     */
    private static final String KEY_ALIAS = "my_key";
    private Cipher cipher;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;

    /**
     * Delay shared by the error callback and the hint reset.
     */
    private static final long ERROR_DELAY_MS = 1000;
    /**
     * Wait before listening again after a lockout, as the lockout toast tells the user.
     */
    private static final long LOCKOUT_RETRY_MS = 60_000;
    /**
     * Short pause so the success icon and text are visible before onSuccess runs.
     */
    private static final long SUCCESS_DELAY_MS = 100;

    private FingerprintAuthHandler(
            @NonNull FingerprintManager fingerprintManager,
            @NonNull ImageView icon,
            @NonNull TextView status,
            @NonNull FingerprintCallback callback) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = icon;
        this.statusView = status;
        this.callback = callback;
    }

    /**
     * Loads the keystore lazily, makes a key, then reads it back and builds an encrypting cipher,
     * returning false on any of the caught checked exceptions so startListening stops quietly.
     * Runtime exceptions from createKey are not caught here and reach the caller.
     */
    private boolean initCipher(){
        try {
            if(keyStore == null){
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            createKey();
            // The keystore must be loaded before getKey; with a null parameter the platform
            // keystore needs no stream or password.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            // Transformation matches the block mode and padding set in createKey; with another
            // mode or padding, init would reject the key.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (NoSuchPaddingException e) {
            return false;
        } catch (KeyStoreException e) {
            return false;
        } catch (CertificateException e) {
            return false;
        } catch (UnrecoverableKeyException e) {
            return false;
        } catch (IOException e) {
            return false;
        } catch (NoSuchAlgorithmException e) {
            return false;
        } catch (InvalidKeyException e) {
            return false;
        }
    }

    /**
     * Shows the text in the error colour and schedules the hint to return after ERROR_DELAY_MS.
     */
    private void showStatus(@NonNull CharSequence text){
        statusView.setTextColor(statusView.getResources().getColor(R.color.errorText, null));
        statusView.setText(text);
        // Dropping any pending reset first restarts the window: two failures 600 ms apart bring
        // the hint back at 1600 ms, not at 1000 ms.
        statusView.removeCallbacks(resetHintRunnable);
        statusView.postDelayed(resetHintRunnable, ERROR_DELAY_MS);
    }

    /**
     * Generates a fresh AES key under KEY_ALIAS in the Android keystore each time it is called, so
     * every startListening works with a newly made key.
     */
    public void createKey()
    {
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // User authentication is required for the key, so the cipher built on it is usable
            // only after the fingerprint succeeds, which ties the CryptoObject to this session.
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec
                    .Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT |
                    KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();

            keyGenerator.init(keyGenParameterSpec);
            keyGenerator.generateKey();
        } catch (NoSuchProviderException e) {
            // Checked failures are rethrown unchecked, so they escape initCipher's catch blocks
            // and end startListening with an exception rather than a false result.
            throw new RuntimeException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All three checks must hold, and they run in order, so the keyguard is only queried when
     * hardware exists and fingerprints are enrolled; the declared SecurityException reaches
     * startListening's caller.
     */
    public boolean isFingerprintAvailable() throws SecurityException {
        return fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints()
                && ((KeyguardManager) iconView.getContext()
                .getSystemService(Context.KEYGUARD_SERVICE))
                .isDeviceSecure();
    }

    /**
     * Availability is checked before the cipher is prepared, because a key that needs user
     * authentication cannot be made without an enrolled fingerprint and a secure lock screen. If
     * either fails, no listening starts and no callback fires.
     */
    public void startListening() throws SecurityException {
        if (!isFingerprintAvailable()) {
            return;
        }
        if(!initCipher()){
            return;
        }
        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
        // A new signal per session, with cancelled cleared, so callbacks from this session are
        // handled even if an earlier one was stopped.
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        // Flags are 0 and the handler is null, so callbacks arrive on the main looper, where they
        // may touch the views directly.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        iconView.setImageResource(AppResources.Drawable2.icFingerprint);
    }

    /**
     * Does nothing when no session is running, so calling it twice or before startListening leaves
     * state unchanged.
     */
    public void stopListening() {
        if (cancellationSignal != null) {
            // Set before cancel(), because cancelling makes the platform deliver an error callback
            // that must then be ignored.
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!cancelled) {
            // On lockout, listening restarts after LOCKOUT_RETRY_MS unless stopListening ran
            // meanwhile, on top of the usual status text and onError.
            if(errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT){
                Toast.makeText(iconView.getContext(), "Too many attempts please try again later after 1 minute", Toast.LENGTH_LONG).show();
                iconView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) startListening();
                    }
                }, LOCKOUT_RETRY_MS);
            }
            // Every non-cancelled error, including lockout, shows its text and then reports
            // onError; this runnable does not check cancelled again before calling back.
            showStatus(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onError();
                }
            }, ERROR_DELAY_MS);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A failed match is not final and the sensor keeps listening, so only the status text
        // changes and no callback fires.
        showStatus(iconView.getResources().getString(AppResources.StringIds.fingerprintNotRecognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are not final either; they reuse the error display and its timed return to
        // the hint.
        showStatus(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Removing the pending reset keeps the success text from being replaced by the hint after
        // ERROR_DELAY_MS.
        statusView.removeCallbacks(resetHintRunnable);
        iconView.setImageResource(R.drawable.icSuccess);
        statusView.setTextColor(statusView.getResources().getColor(AppResources.Color2.successText, null));
        statusView.setText(statusView.getResources().getString(AppResources.StringIds.fingerprintSuccess));
        // onSuccess is posted on the icon view, while resets are posted on the status view, so
        // removeCallbacks on statusView does not affect it.
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, SUCCESS_DELAY_MS);
    }

    /**
     * Restores the hint colour, text and fingerprint icon; it is always posted on statusView, so
     * only statusView.removeCallbacks can cancel it.
     */
    Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            statusView.setTextColor(statusView.getResources().getColor(AppResources.Color2.hintText, null));
            statusView.setText(statusView.getResources().getString(AppResources.StringIds.fingerprintHint));
            iconView.setImageResource(AppResources.Drawable2.icFingerprint);
        }
    };

    /**
     * Holds the FingerprintManager so callers only supply the views and callback; it is the only
     * way to build a handler.
     */
    public static class FingerprintAuthFactory {
        private final FingerprintManager fingerprintManager;

        public FingerprintAuthFactory(@NonNull FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public FingerprintAuthHandler create(
                @NonNull ImageView iconView,
                @NonNull TextView statusView,
                @NonNull FingerprintCallback callback) {
            return new FingerprintAuthHandler(fingerprintManager, iconView, statusView, callback);
        }
    }

    /**
     * onSuccess arrives SUCCESS_DELAY_MS after a match, and onError arrives ERROR_DELAY_MS after
     * any error that was not caused by stopListening.
     */
    public interface FingerprintCallback {
        void onSuccess();
        void onError();
    }
}
