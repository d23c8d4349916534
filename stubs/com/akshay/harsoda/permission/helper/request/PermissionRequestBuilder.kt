// Stand-in for the AksPermission settings dialog (SettingDialogRequest) under the name the app's
// QuickBlockActivity imports, com.akshay.harsoda.permission.helper.request.PermissionRequestBuilder.
package com.akshay.harsoda.permission.helper.request

class PermissionRequestBuilder : SettingDialogRequest() {
    fun titleColor(color: Int) = apply { titleColor = color }

    fun descriptionColor(color: Int) = apply { messageColor = color }

    fun buttonColor(color: Int) = apply {
        positiveColor = color
        negativeColor = color
    }

    fun iconColor(color: Int) = apply { iconColor = color }

    fun message(message: String) = apply { this.message = message }
}
