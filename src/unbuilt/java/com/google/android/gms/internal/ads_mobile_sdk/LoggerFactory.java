/*
 * Provider that builds a new SignalCollector on every get. It resolves a context, a scheduled
 * executor, a plain executor, a clock, a ProtobufPoster and a SignalConfig3 from six
 * DependencyProviders, casting each to its expected type. The config's settings supply the
 * endpoint, initial delay, maximum delay and backoff multiplier, and the config's host is passed
 * last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class LoggerFactory implements Provider2 {
    /**
     * Providers are stored unresolved, so each get call asks every one of them again rather than
     * caching a value.
     */
    private final DependencyProvider clockProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider posterProvider;
    private final DependencyProvider scheduledExecutorProvider;

    public LoggerFactory(DependencyProvider contextProvider, DependencyProvider scheduledExecutorProvider, DependencyProvider executorProvider, DependencyProvider clockProvider, DependencyProvider posterProvider, DependencyProvider configProvider) {
        this.contextProvider = contextProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.posterProvider = posterProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns an object of another type makes get fail with ClassCastException
        // at the matching cast.
        Context context = (Context) this.contextProvider.get();
        ListeningScheduledExecutorService listeningScheduledExecutorService = (ListeningScheduledExecutorService) this.scheduledExecutorProvider.get();
        ExecutorService executorService = (ExecutorService) this.executorProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        ProtobufPoster protobufPoster = (ProtobufPoster) this.posterProvider.get();
        SignalConfig3 signalConfig3 = (SignalConfig3) this.configProvider.get();
        // Each collector gets its own new Random; getSettings is called once per setting value,
        // four times in all, before the host is read.
        return new SignalCollector(context, listeningScheduledExecutorService, executorService, clock, protobufPoster, new Random(), signalConfig3.getSettings().getEndpoint(), signalConfig3.getSettings().getInitialDelayMillis(), signalConfig3.getSettings().getMaxDelayMillis(), signalConfig3.getSettings().getBackoffMultiplier(), signalConfig3.getHost());
    }
}
