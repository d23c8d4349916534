/*
 * Shows a consent dialog only while the boolean preference under key is not true; otherwise it
 * calls callback(true) at once, inside the constructor, without showing anything. Accept saves the
 * "don't ask again" checkbox state under key and reports true, and Cancel reports false without
 * saving. Both buttons clear CommonUtils.isDialogShowing before calling back, so the dialog is
 * skipped on later runs only after an accept with the box ticked.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore

class PrivacyPolicyDialog(
    val context: Context,
    val policyText: String,
    val key: String,
    val callback: (autoLockScreen: Boolean) -> Unit
) {
    private val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        R.layout.dialog_privacy, null
    )

    init {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)

        val tvDescpt = view.findViewById<TextView>(R.id.tv_decip)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvAccept = view.findViewById<TextView>(R.id.tvAccept)
        val cbDontAskAgain = view.findViewById<View>(R.id.cb_dontAskAgain)

        tvAccept.isSelected = true
        // Read once at construction; later changes to the preference do not affect this instance.
        var hasAllowed = PrefsStore.getBooleanWithDefault(context, key, false)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (!hasAllowed) {
            // The resource text, a space and policyText are parsed together as HTML, so policyText
            // may carry markup.
            tvDescpt.text = Html.fromHtml(context.getString(R.string.privacy_policy) + " " + policyText)

            tvCancel.setOnClickListener {
                dialog.dismiss()
                CommonUtils.isDialogShowing = false
                callback(false)
            }

            tvAccept.setOnClickListener {
                dialog.dismiss()
                CommonUtils.isDialogShowing = false
                // The stored value is the checkbox state, so accepting without ticking it writes
                // false and the dialog appears again next time; the view under cb_dontAskAgain
                // must be a CheckBox for the cast.
                PrefsStore.putBoolean(
                    context,
                    key,
                    (cbDontAskAgain as CheckBox).isChecked
                )
                callback(true)

            }

            dialog.show()
        } else {
            callback(true)

        }
    }
}
