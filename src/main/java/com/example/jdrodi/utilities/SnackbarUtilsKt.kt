/*
 * Shows a Snackbar, short by default, anchored to the root of the activity's window decor view,
 * from either a string or a string resource.
 */
package com.example.jdrodi.utilities

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

fun Activity.showSnackbarRes(resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(window.decorView.rootView,resources.getString(resId),duration).show()
}

fun Activity.showSnackbar(msg: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(window.decorView.rootView,msg,duration).show()
}
