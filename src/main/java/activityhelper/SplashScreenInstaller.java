/*
 * Switches the activity straight to its post-splash theme. It then hooks the window's decor view
 * so that SplashViewListener can react when the platform adds a SplashScreenView.
 */
package activityhelper;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenInstaller extends SplashThemeApplier {
    public final SplashViewListener listener;

    public SplashScreenInstaller(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.listener = new SplashViewListener(this, activity);
    }

    @Override
    public final void applySplashTheme() {
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        // This skips the base class's lookups of the splash background, icon and icon size, so a
        // fresh TypedValue is passed in.
        applyPostSplashTheme(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.listener);
    }
}
