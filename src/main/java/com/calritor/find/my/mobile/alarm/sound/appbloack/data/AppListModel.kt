/*
 * Holds one app's package name, display name and selection state; being Serializable lets it
 * travel in Bundles and Intents.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppListModel(

    var packageName: String,
    var AppName: String,
    var isSelected: Boolean = false
): Serializable {
    override fun toString(): String {
        return "AppListModel(packageName=$packageName, AppName=$AppName, isSelected=$isSelected)"
    }
}
