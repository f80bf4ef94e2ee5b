/*
 * Static logging helpers backed by one UsageLogger fetched when the class loads.
 */
package app.logging;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.usage.AdParameter;

import app.usage.Event;

import app.usage.UsageLogger;

public abstract class AppLog {

    public static final UsageLogger logger = ApplicationDelegateBase.getLogger();

    /**
     * Sends two records: the activity line "tag message" (tag "Net" and message "timeout" give
     * "Net timeout") and an "Error" event carrying both values.
     */
    public static void logError(String tag, String message) {
        String activityValue = String.format("%1$s %2$s", tag, message);
        logMessage(activityValue);

        Event event = new Event(
                "Error",
                new AdParameter(message, tag)
        );
        logger.logEvent(event);
    }

    public static void logMessage(String message) {
        logger.logActivity(message);
    }

}
