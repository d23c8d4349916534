/*
 * Shows a permission prompt with no title as soon as the object is constructed, filling in the
 * given title and description and wiring the deny and allow buttons. Both buttons dismiss the
 * dialog and clear the shared CommonUtils.hasPendingRequest flag. Only allow invokes the callback,
 * and always with true, so a denial produces no callback at all.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils

class PermissionDialog2(
    val activity: Context,
    val title: String,
    val description: String,
    val callback: (Boolean) -> Unit
) {
    private var view: View

    init {
        val li = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = li.inflate(R.layout.dialog_permission, null)
        val dialog = Dialog(this.activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only outside touches are blocked; the dialog stays cancelable, so the back key can still
        // close it without running either handler, leaving the flag and callback untouched.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)

        dialog.findViewById<TextView>(R.id.tv_title).text = title
        dialog.findViewById<TextView>(R.id.tv_description).text = description
        // The transparent window background lets the inflated layout's own background show, and
        // setLayout stretches the window to full width with height fitted to the content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.findViewById<TextView>(R.id.tv_deny).setOnClickListener { onNegativeClick(dialog, it) }

        // Puts the allow button into its selected state, which a state-list in the layout can
        // style differently from deny.
        dialog.findViewById<TextView>(R.id.tv_allow).isSelected = true

        dialog.findViewById<TextView>(R.id.tv_allow).setOnClickListener { onPositiveClick(dialog, it) }

        dialog.show()
    }

    private fun onNegativeClick(dialog: Dialog, p: View?) {
        dialog.dismiss()
        CommonUtils.hasPendingRequest = false
    }

    private fun onPositiveClick(dialog: Dialog, p: View?) {
        dialog.dismiss()
        CommonUtils.hasPendingRequest = false
        // The callback runs after the dialog is gone and the flag is cleared, so code it triggers
        // sees no pending request.
        callback.invoke(true)
    }
}
