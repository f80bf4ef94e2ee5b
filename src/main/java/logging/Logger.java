/*
 * Checks LoggerImpl's level flags before delegating, so a skipped level does no String.format
 * work. Both error forms always write.
 */
package logging;

import android.util.Log;

/**
 * Tagged, levelled logger. The one-argument forms take the argument first and the format second.
 */
public final class Logger {
    public final LoggerImpl impl;

    public Logger(String name, LogLevel level) {
        impl = new LoggerImpl(name, level);
    }

    public void debug(Object arg, String format) {
        // arg is the only format argument: debug(3, "count %d") logs "count 3".
        if (impl.debugEnabled) impl.log("DEBUG", format, arg);
    }

    public void info(Object arg, String format) {
        if (impl.infoEnabled) impl.log("INFO", format, arg);
    }

    public void warning(Object arg, String format) {
        if (impl.warnEnabled) impl.log("WARN", format, arg);
    }

    /**
     * With no arguments, LoggerImpl writes the message as it is, so a '%' in it needs no escaping.
     */
    public void error(String message) {
        impl.log("ERROR", message);
    }

    public void error(String message, Throwable error) {
        // Goes straight to Log.e with the throwable's trace and ignores the level.
        Log.e(impl.name, message, error);
    }
}
