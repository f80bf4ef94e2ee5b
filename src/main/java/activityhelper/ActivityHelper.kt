/*
 * Chooses the splash helper: SplashScreenInstaller on Android 12 (API 31) or later,
 * SplashThemeApplier below.
 */
package activityhelper

import android.app.Activity
import android.os.Build

public class ActivityHelper(activity: Activity) {
    @JvmField
    public val helper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashScreenInstaller(activity) else SplashThemeApplier(activity)

    public companion object
}
