/*
 * Implements UsageLogger by forwarding each call to every logger in the list, one after another in
 * list order. Each argument is null-checked once, before the loop. The logState value is the
 * exception: it is not checked, so null reaches each logger. No call catches exceptions, so a
 * logger that throws stops the rest of the list from receiving that call.
 */
package app.logging2;

import app.usage.Event;
import app.usage.UsageLogger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger implements UsageLogger {
    /**
     * Raw list of UsageLogger instances. The constructor keeps the caller's list reference, so
     * later changes to that list change which loggers receive calls.
     */
    public final List loggers;

    public CompositeLogger(List<? extends UsageLogger> loggers) {
        Intrinsics.checkNotNullParameter(loggers, "loggers");
        this.loggers = loggers;
    }

    @Override
    public final void logActivity(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        for (UsageLogger usageLogger : (List<UsageLogger>) this.loggers) {
            usageLogger.logActivity(message);
        }
    }

    @Override
    public final void logEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        for (UsageLogger usageLogger : (List<UsageLogger>) this.loggers) {
            usageLogger.logEvent(event);
        }
    }

    @Override
    public final void logException(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        for (UsageLogger usageLogger : (List<UsageLogger>) this.loggers) {
            usageLogger.logException(th);
        }
    }

    @Override
    public final void logState(Object obj) {
        for (UsageLogger usageLogger : (List<UsageLogger>) this.loggers) {
            usageLogger.logState(obj);
        }
    }

    @Override
    public final void logWarning(String errorId, Throwable throwable) {
        Intrinsics.checkNotNullParameter(errorId, "errorId");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        for (UsageLogger usageLogger : (List<UsageLogger>) this.loggers) {
            usageLogger.logWarning(errorId, throwable);
        }
    }
}
