// Stand-in for the AksPermission result listener (com.akshay.harsoda.permission.helper, not served here)
// under the name the app's QuickBlockActivity imports, listener.PermissionCallback, called by
// permission.PermissionManager. Nothing happens unless overridden.
package listener;

import java.util.Set;

public class PermissionCallback {
    public void onPermissionsGranted(Set<String> fGrantedList) {
    }

    public void onPermissionsDenied(Set<String> fDeniedList) {
    }

    public void onPermanentlyDenied(Set<String> fPermanentlyDeniedList) {
    }
}
