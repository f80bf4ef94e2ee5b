package device.screen;

import android.content.Context;
import android.view.WindowManager;

import compat.ServiceLocatorKeys;
import compat.SystemServices;

import lambda.Checks;

public final class WindowScreenSize extends ScreenSize
{
    public final WindowManager windowManager;

    /**
     * Fails at construction if WindowManager cannot be obtained, so the getters never see a null
     * manager.
     */
    public WindowScreenSize(Context context)
    {
        super(context);
        Checks.checkNotNullParameter(context, "context");
        Object key = ServiceLocatorKeys.LOCK;
        Object obj = SystemServices.get(context, WindowManager.class);
        if (obj == null)
        {
            throw new IllegalStateException(com.google.android.gms.internal.ads_mobile_sdk.a_2.m(
                    "The service ", WindowManager.class.getSimpleName(), " could not be retrieved."
            ).toString());
        }
        this.windowManager = (WindowManager) obj;
    }

    /**
     * Uses the maximum window bounds. In split-screen or freeform mode these can be larger than
     * the current window.
     */
    @Override
    public int getHeight()
    {
        // getMaximumWindowMetrics exists only from API 30 on.
        return windowManager.getMaximumWindowMetrics().getBounds().height();
    }

    @Override
    public int getWidth()
    {
        return windowManager.getMaximumWindowMetrics().getBounds().width();
    }
}
