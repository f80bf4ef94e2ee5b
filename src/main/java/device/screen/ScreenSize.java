/*
 * Reports the screen height and width in pixels from the context's resource display metrics, read
 * on each call rather than cached. Subclasses may override both getters.
 */
package device.screen;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public class ScreenSize
{
    public final Context context;

    public ScreenSize(Context context)
    {
        // The Kotlin intrinsic throws if the context is null, so the field is never null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public int getHeight()
    {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        // The value follows the metrics of the current resources, so it reflects the configuration
        // at the time of the call.
        return displayMetrics.heightPixels;
    }

    public int getWidth()
    {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        return displayMetrics.widthPixels;
    }
}
