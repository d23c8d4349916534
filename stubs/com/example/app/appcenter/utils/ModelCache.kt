// Stands in for the app centre's caches (com.example.app.appcenter.utils): the last shown response of the
// more-apps screen and of the more-apps view, kept as JSON in shared preferences.
package com.example.app.appcenter.utils

import android.content.Context
import com.example.app.appcenter.model.MoreAppMainModel
import com.google.gson.Gson

private fun storeModel(context: Context, key: String, model: MoreAppMainModel) =
    context.getSharedPreferences("app_center", Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(model)).apply()

private fun readModel(context: Context, key: String): MoreAppMainModel? =
    context.getSharedPreferences("app_center", Context.MODE_PRIVATE).getString(key, null)
        ?.let { Gson().fromJson(it, MoreAppMainModel::class.java) }

object ModelCache {
    fun save(context: Context, model: MoreAppMainModel) = storeModel(context, "app_center_model", model)

    fun load(context: Context) = readModel(context, "app_center_model")
}

object AppCenterPreferences {
    fun setMoreApps(context: Context, model: MoreAppMainModel) = storeModel(context, "more_apps_model", model)

    fun getMoreApps(context: Context) = readModel(context, "more_apps_model")
}
