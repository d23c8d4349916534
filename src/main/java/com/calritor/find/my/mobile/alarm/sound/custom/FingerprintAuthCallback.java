/*
 * Starts a fingerprint scan and turns its outcome into feedback. authenticate checks the
 * USE_FINGERPRINT permission and registers this object with FingerprintManager, which later calls
 * one of the on methods. Success, failure and help events all pass through showResult, but only
 * success (isShow true) raises a toast, which is posted to the main thread. Failure and help
 * messages are only logged, and authentication errors produce no output.
 */
package com.calritor.find.my.mobile.alarm.sound.custom;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

/**
 * FingerprintManager exists only from API level 23, so callers must check the SDK level before
 * creating or using this class.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    private Context context;
    private boolean toastEnabled;

    public FingerprintAuthCallback(Context context, boolean toastEnabled) {
        this.context = context;
        this.toastEnabled = toastEnabled;
    }

    public void authenticate(FingerprintManager manager,
                             FingerprintManager.CryptoObject cryptoObject) {
        // A fresh signal is created on each call and kept only in this local variable, so nothing
        // outside this method can cancel the scan.
        CancellationSignal cancellationSignal = new CancellationSignal();

        // When the permission is missing, the method returns before scanning, so no callback fires
        // and the caller receives no indication.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                != PackageManager.PERMISSION_GRANTED)
            return;

        // Flags must be 0; passing this object makes the results arrive on the callback overrides
        // below.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
    }

    @Override
    public void onAuthenticationFailed() {
        showResult("Fingerprint Authentication failed.", false);
    }

    /**
     * The framework's hint is appended after a line break; with isShow false, the message is only
     * logged.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showResult("Fingerprint Authentication help\n" + helpString, false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        Log.e("TAG", "onAuthenticationSucceeded: ");
        showResult("Fingerprint Authentication succeeded.", true);
    }

    public void showResult(String str, Boolean isShow) {
        Log.e("dana", "update data" + isShow);
        Log.e("dana", "update data str==> " + str);

        if (isShow) {
            // The callback is not guaranteed to run on the UI thread, so the toast is posted to
            // the main looper and shown 100 ms later.
            Handler mainThread = new Handler(Looper.getMainLooper());

            mainThread.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context,
                            context.getResources().getString(
                                    AppResources.StringIds.authSucceededMessage),
                            android.widget.Toast.LENGTH_SHORT).show();
                }
            }, 100);

        }
    }
}
