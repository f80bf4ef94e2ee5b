package app.usage;

/**
 * Listener kept by a BaseUsageLogger alongside the events it logs.
 */
public interface UsageListener {
}
