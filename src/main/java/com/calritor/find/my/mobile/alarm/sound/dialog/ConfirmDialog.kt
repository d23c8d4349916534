/*
 * Shows a title-and-message dialog as soon as it is constructed and reports the user's answer once
 * through callback. Confirm delivers true and Cancel delivers false. Any other dismissal also
 * delivers false through the dismiss listener, and resultDelivered lets only the first of these
 * reach callback.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.AppResources

class ConfirmDialog (
    val activity: Context,
    val title: String,
    val message: String,
    val callback: (Boolean) -> Unit
) {
    private var dialogView: View = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater)
        .inflate(AppResources.Layout.dialogShowAlert, null)

    /**
     * Set by the first deliver call, so any later calls are ignored.
     */
    private var resultDelivered = false

    init { show() }

    private fun show() {
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setContentView(dialogView)
        }

        val tvTitle: TextView = dialogView.findViewById(AppResources.Id.titleText)
        val tvMessage: TextView = dialogView.findViewById(AppResources.Id.messageText)
        val tvConfirm: TextView = dialogView.findViewById(AppResources.Id.confirmButton)
        val tvCancel: TextView = dialogView.findViewById(AppResources.Id.cancelButton)

        tvTitle.text = title
        tvMessage.text = message

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        tvConfirm.setOnClickListener { handleConfirm(dialog) }
        tvCancel.setOnClickListener { handleCancel(dialog) }

        // Dismissal by back press also ends here, so callback still receives false when neither
        // button is used.
        dialog.setOnDismissListener { handleDismissed() }
        dialog.show()
    }

    /**
     * deliver runs before dismiss, so true is recorded first and the false sent by the dismiss
     * listener is dropped.
     */
    private fun handleConfirm(dialog: Dialog) {
        deliver(true)
        dialog.dismiss()
    }

    private fun handleCancel(dialog: Dialog) {
        deliver(false)
        dialog.dismiss()
    }

    private fun handleDismissed() {
        deliver(false)
    }

    private fun deliver(result: Boolean) {
        if (resultDelivered) return
        resultDelivered = true
        callback(result)
    }
}
