/*
 * Builds a new AdLoader each time get() is called, from twelve injected providers. Each provider's
 * get() runs in constructor-argument order. Each result is cast to the parameter type at its
 * position. The field names do not decide what a provider must supply; the cast at its position
 * does. For example, the eighth provider must yield an AdapterInitializer and the ninth a
 * TraceLogger.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import execution.ExecutionContext;

import scopes.CoroutineScope;

public final class AdLoaderFactory implements Provider2 {
    private final DependencyProvider executorProvider;
    private final DependencyProvider schedulerProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider packageNameProvider;
    private final DependencyProvider versionProvider;
    private final DependencyProvider adConfigProvider;
    private final DependencyProvider signalProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider networkProvider;
    private final DependencyProvider storageProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider loggerProvider;

    /**
     * Providers are stored in the order given, and get() passes them on in that same order, so
     * callers must supply them in the order AdLoader's constructor expects.
     */
    public AdLoaderFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9, DependencyProvider dependencyProvider10, DependencyProvider dependencyProvider11, DependencyProvider dependencyProvider12) {
        this.executorProvider = dependencyProvider;
        this.schedulerProvider = dependencyProvider2;
        this.contextProvider = dependencyProvider3;
        this.packageNameProvider = dependencyProvider4;
        this.versionProvider = dependencyProvider5;
        this.adConfigProvider = dependencyProvider6;
        this.signalProvider = dependencyProvider7;
        this.clockProvider = dependencyProvider8;
        this.networkProvider = dependencyProvider9;
        this.storageProvider = dependencyProvider10;
        this.configProvider = dependencyProvider11;
        this.loggerProvider = dependencyProvider12;
    }

    @Override
    public final Object get() {
        // A provider whose value does not match the cast at its position makes this throw
        // ClassCastException. Nothing is cached, so every call asks all twelve providers again and
        // returns a distinct AdLoader.
        return new AdLoader((ExecutionContext) this.executorProvider.get(), (CoroutineScope) this.schedulerProvider.get(), (Context) this.contextProvider.get(), (String) this.packageNameProvider.get(), (String) this.versionProvider.get(), (JavascriptEngineFactory) this.adConfigProvider.get(), (AppState) this.signalProvider.get(), (AdapterInitializer) this.clockProvider.get(), (TraceLogger) this.networkProvider.get(), (EmptyResult) this.storageProvider.get(), (Flags) this.configProvider.get(), (RootTraceCreator) this.loggerProvider.get());
    }
}
