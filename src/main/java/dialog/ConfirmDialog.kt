package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.AppResources

/**
 * Shows itself when constructed: title, description and a confirm button labelled
 * positiveButtonText. Confirm calls back true, cancel false.
 */
class ConfirmDialog(
    val context: Context,
    val title: String,
    val descr: String,
    val positiveButtonText: String,
    val callback: (Boolean) -> Unit
) {
    init {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(AppResources.Layout.dialogShowAlert)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(AppResources.Id.titleText).text = title
        dialog.findViewById<TextView>(AppResources.Id.messageText).text = descr
        dialog.findViewById<TextView>(AppResources.Id.confirmButton).apply {
            text = positiveButtonText
            setOnClickListener {
                dialog.dismiss()
                callback(true)
            }
        }
        dialog.findViewById<TextView>(AppResources.Id.cancelButton).setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.show()
    }
}
