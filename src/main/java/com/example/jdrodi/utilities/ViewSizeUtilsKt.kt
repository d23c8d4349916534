/*
 * Sizes views and sets margins and padding by scaling values from a 1080x1920 design to the real
 * screen in pixels. Horizontal values scale by screen width over 1080, and vertical ones by screen
 * height over 1920. Each result is computed as screen * design / reference in integer math, so
 * fractions are dropped. Size setters write layoutParams directly, so the view must already have
 * them. Margin setters change nothing unless those params are MarginLayoutParams.
 */
package com.example.jdrodi.utilities

import android.content.Context
import android.view.View
import android.view.ViewGroup

// sizes are given for a 1080x1920 design and scaled to the actual screen
private const val DESIGN_WIDTH = 1080
private const val DESIGN_HEIGHT = 1920

// sets height of any view
fun Context.setViewHeight(view: View, designHeight: Int) {
    val screenHeight = resources.displayMetrics.heightPixels
    // Example: a 2400 px tall screen with a designHeight of 200 gives 2400 * 200 / 1920 = 250. The
    // params are changed here without a layout request.
    val height = screenHeight * designHeight / DESIGN_HEIGHT
    view.layoutParams.height = height
}

fun Context.setSquareViewSize(view: View, designSize: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    // Both sides come from the width, so the view stays square on any aspect ratio: a 720 px wide
    // screen and a design of 100 give 72000 / 1080 = 66 for each side.
    val width = screenWidth * designSize / DESIGN_WIDTH
    val height = screenWidth * designSize / DESIGN_WIDTH
    view.layoutParams.width = width
    view.layoutParams.height = height
}

fun Context.setViewSizeRatios(view: View, designWidth: Int, designHeight: Int) {
    // Equal design sides take the square path and scale by width only. Otherwise each side scales
    // on its own axis, so 540x960 on a 1440x2560 screen becomes 720x1280.
    if (designWidth == designHeight) {
        setSquareViewSize(view, designWidth)
    }
    else {
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val width = screenWidth * designWidth / DESIGN_WIDTH
        val height = screenHeight * designHeight / DESIGN_HEIGHT
        view.layoutParams.width = width
        view.layoutParams.height = height
    }
}

fun Context.setBottomMargin(view: View, designMargin: Int) {
    val screenHeight = resources.displayMetrics.heightPixels
    val bottomMargin = screenHeight * designMargin / DESIGN_HEIGHT
    val layoutParams = view.layoutParams
    // setMargins replaces all four sides, so the other three margins are reset to 0.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(0, 0, 0, bottomMargin)
        view.requestLayout()
    }
}

/**
 * On a 1080 px wide screen the design value passes through unchanged, so 48 stays 48.
 */
fun Context.setLeftMargin(view: View, designMargin: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val leftMargin = screenWidth * designMargin / DESIGN_WIDTH
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(leftMargin, 0, 0, 0)
        view.requestLayout()
    }
}

fun Context.setRightMargin(view: View, designMargin: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val rightMargin = screenWidth * designMargin / DESIGN_WIDTH
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(0, 0, rightMargin, 0)
        view.requestLayout()
    }
}

fun Context.setTopMargin(view: View, designMargin: Int) {
    val screenHeight = resources.displayMetrics.heightPixels
    val topMargin = screenHeight * designMargin / DESIGN_HEIGHT
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(0, topMargin, 0, 0)
        view.requestLayout()
    }
}

fun Context.setMarginsAll(view: View, designMargin: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = resources.displayMetrics.heightPixels
    // The same design value gives different pixels per axis unless the screen is 9:16: a design of
    // 40 on 720x1600 gives 26 px sides and 33 px top and bottom.
    val sideMargin = screenWidth * designMargin / DESIGN_WIDTH
    val topBottomMargin = screenHeight * designMargin / DESIGN_HEIGHT
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(sideMargin, topBottomMargin, sideMargin, topBottomMargin)
        view.requestLayout()
    }
}

fun Context.setMarginsRatios(view: View, designLeft: Int, designTop: Int, designRight: Int, designBottom: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = resources.displayMetrics.heightPixels
    val left = screenWidth * designLeft / DESIGN_WIDTH
    val top = screenHeight * designTop / DESIGN_HEIGHT
    val right = screenWidth * designRight / DESIGN_WIDTH
    val bottom = screenHeight * designBottom / DESIGN_HEIGHT
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
        view.requestLayout()
    }
}

fun Context.setPaddingAll(view: View, designPadding: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = resources.displayMetrics.heightPixels
    val sidePadding = screenWidth * designPadding / DESIGN_WIDTH
    val topBottomPadding = screenHeight * designPadding / DESIGN_HEIGHT
    // Padding is set without a MarginLayoutParams check, since setPadding is available on every
    // View.
    view.setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
}

fun Context.setPaddingRatios(view: View, designLeft: Int, designTop: Int, designRight: Int, designBottom: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val screenHeight = resources.displayMetrics.heightPixels
    val left = screenWidth * designLeft / DESIGN_WIDTH
    val top = screenHeight * designTop / DESIGN_HEIGHT
    val right = screenWidth * designRight / DESIGN_WIDTH
    val bottom = screenHeight * designBottom / DESIGN_HEIGHT
    view.setPadding(left, top, right, bottom)
}

fun Context.setBottomPadding(view: View, designPadding: Int) {
    val screenHeight = resources.displayMetrics.heightPixels
    val bottomPadding = screenHeight * designPadding / DESIGN_HEIGHT
    // setPadding replaces all four sides, so this clears any left, top and right padding already
    // on the view.
    view.setPadding(0, 0, 0, bottomPadding)
}

fun Context.setLeftPadding(view: View, designPadding: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val leftPadding = screenWidth * designPadding / DESIGN_WIDTH
    view.setPadding(leftPadding, 0, 0, 0)
}

fun Context.setRightPadding(view: View, designPadding: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val rightPadding = screenWidth * designPadding / DESIGN_WIDTH
    view.setPadding(0, 0, rightPadding, 0)
}

fun Context.setTopPadding(view: View, designPadding: Int) {
    val screenHeight = resources.displayMetrics.heightPixels
    val topPadding = screenHeight * designPadding / DESIGN_HEIGHT
    view.setPadding(0, topPadding, 0, 0)
}

// sets width of any view
fun Context.setViewWidth(view: View, designWidth: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val width = screenWidth * designWidth / DESIGN_WIDTH
    // Like setViewHeight, this writes the params in place and relies on them being present.
    view.layoutParams.width = width
}
