package app.device;

import android.os.Build;

import app.lazy.LazyFactory;
import app.lazy.LazyValue;

public abstract class BuildCompat {
    /**
     * Fixed when the class loads; API level 26 is Android 8.0.
     */
    public static final boolean isOreoOrLater = Build.VERSION.SDK_INT >= 26;
    public static final LazyValue lazyValue = LazyFactory.lazy(SystemServiceProvider.VIBRATOR_SERVICE_PROVIDER);
}
