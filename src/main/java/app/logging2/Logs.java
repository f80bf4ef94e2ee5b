/*
 * Static logging entry points that build Event objects and send them to logger, which looks up
 * ApplicationDelegateBase.getLogger() on every call instead of holding one. logEvent goes through
 * createEvent and then dispatchEvent. logMessage and logError skip the event building; logError
 * reports through logWarning.
 */
package app.logging2;

import app.usage.AdParameter;
import app.usage.Event;
import app.usage.UsageLogger;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logs {
    /**
     * Hands each call to the application's logger, looked up when the call is made.
     */
    public static final UsageLogger logger = new UsageLogger() {
        @Override
        public void logWarning(String warningMessage, Throwable error) {
            ApplicationDelegateBase.getLogger().logWarning(warningMessage, error);
        }

        @Override
        public void logState(Object state) {
            ApplicationDelegateBase.getLogger().logState(state);
        }

        @Override
        public void logException(Throwable error) {
            ApplicationDelegateBase.getLogger().logException(error);
        }

        @Override
        public void logActivity(String activityName) {
            ApplicationDelegateBase.getLogger().logActivity(activityName);
        }

        @Override
        public void logEvent(Event event) {
            ApplicationDelegateBase.getLogger().logEvent(event);
        }
    };

    /**
     * The callback fills a fresh EventCollector, and its list becomes the event's parameter array.
     * For example, two added parameters give a length-2 array and none gives an empty one. A
     * non-AdParameter entry makes toArray throw ArrayStoreException.
     */
    public static Event createEvent(String name, Function1 paramsConfig) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paramsConfig, "paramsConfig");
        EventCollector eventCollector = new EventCollector();
        paramsConfig.invoke(eventCollector);
        ArrayList eventParams = eventCollector.events;
        AdParameter[] params = (AdParameter[]) eventParams.toArray(new AdParameter[0]);
        return new Event(name, Arrays.copyOf(params, params.length));
    }

    /**
     * Only error is null-checked; message is passed on as given and reported as a warning.
     */
    public static void logError(String message, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        logger.logWarning(message, error);
    }

    /**
     * name is null-checked inside createEvent.
     */
    public static void logEvent(String name, Function1 paramsConfig) {
        Intrinsics.checkNotNullParameter(paramsConfig, "paramsConfig");
        Event event = createEvent(name, paramsConfig);
        dispatchEvent(event);
    }

    /**
     * Builds the Event from the message alone, with no parameter callback.
     */
    public static void logMessage(String message) {
        dispatchEvent(new Event(message));
    }

    public static void dispatchEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logger.logEvent(event);
    }
}
