package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.R

/**
 * Shows the message with two labelled buttons: the first calls back true, the second false.
 */
class DialogNavigator(
    val context: Context,
    val message: String,
    val firstLabel: String,
    val secondLabel: String,
    val callback: (Boolean) -> Unit
) {
    init {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_navigator)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.tvNavigatorMessage).text = message
        dialog.findViewById<TextView>(R.id.tvNavigatorFirst).apply {
            text = firstLabel
            setOnClickListener(NavigateClickListener(dialog, this@DialogNavigator))
        }
        dialog.findViewById<TextView>(R.id.tvNavigatorSecond).apply {
            text = secondLabel
            setOnClickListener(NavigateSecondaryClickListener(dialog, this@DialogNavigator))
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun navigate(dialog: Dialog, navigator: DialogNavigator, view: View) {
            dialog.dismiss()
            navigator.callback(true)
        }

        @JvmStatic
        fun navigateSecondary(dialog: Dialog, navigator: DialogNavigator, view: View) {
            dialog.dismiss()
            navigator.callback(false)
        }
    }
}
