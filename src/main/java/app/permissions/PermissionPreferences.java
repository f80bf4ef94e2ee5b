package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.prefs.PreferenceStore;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import j0.k_2;

import k0.h_2;

import lambda.f_2;

public final class PermissionPreferences {
    public static final PreferenceStore preferences;
    public static final String storagePermission;

    static {
        int i = Build.VERSION.SDK_INT;
        PreferenceStore pref = new PreferenceStore();
        preferences = pref;
        // API 33 and up asks for READ_MEDIA_IMAGES, API 30 to 32 for READ_EXTERNAL_STORAGE, and
        // older versions for WRITE_EXTERNAL_STORAGE.
        storagePermission = i >= 33 ? "android.permission.READ_MEDIA_IMAGES" : i >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    public static boolean isGranted(String str) {
        Context context;
        f_2.p(str, "permission");
        context = ApplicationDelegateBase.getInstance();
        f_2.o(context, "getInstance(...)");
        // Granted means a result of 0, the value of PackageManager.PERMISSION_GRANTED.
        return h_2.a(context, str) == 0;
    }

    public static boolean wasDeniedBefore(Activity activity, String str) {
        Activity activity2 = activity;
        f_2.p(activity2, "activity");
        f_2.p(str, "permission");
        // Reads the flag that handleResult stores under permission plus "_KEY", but only when
        // k_2.d is false. The flag defaults to false when unset.
        return k_2.d(activity2, str) ? false : preferences.getBoolean(str.concat("_KEY"), false);
    }
}
