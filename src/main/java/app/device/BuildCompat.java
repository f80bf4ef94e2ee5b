/*
 * Holds two static values: a flag that is true on Android O (API 26) and later, and a
 * vibrator-service value created lazily.
 */
package app.device;

import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BuildCompat {
    public static final boolean isOreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final Lazy lazyValue = LazyKt.lazy(SystemServiceProvider.Companion.getVIBRATOR_SERVICE_PROVIDER());
}
