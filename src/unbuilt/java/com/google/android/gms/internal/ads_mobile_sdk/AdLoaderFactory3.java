/*
 * Supplies a fresh AdRenderSettings on each get(), built from a Context and a TraceLogger that are
 * resolved from the two injected providers at call time, not at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class AdLoaderFactory3 implements Provider2 {
    private final DependencyProvider contextProvider;
    private final DependencyProvider traceLoggerProvider;

    public AdLoaderFactory3(DependencyProvider contextProvider, DependencyProvider traceLoggerProvider) {
        this.contextProvider = contextProvider;
        this.traceLoggerProvider = traceLoggerProvider;
    }

    @Override
    public final Object get() {
        return new AdRenderSettings((Context) contextProvider.get(), (TraceLogger) traceLoggerProvider.get());
    }
}
