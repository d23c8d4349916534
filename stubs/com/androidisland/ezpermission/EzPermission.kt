// Stand-in for com.androidisland.ezpermission.EzPermission (EzPermission library, not served here): asks
// Android for runtime permissions through the activity's result registry and answers with the granted,
// denied and permanently denied (denied with "don't ask again") sets.
package com.androidisland.ezpermission

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

class EzPermission private constructor(private val activity: Activity) {
    private val wanted = LinkedHashSet<String>()

    fun permissions(permissions: Collection<String>): EzPermission {
        wanted.addAll(permissions)
        return this
    }

    fun request(callback: (Set<String>, Set<String>, Set<String>) -> Unit) {
        val host = activity as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = host.activityResultRegistry.register(
            "ezpermission#" + nextKey++, ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            val granted = wanted.filter { results[it] == true }.toSet()
            val (denied, permanentlyDenied) = (wanted - granted)
                .partition { it !in results || ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
            callback(granted, denied.toSet(), permanentlyDenied.toSet())
        }
        launcher.launch(wanted.toTypedArray())
    }

    companion object {
        private var nextKey = 0

        fun with(activity: Activity) = EzPermission(activity)
    }
}
