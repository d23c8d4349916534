/*
 * Top-level Android helpers. They decode Base64 text to a UTF-8 string and convert dp to pixels
 * using system density. They also report whether an internet-capable transport is active, choosing
 * the API by OS level. The last one builds a non-cancelable alert dialog whose buttons dismiss it
 * and call a DialogCallback.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.example.jdrodi.utilities.DialogCallback
import java.io.UnsupportedEncodingException

private const val TAG = "Utils"

fun decodeBase64(encoded: String): String {
    // Decoding runs outside the try, so malformed Base64 throws IllegalArgumentException to the
    // caller instead of returning "".
    val data = Base64.decode(encoded, Base64.DEFAULT)
    return try {
        String(data, charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Uses system density, not a Context's; for example, 10 at density 2.75 gives 27.5, truncated to
 * 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()


fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // On Q and later, a null capabilities result (no active network) falls through to false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            // Only cellular, Wi-Fi and ethernet count; any other transport yields false.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    } else {
        try {
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                return true
            }
        } catch (e: Exception) {
            // A failed query is logged and treated as offline.
            Log.e("isNetworkAvailable", e.toString())
        }
    }

    return false
}

fun Context.showAlertDialog(
     message: String? = null,
     title: String? = null,
     positiveText: String? = null,
     negativeText: String? =null,
    positive: DialogCallback
) {
    // Throws ClassCastException before any dialog is built if this Context isn't an Activity.
    val alert = this as Activity
    var alertDialog: Dialog? = null
    val builder = AlertDialog.Builder(this, AppResources.StyleResources.alertDialogTheme)
    // Back presses and outside taps won't dismiss it; only the buttons do.
    builder.setCancelable(false)
    message?.let {
        val fcsGreen = ForegroundColorSpan(ContextCompat.getColor(this, AppResources.Color2.textColor))
        val ssBuilder = SpannableStringBuilder(message)
        // The span covers the whole message, from 0 to its length.
        ssBuilder.setSpan(
            fcsGreen,
            0,
            message.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setMessage(ssBuilder)
    }
    title?.let { builder.setTitle(it) }
    positiveText?.let {
        builder.setPositiveButton(it) { dialog, which ->
            alertDialog?.dismiss()
            positive.onPositive()
        }
    }
    negativeText?.let {
        builder.setNegativeButton(it) { dialog, which ->
            alertDialog?.dismiss()
            // Both buttons report to the same callback object.
            positive.onNegative()
        }
    }


    alertDialog = builder.create()

    // A freshly created dialog isn't showing yet, so in practice only the activity's finishing
    // state decides.
    if (!alertDialog.isShowing && !alert.isFinishing) {
        alertDialog.show()
    }
    return
}
