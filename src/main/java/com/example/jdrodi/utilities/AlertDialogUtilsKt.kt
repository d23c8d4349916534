/*
 * Builds and shows a non-cancelable AlertDialog in one call, adding the title, message and each
 * button only when its text is non-null. The title is tinted with the alert_title color. Each
 * button dismisses the dialog before calling the matching callback method. When a font path is
 * given, the message view is restyled after the dialog is shown.
 */
package com.example.jdrodi.utilities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.jdrodi.R

/**
 * Show a standardized, non-cancelable AlertDialog from any Context.
 * Any of the buttons can be omitted.
 */
fun Context.showAlert(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    fontPath: String? = null,       // optional custom font asset path
    callback: DialogCallback? = null
) {
    val builder = AlertDialog.Builder(this)
        .setCancelable(false)
    // Filled in only after create(), so the button lambdas, built earlier, can still reach the
    // dialog.
    var dialogRef: AlertDialog? = null

    // Title
    title?.let {
        val colorTitle = ContextCompat.getColor(this, R.color.alert_title)
        val ssTitle = SpannableStringBuilder(it).apply {
            setSpan(
                ForegroundColorSpan(colorTitle),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.setTitle(ssTitle)
    }

    // Message
    message?.let { builder.setMessage(it) }

    // Buttons
    positiveText?.let {
        builder.setPositiveButton(it) { _, _ ->
            dialogRef?.dismiss()
            callback?.onPositive()
        }
    }
    negativeText?.let {
        builder.setNegativeButton(it) { _, _ ->
            dialogRef?.dismiss()
            callback?.onNegative()
        }
    }

    val dialog = builder.create().also { dialogRef = it }
    // The message TextView is looked up only after show(), since the dialog's views are in place
    // by then.
    dialog.show()

    // Optional custom font for message
    fontPath?.let { path ->
        val tv = dialog.findViewById<TextView>(android.R.id.message)
        // A missing or bad font asset is only logged, and the 15sp size set before it stays
        // applied.
        try {
            // 15sp
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tv.typeface = Typeface.createFromAsset(assets, path)
        } catch (e: Exception) {
            Log.e("showAlert", e.toString())
        }
    }
}
