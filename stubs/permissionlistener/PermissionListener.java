// Stand-in for the AksPermission result listener (com.akshay.harsoda.permission.helper, not served here)
// under the name the app imports, permissionlistener.PermissionListener. The app overrides it under two
// sets of names: permissionrequest.PermissionRequest calls the onPermission... ones, permissionhelper.
// PermissionHelper the short ones. Nothing happens unless overridden.
package permissionlistener;

import java.util.Set;

public class PermissionListener {
    public void onPermissionGranted(Set<String> fGrantedList) {
    }

    public void onPermissionDenied(Set<String> fDeniedList) {
    }

    public void onPermissionPermanentlyDenied(Set<String> fPermanentlyDeniedList) {
    }

    public void onGranted(Set<String> fGrantedList) {
    }

    public void onDenied(Set<String> fDeniedList) {
    }

    public void onPermanentlyDenied(Set<String> fPermanentlyDeniedList) {
    }
}
