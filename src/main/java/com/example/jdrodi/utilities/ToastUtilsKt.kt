/*
 * Shows toasts from a string, a string resource or a Boolean. The fixed-length helpers take the
 * context as a parameter. The Context extensions take an optional duration that defaults to short.
 */
package com.example.jdrodi.utilities

import android.content.Context
import android.widget.Toast

fun showLongToastRes(mContext: Context, resId: Int) {
    showLongToast(mContext, mContext.getString(resId))
}

fun showLongToast(mContext: Context, msg: String) {
    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
}

/**
 * The Boolean is shown as the text "true" or "false".
 */
fun showLongToastBool(mContext: Context, bool: Boolean) {
    showLongToast(mContext, "$bool")
}

fun showShortToastRes(mContext: Context, resId: Int) {
    showShortToast(mContext, mContext.getString(resId))
}

fun showShortToast(mContext: Context, msg: String) {
    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
}

fun showShortToastBool(mContext: Context, bool: Boolean) {
    showShortToast(mContext, "$bool")
}

fun Context.showToastRes(resourceId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, getString(resourceId), duration).show()
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
