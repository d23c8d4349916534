/*
 * Builds and shows a seconds-entry dialog as soon as the object is constructed, prefilled with the
 * saved value from the ad manager. A click on OK goes through SecondsOkClickListener to the
 * companion handleSave and then to the private onSave. onSave checks the entry, and only for a
 * value from 10 to 60 does it dismiss the dialog and pass the text to callback. Cancel is wired to
 * ShowClickListener with the dialog.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.extension.getAdManager

class BreakDurationDialog(
    val activity: Context,
    val callback: (String) -> Unit
) {
    private var dialogView: View = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater)
        .inflate(AppResources.Layout.dialogBreakTimeDuration, null)

    init {
        Dialog(activity).apply {
            // Requesting no title has to happen before setContentView, because Android rejects
            // window features once content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setContentView(dialogView)

            // A transparent window background lets the inflated layout's own shape show, and the
            // layout call then gives the window full width and wrapped height.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            val edtSeconds: EditText = findViewById(AppResources.Id.edtSeconds)
            edtSeconds.setText(activity.getAdManager().getSavedSeconds())
            val btnOk: TextView = findViewById(AppResources.Id.btnOk)
            btnOk.isSelected = true
            // The listener gets both this wrapper and the Dialog, so onSave can read the field and
            // dismiss the right dialog.
            btnOk.setOnClickListener(SecondsOkClickListener(edtSeconds, this@BreakDurationDialog, this))
            val btnCancel: TextView = findViewById(AppResources.Id.btnCancel)
            btnCancel.isSelected = true
            btnCancel.setOnClickListener(ShowClickListener(this))

            show()
        }
    }

    /**
     * The checks run in order: empty text, then above 60, then below 10. Each one shows its toast
     * and leaves the dialog open. For example "75" gives the max error, "5" gives the min error,
     * and "30" dismisses and calls callback("30").
     */
    private fun onSave(edtSeconds: EditText, dialog: Dialog) {
        when {
            edtSeconds.text.toString().isEmpty() -> Toast.makeText(
                activity,
                activity.getString(AppResources.StringIds.emptySecondsError),
                Toast.LENGTH_SHORT
            ).show()
            edtSeconds.text.toString().toInt() > 60 -> Toast.makeText(
                activity,
                activity.getString(AppResources.StringIds.maxSecondsError),
                Toast.LENGTH_SHORT
            ).show()
            edtSeconds.text.toString().toInt() < 10 -> Toast.makeText(
                activity,
                activity.getString(AppResources.StringIds.minSecondsError),
                Toast.LENGTH_SHORT
            ).show()
            else -> {
                dialog.dismiss()
                callback(edtSeconds.text.toString())
            }
        }
    }

    companion object {
        /**
         * Static bridge that lets listener classes reach the private onSave.
         */
        @JvmStatic
        fun handleSave(
            edtSeconds: EditText,
            breakDialog: BreakDurationDialog,
            dialog: Dialog,
            view: View
        ) {
            breakDialog.onSave(edtSeconds, dialog)
        }

        /**
         * Only dismisses the dialog, so callback is not called on this path.
         */
        @JvmStatic
        fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
