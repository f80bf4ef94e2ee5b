package logs;

import java.util.Arrays;

/**
 * Helpers for the throwables that crash reports carry.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /**
     * Follows the cause chain to the innermost throwable.
     */
    public static Throwable unwrap(Throwable throwable) {
        Throwable cause = throwable;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    /**
     * A throwable with the given message whose trace starts at the caller, dropping the top
     * skipFrames frames.
     */
    public static Throwable createThrowable(int skipFrames, String message) {
        Throwable throwable = new Throwable(message);
        StackTraceElement[] trace = throwable.getStackTrace();
        throwable.setStackTrace(Arrays.copyOfRange(trace, Math.min(skipFrames, trace.length), trace.length));
        return throwable;
    }
}
