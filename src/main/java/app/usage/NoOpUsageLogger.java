/*
 * Usable wherever a UsageLogger is needed but nothing should be recorded.
 */
package app.usage;

/**
 * Drops every event.
 */
public final class NoOpUsageLogger implements UsageLogger {
    @Override
    public void logEvent(Event event) {
    }
}
