/*
 * Reads the activity theme's splash attributes and switches the activity to the theme named by
 * postSplashScreenTheme; SplashScreenInstaller reuses only that final switching step.
 */
package activityhelper;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import zenvetec.mirror.pro.R;

import kotlin.jvm.internal.Intrinsics;

public class SplashThemeApplier {
    public final Activity activity;

    public SplashThemeApplier(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        // One TypedValue is reused for every lookup, so each resolveAttribute call overwrites the
        // one before it.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            // A zero resourceId means the attribute named no resource, so the current theme is
            // kept.
            if (i != 0) {
                this.activity.setTheme(i);
            }
        }
    }
}
