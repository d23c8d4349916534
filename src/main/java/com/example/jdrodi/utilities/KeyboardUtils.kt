/*
 * Hides the soft keyboard for an activity, a fragment or any view through InputMethodManager.
 */
package com.example.jdrodi.utilities

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Activity.hideKeyboard() {
    // Falls back to a new detached view when nothing has focus.
    val view: View = this.currentFocus ?: View(this)
    hideSoftInput(view)
}

fun Context.hideSoftInput(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboardFromFragment() {
    // Returns quietly when the fragment has no view or no activity.
    val view = this.view ?: return
    (activity ?: return).hideSoftInput(view)
}
