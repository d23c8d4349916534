// Stands in for the app centre's response models (com.example.app.appcenter.model): the fetched lists of apps.
package com.example.app.appcenter.model

import java.io.Serializable

data class MoreAppMainModel(
    val isSuccess: Boolean = false,
    val message: String = "",
    val isHomeEnable: Boolean = false,
    val home: ArrayList<SubCategory> = ArrayList(),
    val appCenter: ArrayList<AppCenter> = ArrayList(),
    val data: ArrayList<SubCategory> = ArrayList()
) {
    data class AppCenter(val name: String = "", val subCategory: ArrayList<SubCategory> = ArrayList())
}

data class SubCategory(
    val name: String = "",
    val icon: String = "",
    val installedRange: String = "",
    val star: Float = 0f,
    val appLink: String = ""
) : Serializable
