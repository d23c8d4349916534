package com.calritor.find.my.mobile.alarm.sound.dialog

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.R

/**
 * Explains the accessibility permission; Allow runs action (the caller opens the settings page).
 */
class PermissionDialog(context: Context, action: () -> Unit) {
    init {
        PermissionDialog2(
            context,
            context.getString(R.string.accessibility_permission_required),
            context.getString(R.string.accessibility_service_description)
        ) { action() }
    }
}
