/*
 * Holds the execution pieces a task needs: a single background thread, an executor that posts to
 * the main thread, and the shared Dispatcher instance.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import collections.Dispatcher;

import concurrent.HandlerExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lambda.Checks;
import kotlin.jvm.internal.Intrinsics;

import time.DurationUnit;

import time.PrivateCtorMarker;

import time.TimeUnitsCompanion;

public final class RequestScheduler {

    public final BaseTask client;

    public final ExecutorService executor;

    public final HandlerExecutor mainHandler;

    public final Dispatcher dispatcher;

    public RequestScheduler(BaseTask client) {
        // Throws NullPointerException when client is null, before any field is set.
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        // One worker thread, so submitted jobs run one at a time in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.executor = newSingleThreadExecutor;
        // Work given to mainHandler runs on the main looper's thread.
        this.mainHandler = new HandlerExecutor(new Handler(
                Looper.getMainLooper()
        ));
        PrivateCtorMarker privateCtorMarker = TimeUnitsCompanion.marker;
        Checks.toDuration(1, DurationUnit.HOURS);
        Checks.toDuration(4, DurationUnit.SECONDS);
        this.dispatcher = Dispatcher.INSTANCE;
    }
}
