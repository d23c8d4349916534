// Stands in for the app centre's utilities (com.example.app.appcenter.utils): the project package name, the
// externally-launched flag, toasts, the store page and share sheet, and the grid spacing of the more-apps list.
package com.example.app.appcenter.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

@get:JvmName("projectPackageNameValue")
@set:JvmName("projectPackageNameValue")
var projectPackageName: String = ""

fun getProjectPackageName(): String = projectPackageName

fun setProjectPackageName(packageName: String) {
    projectPackageName = packageName
}

object AppCenterState {
    var isExternalLaunch = false
}

var externalLaunch by AppCenterState::isExternalLaunch

typealias GridSpacingItemDecoration = com.example.jdrodi.utilities.GridSpacingItemDecoration

object ToastUtils {
    fun showLongMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Context.rateApp(appLink: String) {
    val packageName = appLink.substringAfter("id=")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun shareApp(context: Context, message: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
    context.startActivity(Intent.createChooser(send, null))
}
