/*
 * Decides whether an activity start may go ahead. An intent passes when the detector is disabled,
 * when it carries a true allow_start_activity extra, when the last user interaction lies within
 * the grace window, or when one of the whitelist filters accepts it. Otherwise the block is logged
 * as an error and a warning, shown as a toast in debug builds, and false is returned. Every caller
 * shares the static interaction time, and the instance is created lazily on first use.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.zenrolio.foundation.advertising.admob.ProviderIntentMatcher;

import locator.ServiceLocator;
import logging.LogLevel;
import logging.LoggerImpl;
import logging.Logger;
import logging.Logger2;
import logs.ThrowableUtils;
import platform.PlatformSpecific;
import app.strings.StringHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class UnwantedStartActivityDetector {

    public static final String ALLOW_START_ACTIVITY = "allow_start_activity";
    /**
     * Both start at zero, so before any interaction the window has already ended, and only the
     * extra or a filter can allow a start.
     */
    public static long lastUserInteraction;
    public static long graceMillis;
    public static final Logger log = Logger2.create("UnwantedStartActivityDetector", LogLevel.Info);
    public static UnwantedStartActivityDetector instance = null;
    public boolean disabled;
    public final ArrayList filters = new ArrayList();

    public UnwantedStartActivityDetector() {
        // Two intent matchers built with different arguments make up the whole whitelist.
        this.filters.add(new ProviderIntentMatcher(4));
        this.filters.add(new ProviderIntentMatcher(5));
    }

    /**
     * A touch or key of the user's: starts in the next 10 s count as the user's own (the window the billing flow opens).
     */
    public static void onUserInteraction() {
        lastUserInteraction = SystemClock.elapsedRealtime();
        graceMillis = 10000L;
    }

    public static UnwantedStartActivityDetector getInstance() {
        if (instance == null) {
            instance = new UnwantedStartActivityDetector();
        }

        return instance;
    }

    public final boolean allAllowed(Intent[] intents) {
        // All or nothing: one refused intent refuses the whole batch, and an empty array is
        // allowed.
        for (Intent intent : intents) {
            if (!this.shouldAllow(intent)) {
                return false;
            }
        }

        return true;
    }

    public final boolean shouldAllow(Intent intent) {
        if (!this.disabled) {
            boolean allowed = false;
            if (!intent.getBooleanExtra(ALLOW_START_ACTIVITY, false)) {
                // With an interaction at 50000 ms of elapsed time and a 10000 ms window, starts
                // pass up to just before 60000 ms; a start at 61000 ms goes on to the filters.
                if (lastUserInteraction + graceMillis > SystemClock.elapsedRealtime()) {
                    allowed = true;
                }

                if (allowed) {
                    return true;
                }

                Iterator filtersIterator = this.filters.iterator();
                while (filtersIterator.hasNext()) {
                    IntentWhitelistFilter filter = (IntentWhitelistFilter) filtersIterator.next();

                    try {
                        allowed = filter.accepts(intent);
                    } catch (Exception e) {
                        log.error("Failed checking whitelist filter for intent: " + intent, e);
                    }

                    if (allowed) {
                        break;
                    }
                }

                if (!allowed) {
                    String timeMsg;
                    if (lastUserInteraction == 0L) {
                        timeMsg = "no user interaction";
                    } else {
                        timeMsg = "" + (SystemClock.elapsedRealtime() - lastUserInteraction) + "ms since last user interaction";
                    }

                    String intentStr = intent.toString();
                    LoggerImpl sink = log.impl;
                    if (sink.errorEnabled) {
                        sink.log("ERROR", "Starting intent blocked (%s).\nIntent: %s", timeMsg, intentStr);
                        String message = StringHelper.safeFormat("Starting intent blocked (%s).\nIntent: %s", timeMsg, intentStr);
                        ServiceLocator.get().getLogger().logWarning(sink.name + " " + message, ThrowableUtils.createThrowable(2, message));
                    }
                    // The toast is posted to the main looper, so it is shown from the main thread
                    // whatever thread made the check.
                    if (((PlatformSpecific) ServiceLocator.get()).isDebug()) {
                        (new Handler(Looper.getMainLooper())).post(() -> Toast.makeText(ApplicationDelegateBase.getInstance(),
                                "Starting intent blocked: " + intent, Toast.LENGTH_LONG).show());
                    }
                }

                return allowed;
            }
        }

        return true;
    }
}
