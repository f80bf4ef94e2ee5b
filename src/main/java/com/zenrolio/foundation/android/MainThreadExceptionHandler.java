/*
 * Default uncaught-exception handler installed by ZenrolioExceptionHandler. Crashes on background
 * threads are logged and swallowed, while main-thread crashes go to the handler that was the
 * default before this one.
 */
package com.zenrolio.foundation.android;

import android.os.Looper;

import app.usage.UsageLogger;

public final class MainThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ZenrolioExceptionHandler exceptionHandler;
    public final Thread mainThread;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public MainThreadExceptionHandler(ZenrolioExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        Looper looper = Looper.getMainLooper();
        Thread thread;
        if (looper != null) {
            thread = looper.getThread();
        } else {
            // Without a main looper, the constructing thread is treated as the main thread.
            thread = Thread.currentThread();
        }

        this.mainThread = thread;
        // Captured at construction, before ZenrolioExceptionHandler replaces the default, so it
        // holds the earlier handler.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (thread != this.mainThread) {
            UsageLogger logger = exceptionHandler.logger;
            // With no logger set yet, a background exception is dropped silently.
            if (logger != null) {
                logger.logState("UncaughtException");
                exceptionHandler.logger.logException(throwable);
            }
            return;
        }
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
