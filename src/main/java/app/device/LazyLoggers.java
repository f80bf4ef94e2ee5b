/*
 * Holds one static Lazy, built from the audio-service provider and created on first access.
 */
package app.device;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyLoggers {
    public static final Lazy logger = LazyKt.lazy(SystemServiceProvider.Companion.getAUDIO_SERVICE_PROVIDER());
}
