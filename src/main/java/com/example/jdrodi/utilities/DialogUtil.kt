/*
 * Builds and shows a non-cancelable alert dialog from optional title, message and button texts,
 * tinting the title with the app's dark primary colour. Each button first dismisses the dialog,
 * then calls `onYes` or `onNo` on the given listener. A font from the assets path, if given, is
 * applied to the message view after the dialog is shown.
 */
package com.example.jdrodi.utilities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.jdrodi.R
import com.calritor.find.my.mobile.alarm.sound.inapp.OnPositive

@SuppressLint("CheckResult")
fun Context.showAlert(
    title: String? = null,
    msg: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    fontPath: String? = null,
    positive: OnPositive? = null,
) {
    // The button listeners capture `alert` before it is assigned; they can only run after
    // `create()` and `show()`, by which point it is set.
    lateinit var alert: AlertDialog
    val builder = AlertDialog.Builder(this)
    // The back key and outside taps cannot close the dialog, so only the buttons dismiss it.
    builder.setCancelable(false)
    title?.let {
        val fgcspan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        val ssbuilder = SpannableStringBuilder(it)
        // The span covers the whole title, from 0 to its length.
        ssbuilder.setSpan(
            fgcspan,
            0,
            it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setTitle(ssbuilder)
    }
    msg?.let {
        builder.setMessage(it)
    }
    positiveText?.let { builder.setPositiveButton(it){ _, _ ->
        alert.dismiss()
        positive?.onYes()
    } }
    negativeText?.let { builder.setNegativeButton(it) { _, _ ->
        alert.dismiss()
        positive?.onNo()
    } }
    alert = builder.create()


    alert.show()

    // This runs after `show()`, when the dialog's views exist. Any failure, such as a missing
    // asset, is only logged and the message keeps its default font.
    if (fontPath != null) {
        val messageView = alert.findViewById<TextView>(android.R.id.message)
        try {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            val typeface = Typeface.createFromAsset(this.assets, fontPath)
            messageView.typeface = typeface
        } catch (e: Exception) {
            Log.e("showAlert", e.toString())
        }
    }
}
