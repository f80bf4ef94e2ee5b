/*
 * Waits for the platform's SplashScreenView to be added to the decor view and computes system
 * window insets against its root view. It then removes itself from the decor view, so later child
 * additions are no longer reported.
 */
package activityhelper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import app.media.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SplashViewListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenInstaller installer;
    public final Activity activity;

    public SplashViewListener(SplashScreenInstaller installer, Activity activity) {
        this.installer = installer;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Any other child added to the decor view is ignored, and the listener stays attached.
        if (child instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) child;
            installer.getClass();
            Intrinsics.checkNotNullParameter(splashScreenView, "child");
            WindowInsets build = WindowInsetsHelper.createBuilder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            // The rectangle is the out-parameter that computeSystemWindowInsets fills, and it
            // starts at the extreme int bounds.
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (build == splashScreenView.getRootView().computeSystemWindowInsets(build, rect)) {
                rect.isEmpty();
            }
            // Clearing the decor view's hierarchy listener ends the watch that
            // SplashScreenInstaller.applySplashTheme began.
            installer.getClass();
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    /**
     * Removals need no handling.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {

    }
}
