// Stand-in for the AksPermission settings dialog (SettingDialogRequest) under the name the app's
// ClapSettingsActivity imports, com.akshay.harsoda.permission.helper.request.PermissionDialogBuilder.
package com.akshay.harsoda.permission.helper.request

class PermissionDialogBuilder : SettingDialogRequest() {
    fun setTitleColor(color: Int) = apply { titleColor = color }

    fun setPositiveColor(color: Int) = apply { positiveColor = color }

    fun setNegativeColor(color: Int) = apply { negativeColor = color }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun setMessage(message: String) = apply { this.message = message }
}
