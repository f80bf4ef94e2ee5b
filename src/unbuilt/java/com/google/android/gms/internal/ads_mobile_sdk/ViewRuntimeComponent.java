/*
 * Wires per-view signal factories for one request and hands them to ViewFactory. The constructor
 * wraps the request's own values as providers, pairs them with the parent AppComponentImpl's
 * fetcher, context and config providers to create the signal task factories, and groups those
 * factories into three sets. build then resolves the executor, clock and fetcher from the parent
 * and passes them, the three sets and the raw request values to ViewFactory.create.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;

final class ViewRuntimeComponent implements ViewComponent {
    private final ViewRuntimeComponent self = this;
    /**
     * Parent component; shared providers are read from it both in the constructor and again in
     * every build call.
     */
    private final AppComponentImpl appComponent;
    /**
     * Raw request values kept for build, which passes them to ViewFactory alongside the
     * provider-based sets.
     */
    private final InteractionType requestType;
    private final String identifier;
    private final AdRequestBuilder configuration;
    private final EventTracker dataSource;
    /**
     * Configuration and data source providers; each of the fourteen signal factories takes both.
     */
    private final Provider3 configurationProvider;
    private final Provider3 dataSourceProvider;
    /**
     * The factory fields below are reused across sets, so one factory object can belong to two or
     * three of them.
     */
    private final Provider3 signalProvider;
    private final Provider3 signalCacheProvider;
    private final Provider3 paramsProvider;
    private final Provider3 networkSignalsTask;
    private final Provider3 signalsTask;
    private final Provider3 signalTypeProvider;
    private final Provider3 querySignalsTask;
    private final Provider3 webViewSignalsTask;
    private final Provider3 contextProvider;
    private final Provider3 screenSignalsTask;
    private final Provider3 jsonSignalsTask;
    private final Provider3 processInfoSignalsTask;
    private final Provider3 recentForegroundTimeSignalsTask;
    private final Provider3 viewabilitySignalsTask;
    /**
     * First set: eleven factories including the network and viewability tasks and nothing that
     * reads the view or activity.
     */
    private final Provider3 signals;
    private final Provider3 viewProvider;
    private final Provider3 activityProvider;
    private final Provider3 viewportSignalsTask;
    private final Provider3 adSignalsFactory;
    /**
     * Second set: eleven factories that swap the network and viewability tasks for the viewport
     * and ad signals ones.
     */
    private final Provider3 adSignals;
    private final Provider3 metricsHolder;
    private final Provider3 touchSignalsTask;
    /**
     * Third set: all members of the second set plus the touch signals task, twelve in all.
     */
    private final Provider3 allSignals;

    public ViewRuntimeComponent(
        AppComponentImpl appComponent,
        Context context,
        View view,
        Activity activity,
        String identifier,
        Map map,
        AdRequestBuilder configuration,
        InteractionType requestType,
        EventTracker dataSource,
        byte[] unused
    ) {
        this.appComponent = appComponent;
        this.requestType = requestType;
        this.identifier = identifier;
        this.configuration = configuration;
        this.dataSource = dataSource;

        // Request values are fixed for this component, so each is wrapped once and the same
        // provider object is shared by every factory that needs it.
        this.configurationProvider = Factories.of(configuration);
        this.dataSourceProvider = Factories.of(dataSource);

        // Signal Providers Block
        Provider3 fetcher = appComponent.getFetcherProvider();
        // fetcher and ctx are reused locals; each is read from the parent again right before the
        // factory that takes it, so every factory gets whatever the parent returns at that point.
        Provider3 ctx = appComponent.getContextProvider();
        this.signalProvider = new SignalProviderFactory(
            this.configurationProvider, fetcher, ctx, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        this.signalCacheProvider = new SignalCacheProviderFactory(
            this.configurationProvider, fetcher, this.dataSourceProvider
        );

        // Params must be wrapped before the network factory, the first one that takes it.
        this.paramsProvider = Factories.of(map);

        fetcher = appComponent.getFetcherProvider();
        this.networkSignalsTask = new NetworkSignalsTaskFactory(
            this.configurationProvider, fetcher, this.paramsProvider, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        // Only the signal task factory takes the parent's config provider.
        Provider3 config = appComponent.getConfigProvider();
        this.signalsTask = new SignalTaskFactory(
            this.configurationProvider, fetcher, config, this.dataSourceProvider
        );

        // The request type is wrapped for the query and screen factories, the two that take it.
        this.signalTypeProvider = Factories.of(requestType);

        fetcher = appComponent.getFetcherProvider();
        this.querySignalsTask = new QuerySignalsTaskFactory(
            this.configurationProvider, fetcher, this.signalTypeProvider,
            this.paramsProvider, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        this.webViewSignalsTask = new WebViewSignalsTaskFactory(
            this.configurationProvider, fetcher, this.dataSourceProvider
        );

        // This view's own context, used by the screen, ad signals and metrics factories; the
        // signal, JSON, process info and recent foreground factories instead take the parent's
        // context provider.
        this.contextProvider = Factories.of(context);

        fetcher = appComponent.getFetcherProvider();
        this.screenSignalsTask = new ScreenSignalsTaskFactory(
            this.configurationProvider, fetcher, this.signalTypeProvider,
            this.contextProvider, this.paramsProvider, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        ctx = appComponent.getContextProvider();
        this.jsonSignalsTask = new JsonSignalsTaskFactory(
            this.configurationProvider, fetcher, this.paramsProvider, ctx, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        ctx = appComponent.getContextProvider();
        this.processInfoSignalsTask = new ProcessInfoSignalsTaskFactory(
            this.configurationProvider, fetcher, ctx, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        ctx = appComponent.getContextProvider();
        this.recentForegroundTimeSignalsTask = new RecentForegroundTimeSignalsTaskFactory(
            this.configurationProvider, fetcher, this.paramsProvider, ctx, this.dataSourceProvider
        );

        // The viewability factory takes no fetcher, only configuration, params and data source.
        this.viewabilitySignalsTask = new ViewabilitySignalsTaskFactory(
            this.configurationProvider, this.paramsProvider, this.dataSourceProvider
        );

        // Set 1
        BindingBuilder set1 = SetProvider.builder(11, 0);
        // The 11 passed to the builder matches the eleven providers added to this set.
        set1.add(this.signalProvider);
        set1.add(this.signalCacheProvider);
        set1.add(this.networkSignalsTask);
        set1.add(this.signalsTask);
        set1.add(this.querySignalsTask);
        set1.add(this.webViewSignalsTask);
        set1.add(this.screenSignalsTask);
        set1.add(this.jsonSignalsTask);
        set1.add(this.processInfoSignalsTask);
        set1.add(this.recentForegroundTimeSignalsTask);
        set1.add(this.viewabilitySignalsTask);
        this.signals = set1.build();

        // View & Activity
        this.viewProvider = Factories.ofNullable(view);
        this.activityProvider = Factories.ofNullable(activity);

        fetcher = appComponent.getFetcherProvider();
        // The viewport factory is the only one that takes both the view and the activity.
        this.viewportSignalsTask = new ViewportSignalsTaskFactory(
            this.configurationProvider, fetcher, this.viewProvider,
            this.activityProvider, this.dataSourceProvider
        );

        fetcher = appComponent.getFetcherProvider();
        // The ad signals factory takes the view and this view's context, not the parent's.
        this.adSignalsFactory = new AdSignalsFactory(
            this.configurationProvider, fetcher, this.contextProvider,
            this.viewProvider, this.dataSourceProvider
        );

        // Set 2
        BindingBuilder set2 = SetProvider.builder(11, 0);
        // Again eleven entries; the first seven adds differ from the first set, the last four are
        // the same factories.
        set2.add(this.signalProvider);
        set2.add(this.signalCacheProvider);
        set2.add(this.signalsTask);
        set2.add(this.viewportSignalsTask);
        set2.add(this.adSignalsFactory);
        set2.add(this.querySignalsTask);
        set2.add(this.webViewSignalsTask);
        set2.add(this.screenSignalsTask);
        set2.add(this.jsonSignalsTask);
        set2.add(this.processInfoSignalsTask);
        set2.add(this.recentForegroundTimeSignalsTask);
        this.adSignals = set2.build();

        // Built from this view's context; the touch signals factory is the only one here that
        // takes it.
        this.metricsHolder = new MetricsHolder(this.contextProvider);

        fetcher = appComponent.getFetcherProvider();
        this.touchSignalsTask = new TouchSignalsTaskFactory(
            this.configurationProvider, fetcher, this.paramsProvider,
            this.metricsHolder, this.dataSourceProvider
        );

        // Set 3
        BindingBuilder set3 = SetProvider.builder(12, 0);
        // The 12 matches the twelve providers added below, the second set's eleven plus touch.
        set3.add(this.signalProvider);
        set3.add(this.signalCacheProvider);
        set3.add(this.signalsTask);
        set3.add(this.viewportSignalsTask);
        set3.add(this.adSignalsFactory);
        set3.add(this.querySignalsTask);
        set3.add(this.webViewSignalsTask);
        set3.add(this.screenSignalsTask);
        set3.add(this.jsonSignalsTask);
        set3.add(this.processInfoSignalsTask);
        set3.add(this.recentForegroundTimeSignalsTask);
        set3.add(this.touchSignalsTask);
        this.allSignals = set3.build();
    }

    @Override
    public final ViewResult build() {
        // Each build call reads the parent's executor, clock and fetcher providers again, casting
        // the clock value to KeyDeriver and the fetcher value to ReflectiveAccessor, and passes
        // the three sets as providers rather than resolved sets.
        return ViewFactory.create(
            (ListeningExecutorService) this.appComponent.getListeningExecutorProvider().get(),
            (KeyDeriver) this.appComponent.getClockProvider().get(),
            (ReflectiveAccessor) this.appComponent.getFetcherProvider().get(),
            this.requestType,
            this.identifier,
            this.configuration,
            this.signals,
            this.adSignals,
            this.allSignals,
            this.dataSource
        );
    }
}
