/*
 * Context, View and String helpers. Connectivity and display queries read system services and
 * display metrics, visibility helpers change a view's state and return the view for chaining, and
 * keyboard helpers pair focus changes with InputMethodManager calls. Text helpers collapse
 * whitespace, parse HTML across API levels and wrap strings as Editable.
 */
package app.android.ext

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.math.roundToLong

/**
 * Returns true only when an active network exists and the system has validated it for internet
 * access; no active network or no capabilities gives false.
 */
fun Context.hasInternetConnection(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .let { connectivityManager: ConnectivityManager ->
            connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ?: false
        }

inline fun Context.getDensity(): Float = this.resources.displayMetrics.density

inline fun Context.getDensityDpi(): Int = this.resources.displayMetrics.densityDpi

inline fun Context.getDisplayMetrics(): DisplayMetrics = this.resources.displayMetrics

inline fun Context.getScreenWidth() = getDisplayMetrics().widthPixels

inline fun Context.getScreenHeight() = getDisplayMetrics().heightPixels

inline fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

inline fun Context.isDarkMode(): Boolean =
    resources.configuration
        .uiMode
        .and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

inline fun View.disable(): View = apply { isEnabled = false }

inline fun View.enable(): View = apply { isEnabled = true }

/**
 * Writes visibility only when it differs, and returns the same view so calls can be chained.
 */
inline fun View.gone(): View = apply { if (visibility != View.GONE) visibility = View.GONE }

inline fun View.invisible(): View = apply { if (visibility != View.INVISIBLE) visibility = View.INVISIBLE }

inline fun View.visible(): View = apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }

/**
 * Trims both ends, then collapses each run of whitespace to one space: "  a \n\t b " becomes "a
 * b".
 */
inline fun String.normalizeWhitespace(): String =
    trim().replace("\\s+".toRegex(), " ")

inline fun String.fromHtml(): Spanned =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
            Html.fromHtml(
                /* source = */ this,
                /* flags = */ Html.FROM_HTML_MODE_COMPACT
            )
        else -> @Suppress("DEPRECATION") Html.fromHtml(this)
    }

/**
 * Doubles, rounds to the nearest whole number with halves going up, then halves again: 2.2 gives
 * 4.4, 4, 2.0; 2.3 gives 4.6, 5, 2.5.
 */
inline fun Double.roundToHalf(): Double = (this * 2).roundToLong().div(2.toDouble())

inline fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * Drops focus, then asks the input method to close for this view's window.
 */
inline fun View.hideKeyboard() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        hideSoftInputFromWindow(this@hideKeyboard.windowToken, 0)
    }
}

inline fun EditText.hideKeyboardNoShow() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        hideSoftInputFromWindow(this@hideKeyboardNoShow.windowToken, 0)
    }
    // Keep the focus, but stop the keyboard from opening when the field is focused again
    showSoftInputOnFocus = false
}

/**
 * The view is focused first so the input method has a focused target to attach to.
 */
inline fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        showSoftInput(this@showKeyboard, 0)
    }
}
