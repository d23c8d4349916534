// Stand-in for the AksPermission library (com.akshay.harsoda.permission.helper, not served here): asks
// Android for runtime permissions through the activity's result registry, optionally asks again while
// some are only denied, shows the settings dialog when some are permanently denied ("don't ask again"),
// then answers with the granted, denied and permanently denied sets. The app reaches it through
// permissionrequest.PermissionRequest, permissionhelper.PermissionHelper and permission.PermissionManager.
package com.akshay.harsoda.permission.helper

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.akshay.harsoda.permission.helper.request.SettingDialogRequest

object AksPermission {
    private var nextKey = 0

    internal fun request(
        activity: ComponentActivity,
        permissions: Collection<String>,
        askAgain: Boolean,
        settingDialog: SettingDialogRequest?,
        result: (Set<String>, Set<String>, Set<String>) -> Unit
    ) {
        val wanted = permissions.distinct()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "akspermission#" + nextKey++, ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            val granted = wanted.filter { results[it] == true }.toSet()
            val (denied, permanentlyDenied) = (wanted - granted)
                .partition { it !in results || ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            if (askAgain && denied.isNotEmpty()) {
                request(activity, permissions, askAgain, settingDialog, result)
            } else {
                if (permanentlyDenied.isNotEmpty()) settingDialog?.show(activity)
                result(granted, denied.toSet(), permanentlyDenied.toSet())
            }
        }
        launcher.launch(wanted.toTypedArray())
    }
}
