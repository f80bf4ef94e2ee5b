/*
 * PermissionRequester for the camera permission, whose string the base class uses for its
 * rationale check and as its preference key prefix.
 */
package app.permissions;

import android.app.Activity;

public final class CameraPermission extends PermissionRequester {
    public final String permission;

    public CameraPermission(Activity activity) {
        super(activity);
        this.permission = "android.permission.CAMERA";
    }

    @Override
    public final String getPermission() {
        return this.permission;
    }
}
