/*
 * Usage logging contract where only logEvent must be implemented; the other four methods default
 * to doing nothing.
 */
package app.usage;

public interface UsageLogger {
    public default void logWarning(String warningMessage, Throwable error) {}
    public default void logState(Object state) {}
    public default void logException(Throwable error) {}
    public default void logActivity(String activityName) {}
    public void logEvent(Event event);
}
