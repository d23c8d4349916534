// Stands in for the app centre's server client (com.example.app.appcenter.newAPI): there is no app centre
// server here, so every request answers onError, naming the package it asked for. No network call is made.
package com.example.app.appcenter.newAPI

import android.content.Context
import com.example.app.appcenter.model.MoreAppMainModel
import com.example.app.appcenter.utils.getProjectPackageName
import kotlinx.coroutines.Job

interface ResponseCallback<T> {
    fun onSuccess(response: T)
    fun onError(response: String?)
}

object AppCenterApi {
    fun fetch(context: Context, job: Job, callback: ResponseCallback<MoreAppMainModel>) {
        if (job.isActive) callback.onError("No app centre here for ${getProjectPackageName().ifEmpty { context.packageName }}")
    }
}

object MoreAppsApi {
    fun fetchMoreApps(context: Context, job: Job, callback: ResponseCallback<MoreAppMainModel>) =
        AppCenterApi.fetch(context, job, callback)
}
