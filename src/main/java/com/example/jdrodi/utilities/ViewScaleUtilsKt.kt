package com.example.jdrodi.utilities

import android.view.View

// the effect attaches itself to the view when constructed
fun View.attachPressScale() = apply {
    // Returns the view itself so calls can be chained.
    ScaleTouchEffect(this)
}

private const val PRESSED_SCALE = 0.95f
