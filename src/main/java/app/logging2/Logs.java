package app.logging2;

import app.usage.AdParameter;
import app.usage.Event;
import app.usage.UsageLogger;

import java.util.ArrayList;
import java.util.Arrays;

import lambda.f_2;

public abstract class Logs {
    public static final hb.p_2 logger = hb.g_2.b(DefaultLoggerProvider.INSTANCE);

    /**
     * Runs paramsConfig against a fresh collector and builds the event from the parameters it
     * added, in insertion order; with none added the event gets an empty array.
     */
    public static Event createEvent(String name, ub.b_2 paramsConfig) {
        f_2.p(name, "name");
        f_2.p(paramsConfig, "paramsConfig");
        EventCollector eventCollector = new EventCollector();
        paramsConfig.invoke(eventCollector);
        ArrayList eventParams = eventCollector.events;
        AdParameter[] params = (AdParameter[]) eventParams.toArray(new AdParameter[0]);
        // The event receives its own copy of the parameter array.
        return new Event(name, (AdParameter[]) Arrays.copyOf(params, params.length));
    }

    /**
     * Reported as a warning, with the message used as the error id.
     */
    public static void logError(String message, Throwable error) {
        f_2.p(error, "error");
        Object value = logger.getValue();
        f_2.o(value, "getValue(...)");
        ((UsageLogger) value).logWarning(message, error);
    }

    public static void logEvent(String name, ub.b_2 paramsConfig) {
        f_2.p(paramsConfig, "paramsConfig");
        Event event = createEvent(name, paramsConfig);
        dispatchEvent(event);
    }

    public static void logMessage(String message) {
        // The message itself becomes the event name.
        logEvent(message, DefaultParamsConfig.INSTANCE);
    }

    public static void dispatchEvent(Event event) {
        f_2.p(event, "event");
        Object value = logger.getValue();
        f_2.o(value, "getValue(...)");
        ((UsageLogger) value).logEvent(event);
    }
}
