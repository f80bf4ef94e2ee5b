package app.exceptions;

import android.os.Build;

/**
 * The device's SDK version under the name the code reads it by; hands on to Build.VERSION.
 */
public final class AndroidVersion {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
