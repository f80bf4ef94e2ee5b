/*
 * Usage logger that writes to a Logger tagged DefaultUsageLogger at Debug level. Warnings, state
 * and events are written only when the matching level is enabled on the logger's impl. Stack
 * traces, for exceptions and for the throwable passed with a warning, are printed every time.
 */
package app.usage;

import logging.LogLevel;
import logging.Logger;
import logging.Logger2;
import logging.LoggerImpl;
import app.strings.StringHelper;

public final class LogcatUsageLogger extends BaseUsageLogger {
    public final Logger logger = Logger2.create("DefaultUsageLogger", LogLevel.Debug);

    @Override
    public final void logWarning(String message, Throwable e) {
        String description = StringHelper.describeThrowable(e);
        LoggerImpl impl = logger.impl;
        if (impl.warnEnabled) {
            impl.log("WARN", "%s: %s", message, description);
        }
        // Runs even when warnings are disabled, and calling printStackTrace means e must not be
        // null.
        e.printStackTrace();
    }

    @Override
    public final void logState(Object state) {
        LoggerImpl impl = logger.impl;
        if (impl.debugEnabled) {
            // The key is always "Task", giving output such as "LogSessionState: Task=<state>".
            impl.log("DEBUG", "LogSessionState: %s=%s", "Task", state);
        }
    }

    @Override
    public final void logException(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public final void logActivity(String activityName) {
        logger.info(activityName, "Log user activity: %s");
    }

    @Override
    public final void onEvent(Event event) {
        LoggerImpl impl = logger.impl;
        if (impl.debugEnabled) {
            impl.log("DEBUG", "%s: %s", "LogEvent", event);
        }
    }
}
