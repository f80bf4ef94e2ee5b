package app.device;

import app.lazy.LazyFactory;
import app.lazy.LazyValue;

public abstract class LazyLoggers {
    /**
     * Wraps the audio service provider; built once, during class initialization.
     */
    public static final LazyValue logger = LazyFactory.lazy(SystemServiceProvider.AUDIO_SERVICE_PROVIDER);
}
