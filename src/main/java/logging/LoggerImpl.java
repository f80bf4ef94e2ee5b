package logging;

import android.util.Log;

/**
 * Level flags of one tagged logger and the write to the system log.
 */
public final class LoggerImpl {
    public final String name;
    public final boolean debugEnabled;
    public final boolean infoEnabled;
    public final boolean warnEnabled;
    public final boolean errorEnabled;

    public LoggerImpl(String name, LogLevel level) {
        this.name = name;
        debugEnabled = level.compareTo(LogLevel.Debug) <= 0;
        infoEnabled = level.compareTo(LogLevel.Info) <= 0;
        warnEnabled = level.compareTo(LogLevel.Warning) <= 0;
        errorEnabled = true;
    }

    /**
     * Writes the formatted message under the level named "DEBUG", "INFO", "WARN" or "ERROR".
     */
    public void log(String level, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        switch (level) {
            case "DEBUG":
                Log.d(name, message);
                break;
            case "INFO":
                Log.i(name, message);
                break;
            case "WARN":
                Log.w(name, message);
                break;
            default:
                Log.e(name, message);
        }
    }
}
