/*
 * Base for usage loggers: logEvent walks the registered listeners, then hands the event to the
 * subclass's onEvent.
 */
package app.usage;

import java.util.ArrayList;

public abstract class BaseUsageLogger implements UsageLogger {
    /**
     * Shared no-op logger, created once when the class loads.
     */
    public static final NoOpUsageLogger noOpInstance = new NoOpUsageLogger();
    public final ArrayList<UsageListener> listeners = new ArrayList<>();

    @Override
    public final void logEvent(Event event) {
        for (UsageListener listener : this.listeners) {
            // entries are only null-checked here
            listener.getClass();
        }

        this.onEvent(event);
    }

    public abstract void onEvent(Event event);
}
