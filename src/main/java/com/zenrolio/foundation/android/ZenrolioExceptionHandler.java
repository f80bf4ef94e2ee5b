package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.launch.LaunchCounter;
import logs.ThrowableUtils;
import app.usage.UsageLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the logger and launch counter used when reporting crashes, plus the resolvers that map
 * exceptions to codes.
 */
public class ZenrolioExceptionHandler {

    public UsageLogger logger;
    public LaunchCounter settingsManager;
    public final ConcurrentLinkedQueue resolvers = new ConcurrentLinkedQueue();

    public ZenrolioExceptionHandler() {
        // Installed during construction, so it wraps whatever default handler existed at that
        // moment.
        Thread.setDefaultUncaughtExceptionHandler(new MainThreadExceptionHandler(this));
        // Runs the main loop from here so that main-thread exceptions are classified and annotated
        // before they propagate; a classified one is logged and the loop goes on
        (new Handler(Looper.getMainLooper())).postAtFrontOfQueue(() -> {
            while (true) {
                try {
                    Looper.loop();
                    return;
                } catch (RuntimeException | Error e) {
                    if (!logClassified(e)) {
                        throw e;
                    }
                }
            }
        });
        // The concurrent queue lets resolvers be added from any thread.
        this.resolvers.add(new ExceptionCodeResolver());
    }

    // The first resolver that knows the throwable gives its code
    public String getErrorCode(Throwable throwable) {
        for (Object resolver : resolvers) {
            String code = ((ErrorCodeResolver) resolver).getErrorCode(throwable);
            if (code != null) {
                return code;
            }
        }
        return null;
    }

    // Annotates the trace; a throwable that a resolver knows is logged under its code and true is
    // returned
    public boolean logClassified(Throwable throwable) {
        String code = getErrorCode(throwable);
        annotateStackTrace(throwable);
        if (code != null && logger != null) {
            logger.logState(code);
            logger.logException(throwable);
        }
        return code != null;
    }

    // Adds a sanitized message frame when this handler appears below framework frames
    public static void annotateStackTrace(Throwable throwable) {
        Throwable cause = ThrowableUtils.unwrap(throwable);
        ArrayList<StackTraceElement> elements = new ArrayList<>(Arrays.asList(cause.getStackTrace()));
        boolean frameworkSeen = false;
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            if (className.startsWith("com.android.") || className.startsWith("android.")
                    || className.startsWith("java.")) {
                frameworkSeen = true;
                continue;
            }
            // Only the first frame of this handler after a framework frame triggers the change;
            // otherwise the trace stays as it was.
            if (!frameworkSeen || !className.contains("ZenrolioExceptionHandler")) {
                continue;
            }
            String message = (!TextUtils.isEmpty(cause.getMessage()) ? cause : throwable).getMessage();
            String fileName = ZenrolioExceptionHandler.class.getName().concat(".java");
            String sanitizedMessage;
            if (message != null) {
                // Example: "View@1a2b at 42" becomes "View at X", so crashes that differ only in
                // hashes or numbers read the same.
                sanitizedMessage = message.replaceAll("@[0-9a-fA-F]+", "").replaceAll("\\d+", "X").replaceAll("UidRecord ?\\{.+?\\}", "UidRecord{*removed*}");
            } else {
                sanitizedMessage = "";
            }

            // The message frame goes on top with line number -1.
            elements.add(0, new StackTraceElement("Message", sanitizedMessage, fileName, -1));
            cause.setStackTrace(elements.toArray(new StackTraceElement[elements.size()]));
            break;
        }
    }
}
