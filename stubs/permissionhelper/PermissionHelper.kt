// Stand-in for the AksPermission request (com.akshay.harsoda.permission.helper, not served here) under the
// name the app's ClapSettingsActivity imports, permissionhelper.PermissionHelper: asks for the permissions
// and reports to a permissionlistener.PermissionListener (onGranted when all are granted, onDenied /
// onPermanentlyDenied with the sets that are not).
package permissionhelper

import androidx.activity.ComponentActivity
import com.akshay.harsoda.permission.helper.AksPermission
import com.akshay.harsoda.permission.helper.request.PermissionDialogBuilder
import permissionlistener.PermissionListener

class PermissionHelper private constructor(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()
    private var showDialog = true
    private var dialog = PermissionDialogBuilder()

    fun permissions(permissions: Collection<String>) = apply { this.permissions.addAll(permissions) }

    fun ask() = this

    fun showDialog(show: Boolean) = apply { showDialog = show }

    fun dialog(dialog: PermissionDialogBuilder) = apply { this.dialog = dialog }

    fun execute(listener: PermissionListener) {
        AksPermission.request(activity, permissions, false, dialog.takeIf { showDialog }) { granted, denied, permanentlyDenied ->
            if (denied.isEmpty() && permanentlyDenied.isEmpty()) listener.onGranted(granted)
            if (denied.isNotEmpty()) listener.onDenied(denied)
            if (permanentlyDenied.isNotEmpty()) listener.onPermanentlyDenied(permanentlyDenied)
        }
    }

    companion object {
        fun with(activity: ComponentActivity) = PermissionHelper(activity)
    }
}
