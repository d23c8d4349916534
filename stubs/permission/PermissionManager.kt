// Stand-in for the AksPermission request (com.akshay.harsoda.permission.helper, not served here) under the
// name the app's QuickBlockActivity imports, permission.PermissionManager: asks for the permissions (again
// while some are only denied, when setRequestAgain(true)), shows the given settings dialog on a permanent
// denial and reports to a listener.PermissionCallback.
package permission

import androidx.activity.ComponentActivity
import com.akshay.harsoda.permission.helper.AksPermission
import com.akshay.harsoda.permission.helper.request.PermissionRequestBuilder
import listener.PermissionCallback

class PermissionManager private constructor(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()
    private var requestAgain = false
    private var dialog: PermissionRequestBuilder? = null

    fun permissions(permissions: Collection<String>) = apply { this.permissions.addAll(permissions) }

    fun setupRequest() = this

    fun setRequestAgain(requestAgain: Boolean) = apply { this.requestAgain = requestAgain }

    fun withDialog(dialog: PermissionRequestBuilder) = apply { this.dialog = dialog }

    fun listen(callback: PermissionCallback) {
        AksPermission.request(activity, permissions, requestAgain, dialog) { granted, denied, permanentlyDenied ->
            if (denied.isEmpty() && permanentlyDenied.isEmpty()) callback.onPermissionsGranted(granted)
            if (denied.isNotEmpty()) callback.onPermissionsDenied(denied)
            if (permanentlyDenied.isNotEmpty()) callback.onPermanentlyDenied(permanentlyDenied)
        }
    }

    companion object {
        fun with(activity: ComponentActivity) = PermissionManager(activity)
    }
}
