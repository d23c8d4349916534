/*
 * Extension helpers on Intent, Bundle, Context and Activity. Enum values are stored as ordinals
 * under the enum's class name and read back with the first constant as a fallback. Resource
 * lookups forward to ContextCompat or Resources, and the system-bar helpers branch on API level
 * between WindowInsetsController and legacy visibility flags. Each read helper expects the
 * matching put helper to have written its key.
 */
package app.android.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * The key is the enum's class name, so an Intent holds at most one value per enum type and a later
 * put replaces it. Storing the ordinal means that reordering constants changes what existing
 * extras decode to.
 */
inline fun <reified T : Enum<T>> Intent.putEnumIntoIntent(value: T): Intent =
    putExtra(T::class.java.name, value.ordinal)

inline fun <reified T : Enum<T>> Bundle.putEnumIntoBundle(value: T) =
    putInt(T::class.java.name, value.ordinal)

/**
 * A missing key yields -1, which becomes null and then index 0, so an absent value reads as the
 * first constant.
 */
inline fun <reified T : Enum<T>> Intent.readEnumFromIntent(): T =
    getIntExtra(T::class.java.name, -1)
        .takeUnless { it == -1 }
        .let { T::class.java.enumConstants?.get(it ?: 0) }
        ?: T::class.java.enumConstants
            ?.get(0)!!

inline fun <reified T : Enum<T>> Bundle.readEnumFromBundle(): T =
    getInt(T::class.java.name, -1)
        .takeUnless { it == -1 }
        .let { T::class.java.enumConstants?.get(it ?: 0) }
        ?: T::class.java.enumConstants
            ?.get(0)!!

inline fun Context.getColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

inline fun Context.getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

inline fun Context.getDimensionPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

inline fun Context.getFormattedString(@StringRes id: Int, vararg formatArgs: String) =
    resources.getString(id, *formatArgs)

inline fun <T> Context.getFormattedString(@StringRes id: Int, vararg formatArgs: T) =
    resources.getString(id, *formatArgs)

inline fun Context.getString(@StringRes id: Int) = resources.getString(id)

/**
 * Scales by screen density and rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25,
 * returned as 26.
 */
inline fun Context.dpToPx(dp: Int) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
).roundToInt()

/**
 * Looks up the framework's own dimen by name at runtime and returns its size in pixels.
 */
inline fun Activity.getNavigationBarHeight(): Int =
    baseContext.resources
        .getIdentifier(
            /* name = */ "navigation_bar_height",
            /* defType = */ "dimen",
            /* defPackage = */ "android"
        )
        .let(resources::getDimensionPixelSize)

inline fun Activity.getStatusBarHeight(): Int =
    baseContext.resources
        .getIdentifier(
            /* name = */ "status_bar_height",
            /* defType = */ "dimen",
            /* defPackage = */ "android"
        )
        .let(resources::getDimensionPixelSize)

/**
 * From API 30 the content draws behind the bars while the status bar is shown. Older versions get
 * the same edge-to-edge layout through flags without FULLSCREEN.
 */
inline fun Activity.showSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) with(window) {
        setDecorFitsSystemWindows(false)
        insetsController?.show(WindowInsets.Type.statusBars())
    }
    else window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

@Suppress("DEPRECATION")
inline fun Activity.hideSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) with(window) {
        insetsController?.apply {
            // Hidden bars reappear briefly when the user swipes from the screen edge.
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsets.Type.statusBars())
        }
    }
    else window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun alwaysFalse(): Boolean = false

inline fun Context.noOp() = Unit

/**
 * Any Context that is not an Activity counts as not finishing.
 */
inline fun Context.isNotFinishing(): Boolean = this !is Activity || !isFinishing
