/*
 * Builds and immediately shows, from the constructor, a dialog where the user types an hour and a
 * minute, prefilled as two-digit numbers from the stored lock hour and minute. OK checks the
 * fields in order and shows a toast for the first problem found, otherwise dismisses and hands
 * both strings to the callback. Cancel always dismisses but reaches the callback only when
 * resettable is true, so a non-resettable dialog gives no result on cancel.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.extension.config
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class LockDurationDialog(
    val context: Context,
    val resettable: Boolean = false,
    val callback: (houre: String, minute: String) -> Unit
) {
    /**
     * Inflated with no parent, so the window size is set explicitly in init rather than taken from
     * the layout root.
     */
    private val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        R.layout.dialog_set_lock_duration, null
    )

    init {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Called after setContentView so the dialog spans the screen width and wraps its content
        // height.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val houre = dialog.findViewById<EditText>(R.id.et_houre)
        val minute = dialog.findViewById<EditText>(R.id.et_minute)

        val loc = Locale("en")

        houre.textLocale = loc
        minute.textLocale = loc

        // The "00" pattern pads to two digits, e.g. 5 becomes "05" and 12 stays "12"; US symbols
        // keep ASCII digits whatever the device locale.
        val simpleDecimalFormat =
            DecimalFormat("00", DecimalFormatSymbols(Locale.US))

        houre.setText(simpleDecimalFormat.format(context.config.lockHour.toInt()))
        minute.setText(simpleDecimalFormat.format(context.config.lockMinute.toInt()))

        dialog.findViewById<TextView>(R.id.tvOk).isSelected = true

        dialog.findViewById<TextView>(R.id.tvOk)
            .setOnClickListener {
                // Checks run as empty hour, then empty minute, then both zero: "00" and "15"
                // passes, while "0" and "0" gives the intr_alert toast.
                val houreVal = houre.text.toString()
                val minuteVal = minute.text.toString()
                if (houreVal.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.intr_houre),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (minuteVal.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.intr_minute),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (houreVal.toInt() == 0 && minuteVal.toInt() == 0) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.intr_alert),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    // The callback receives the text as typed, e.g. "5" rather than "05" if the
                    // user replaced the prefilled value.
                    dialog.dismiss()
                    callback(houreVal, minuteVal)
                }
            }

        dialog.findViewById<TextView>(R.id.tvDurationCancel).isSelected = true

        dialog.findViewById<TextView>(R.id.tvDurationCancel)
            .setOnClickListener {
                dialog.dismiss()
                // "-1" for both values tells the caller that the duration was reset
                if (resettable) {
                    callback("-1", "-1")
                }
            }

        dialog.show()
    }
}
