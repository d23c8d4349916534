// Stand-in for the AksPermission settings dialog (SettingDialogRequest) under the name the app's
// MainHomeActivity imports, com.akshay.harsoda.permission.helper.request.PermissionDialogOptions.
package com.akshay.harsoda.permission.helper.request

class PermissionDialogOptions : SettingDialogRequest() {
    fun setTitleColor(color: Int) = apply { titleColor = color }

    fun setMessageColor(color: Int) = apply { messageColor = color }

    fun setPositiveButtonColor(color: Int) = apply { positiveColor = color }

    fun setNegativeButtonColor(color: Int) = apply { negativeColor = color }

    fun setMessage(message: String) = apply { this.message = message }
}
