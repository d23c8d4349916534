// Stand-in for the app's banner-ad exit dialog (com.calritor.find.my.mobile.alarm.sound.ads.DialogShower):
// with no banner to show, the dialog is skipped and the caller's continuation runs at once.
package com.calritor.find.my.mobile.alarm.sound.ads

import androidx.fragment.app.FragmentManager

object DialogShower {
    fun show(fragmentManager: FragmentManager, onDismiss: () -> Unit) = onDismiss()
}
