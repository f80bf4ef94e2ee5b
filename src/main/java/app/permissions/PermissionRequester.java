package app.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;

public abstract class PermissionRequester {
    public final Activity activity;

    public PermissionRequester(Activity activity2) {
        this.activity = activity2;
    }

    public abstract String getPermission();

    /**
     * On grant the permission plus "_KEY" flag is cleared. On denial it is set only when a rationale
     * is to be shown. Each callback runs after its flag write.
     */
    public final void handleResult(boolean z, Function0 function0, Function0 function02) {
        String str = "_KEY";
        if (z) {
            PermissionPreferences.preferences.putBoolean(getPermission().concat(str), false);
            function0.invoke();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, getPermission())) {
                PermissionPreferences.preferences.putBoolean(getPermission().concat(str), true);
            }
            function02.invoke();
        }
    }
}
