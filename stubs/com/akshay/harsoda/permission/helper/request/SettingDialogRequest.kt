// Stand-in for com.akshay.harsoda.permission.helper.request.SettingDialogRequest (AksPermission library,
// not served here): the dialog shown when some permission is permanently denied. Its positive button opens
// the app's settings page, the negative one closes it. The app sets it up through the subclasses
// PermissionDialogOptions, PermissionDialogBuilder and PermissionRequestBuilder.
package com.akshay.harsoda.permission.helper.request

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

open class SettingDialogRequest {
    internal var titleColor: Int? = null
    internal var messageColor: Int? = null
    internal var positiveColor: Int? = null
    internal var negativeColor: Int? = null
    internal var backgroundColor: Int? = null
    internal var iconColor: Int? = null
    internal var message: String = "Some permissions are denied. Allow them in the app settings."

    internal fun show(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(colored("Permissions required", titleColor))
            .setMessage(colored(message, messageColor))
            .setPositiveButton("Settings") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton("Cancel", null)
        iconColor?.let { color ->
            builder.setIcon(activity.getDrawable(android.R.drawable.ic_dialog_alert)!!.mutate().apply { setTint(color) })
        }
        val dialog = builder.show()
        backgroundColor?.let { dialog.window?.setBackgroundDrawable(ColorDrawable(it)) }
        positiveColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it) }
        negativeColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(it) }
    }

    private fun colored(text: String, color: Int?): CharSequence =
        if (color == null) text else SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, 0) }
}
