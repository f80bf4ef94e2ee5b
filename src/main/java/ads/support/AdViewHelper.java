/*
 * Prepares an ad view tree so that ads cannot take focus or react to long presses. It recurses
 * through view groups until it reaches web views. For each web view it clears initial focus,
 * points its database path at the app's "databases" directory, lowers render priority, consumes
 * long clicks, turns off haptic feedback and then picks a layer type by platform level.
 */
package ads.support;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import logging.LogLevel;
import logging.Logger2;

public final class AdViewHelper
{
    public static final int DEFAULT_FLAGS;

    static
    {
        DEFAULT_FLAGS = 0;
        Logger2.create("AdHelper", LogLevel.Info);
    }

    public static void configureForAds(View view)
    {
        // Focus is cleared on every view visited, whether group or leaf, before the type checks.
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        if (view instanceof WebView)
        {
            WebView webView = (WebView) view;
            WebSettings settings = webView.getSettings();
            if (settings != null)
            {
                settings.setNeedInitialFocus(false);
                // Mode 0 is private mode, and getDir creates the directory if it does not exist.
                settings.setDatabasePath(webView.getContext().getDir("databases", 0).getPath());
                settings.setRenderPriority(WebSettings.RenderPriority.LOW);
            }

            webView.setOnLongClickListener(new ConsumeLongClickListener());
            webView.setHapticFeedbackEnabled(false);
            int sdkInt = Build.VERSION.SDK_INT;
            // O_MR1 and earlier get hardware layers, and P exactly gets software layers. Later
            // levels keep whatever layer type the view already had.
            if (sdkInt <= Build.VERSION_CODES.O_MR1)
            {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            else if (sdkInt == Build.VERSION_CODES.P)
            {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        else if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i)
            {
                configureForAds(group.getChildAt(i));
            }
        }
    }
}
