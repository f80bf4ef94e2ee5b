/*
 * PermissionRequester for posting notifications; getPermission supplies the string that
 * handleResult checks and suffixes with _KEY to store its flag.
 */
package app.permissions;

import android.app.Activity;

public final class NotificationPermission extends PermissionRequester {
    public final String permission;

    public NotificationPermission(Activity activity) {
        super(activity);
        this.permission = "android.permission.POST_NOTIFICATIONS";
    }

    @Override
    public final String getPermission() {
        return this.permission;
    }
}
