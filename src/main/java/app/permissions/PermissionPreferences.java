package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.prefs.PreferenceStore;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionPreferences {
    public static final PreferenceStore preferences;
    public static final String storagePermission;

    static {
        int i = Build.VERSION.SDK_INT;
        preferences = ApplicationDelegateBase.getSettings();
        // API 33 and up asks for READ_MEDIA_IMAGES, API 30 to 32 for READ_EXTERNAL_STORAGE, and
        // older versions for WRITE_EXTERNAL_STORAGE.
        storagePermission = i >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : i >= Build.VERSION_CODES.R ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    public static boolean isGranted(String str) {
        Context context;
        context = ApplicationDelegateBase.getInstance();
        // Granted means a result of 0, the value of PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, str) == 0;
    }

    public static boolean wasDeniedBefore(Activity activity, String str) {
        // Reads the flag that handleResult stores under permission plus "_KEY", but only when
        // no rationale is to be shown. The flag defaults to false when unset.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, str) ? false : preferences.getBoolean(str.concat("_KEY"), false);
    }
}
