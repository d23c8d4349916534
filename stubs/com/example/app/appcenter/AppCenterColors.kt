// Stands in for the app centre's colour holder (com.example.app.appcenter.AppCenterColors): the theme and text
// colours the screens set and the lists tint with.
package com.example.app.appcenter

object AppCenterColors {
    @get:JvmName("themeColorOrNull")
    var themeColor: Int? = null
        private set

    var textColor: Int? = null
        private set

    fun getThemeColor(): Int? = themeColor

    fun setThemeColor(color: Int) {
        themeColor = color
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun tintColor(): Int? = themeColor
}
