package app.config;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class AppConfig {
    /**
     * The app's event channel: no replay, one buffered event, and emitters suspend when it is full.
     */
    public static final MutableSharedFlow<Object> defaultChannel;

    static {
        // Created once when the class loads; every reader shares this one instance.
        defaultChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }
}
