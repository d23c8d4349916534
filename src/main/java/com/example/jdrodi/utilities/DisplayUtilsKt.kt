/*
 * Converts between dp, sp and pixels using the context's display metrics, reads the screen size
 * and sets an activity to full screen.
 */
package com.example.jdrodi.utilities

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).roundToInt()
}

/**
 * Example: with density 2.0 and scaledDensity 2.6 (font scale 1.3), 10 dp becomes 20 px, then 20 /
 * 2.6 ≈ 7.7, which rounds to 8.
 */
fun Context.dpToSp(dp: Int): Int {
    // converts to pixels first, then divides by the font scale density
    return (dpToPx(dp) / resources.displayMetrics.scaledDensity).roundToInt()
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Activity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.setFullScreen() {
    this.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

/**
 * Uses scaledDensity, so the result follows the user's font scale: 10 sp at a scaledDensity of 2.6
 * gives 26 px.
 */
fun Context.spToPx(sp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        resources.displayMetrics
    ).roundToInt()
}
