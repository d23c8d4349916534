/*
 * Extension helpers on `Activity` that make it fullscreen, convert dp and sp to whole pixels using
 * the activity's display metrics, and read the default display's size in pixels.
 */
package com.example.jdrodi.utilities

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import kotlin.math.roundToInt

fun Activity.hideStatusBar() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

fun Activity.dpToPx(dp: Int): Int {
    // At density 2.625, 10 dp gives 26.25 px, which rounds to 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).roundToInt()
}

fun Activity.spToPx(sp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        resources.displayMetrics
    ).roundToInt()
}

fun Activity.dpToSp(dp: Int): Int {
    // Goes through pixels: at density 2 with font scale 1.5 (scaledDensity 3), 10 dp is 20 px, and
    // 20 / 3 rounds to 7 sp.
    return (dpToPx(dp).toFloat() / resources.displayMetrics.scaledDensity).roundToInt()
}

fun Activity.getDisplayHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Activity.getDisplayWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}
