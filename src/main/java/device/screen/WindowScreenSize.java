/*
 * Replaces the display-metrics size with the maximum window bounds from the WindowManager, which
 * is fetched once in the constructor. getMaximumWindowMetrics is an API level 30 method.
 */
package device.screen;

import android.content.Context;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WindowScreenSize extends ScreenSize
{
    public final WindowManager windowManager;

    public WindowScreenSize(Context context)
    {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Object obj = ContextCompat.getSystemService(context, WindowManager.class);
        // Construction throws IllegalStateException when the service cannot be obtained, so any
        // created instance has a window manager.
        if (obj == null)
        {
            throw new IllegalStateException("The service " + WindowManager.class.getSimpleName() + " could not be retrieved.");
        }
        this.windowManager = (WindowManager) obj;
    }

    @Override
    public int getHeight()
    {
        // Maximum bounds describe the largest window the app could occupy, not the current window
        // size.
        return windowManager.getMaximumWindowMetrics().getBounds().height();
    }

    @Override
    public int getWidth()
    {
        return windowManager.getMaximumWindowMetrics().getBounds().width();
    }
}
