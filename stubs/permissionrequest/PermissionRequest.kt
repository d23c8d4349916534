// Stand-in for the AksPermission request (com.akshay.harsoda.permission.helper, not served here) under the
// name the app's MainHomeActivity imports, permissionrequest.PermissionRequest: asks for the permissions
// and reports to a permissionlistener.PermissionListener (onPermissionGranted when all are granted,
// onPermissionDenied / onPermissionPermanentlyDenied with the sets that are not).
package permissionrequest

import androidx.activity.ComponentActivity
import com.akshay.harsoda.permission.helper.AksPermission
import com.akshay.harsoda.permission.helper.request.PermissionDialogOptions
import permissionlistener.PermissionListener

class PermissionRequest private constructor(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()
    private var showSettingsDialog = true
    private var settingsDialog = PermissionDialogOptions()

    fun permissions(permissions: Collection<String>) = apply { this.permissions.addAll(permissions) }

    fun beginRequest() = this

    fun showSettingsDialog(show: Boolean) = apply { showSettingsDialog = show }

    fun setSettingsDialog(dialog: PermissionDialogOptions) = apply { settingsDialog = dialog }

    fun request(listener: PermissionListener) {
        AksPermission.request(activity, permissions, false, settingsDialog.takeIf { showSettingsDialog }) { granted, denied, permanentlyDenied ->
            if (denied.isEmpty() && permanentlyDenied.isEmpty()) listener.onPermissionGranted(granted)
            if (denied.isNotEmpty()) listener.onPermissionDenied(denied)
            if (permanentlyDenied.isNotEmpty()) listener.onPermissionPermanentlyDenied(permanentlyDenied)
        }
    }

    companion object {
        fun with(activity: ComponentActivity) = PermissionRequest(activity)
    }
}
