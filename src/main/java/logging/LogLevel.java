package logging;

/**
 * Lowest level a Logger writes; lower levels are skipped.
 */
public enum LogLevel {
    Debug, Info, Warning, Error
}
