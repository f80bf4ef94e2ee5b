package app.permissions;

import android.app.Activity;

import j0.k_2;

import lambda.f_2;

import ub.a_2;

public abstract class PermissionRequester {
    public final Activity activity;

    public PermissionRequester(Activity activity2) {
        this.activity = activity2;
    }

    public abstract String getPermission();

    /**
     * On grant the permission plus "_KEY" flag is cleared. On denial it is set only when k_2.d is
     * true. Each callback runs after its flag write.
     */
    public final void handleResult(boolean z, a_2 function0, a_2 function02) {
        String str = "_KEY";
        f_2.p(function0, "onGranted");
        if (z) {
            PermissionPreferences.preferences.putBoolean(getPermission().concat(str), false);
            function0.invoke();
        } else {
            if (k_2.d(this.activity, getPermission())) {
                PermissionPreferences.preferences.putBoolean(getPermission().concat(str), true);
            }
            function02.invoke();
        }
    }
}
