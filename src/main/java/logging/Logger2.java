/*
 * Static factory for Logger; the private constructor prevents instances.
 */
package logging;

/**
 * Creates tagged loggers.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static Logger create(String name, LogLevel level) {
        return new Logger(name, level);
    }
}
