/*
 * Builds the object graph for AdSignalService once, inside its constructor. The context, executor
 * and config are wrapped as providers. Each later provider wraps a factory that is handed the
 * earlier providers it depends on, so statement order follows dependencies: a line moved above a
 * provider it reads would pass a still-null field. Some providers are gathered into sets through
 * BindingBuilder. The AppComponent getters call get() on one provider each and cast the untyped
 * result. The executor and config getters return the constructor arguments directly.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/** Wires the providers that build the components of {@link AppComponent}. */
final class AppComponentImpl implements AppComponent {
  private final AppComponentImpl self;
  private final SignalConfig3 config;
  private final ExecutorService executor;
  private final Provider contextProvider;
  private final Provider executorProvider;
  private final Provider configProvider;
  private final Provider clockProvider;
  private final Provider fetcherProvider;
  private final Provider scheduledExecutorProvider;
  private final Provider listeningExecutorProvider;
  private final Provider objectFactoryProvider;
  private final Provider userAgentProvider;
  private final Provider signalProvider;
  private final Provider requestProvider;
  private final Provider requestProviders;
  private final Provider randomProvider;
  private final Provider storageProvider;
  private final Provider cacheProvider;
  private final Provider webViewProvider;
  private final Provider viewProvider;
  private final Provider jsonProvider;
  private final Provider headerProvider;
  private final Provider viewabilityProvider;
  private final Provider eventProvider;
  private final Provider eventProviders;
  private final Provider signalGeneratorProvider;
  private final Provider componentProvider;
  private final Provider signalCacheProvider;
  private final Provider signalStoreProvider;
  private final Provider signalManagerProvider;
  private final Provider signalManagerProviders;
  private final Provider signalServiceProvider;

  public AppComponentImpl(
      ExecutorService executor, Context context, SignalConfig3 settings, byte[] marker) {
    // Assigned first so that getSelf(), which SelfReferenceProvider reads when its get() runs,
    // already returns this component.
    this.self = this;
    this.executor = executor;
    this.config = settings;
    this.contextProvider = Factories.of(context);
    this.scheduledExecutorProvider = Providers.of(SchedulerHolder.getInstance());
    this.executorProvider = Factories.of(executor);
    this.objectFactoryProvider = SingleProviderFactory.of(ObjectFactory.getInstance());
    this.configProvider = Factories.of(settings);
    // UserAgentFactory reads the context, executor and config providers only when its get() is
    // called, not here.
    this.userAgentProvider =
        Providers.of(
        new UserAgentFactory(this.contextProvider, this.executorProvider, this.configProvider));
    // Depends on userAgentProvider, so it must be assigned after it.
    this.requestProvider =
        Providers.of(
        new LoggerFactory(
          this.contextProvider,
          this.scheduledExecutorProvider,
          this.executorProvider,
          this.objectFactoryProvider,
          this.userAgentProvider,
          this.configProvider));
    // A set holding only requestProvider; TaskRunnerFactory receives this set rather than the
    // provider itself.
    BindingBuilder requestProviders = BindingBuilderFactory.of(1, 0);
    requestProviders.add(this.requestProvider);
    this.requestProviders = requestProviders.build();
    this.clockProvider = Providers.of(ClockFactory.getInstance());
    this.randomProvider = Providers.of(RandomFactory.getInstance());
    this.fetcherProvider =
        Providers.of(
        new SignalGeneratorFactory(
          this.contextProvider,
          this.executorProvider,
          this.clockProvider,
          this.randomProvider,
          SignalRegistry2.getInstance()));
    this.storageProvider = Providers.of(SignalCollectorFactory.getInstance());
    this.cacheProvider = Providers.of(TouchSignalContributorFactory.getInstance());
    this.webViewProvider =
        Providers.of(
        new ForegroundTimeTrackerFactory(
          this.contextProvider, this.objectFactoryProvider, this.executorProvider));
    this.viewProvider = Providers.of(new NetworkSignalProviderFactory(this.contextProvider));
    this.jsonProvider = Providers.of(new ConfigDependentFactory(this.objectFactoryProvider));
    this.headerProvider = Providers.of(new ContextSignalProviderFactory(this.contextProvider));
    // Assigned before viewabilityProvider and eventProvider, which read it; it is also passed to
    // the task runner at the end.
    this.listeningExecutorProvider = Providers.of(new ListeningExecutorFactory(this.executorProvider));
    this.viewabilityProvider =
        Providers.of(
        new PackageVersionProviderFactory(this.contextProvider, this.listeningExecutorProvider));
    this.eventProvider =
        Providers.of(
        new PackageInfoSignalContributorFactory(
          this.contextProvider, this.listeningExecutorProvider, this.configProvider));
    // Eight providers are added, from storageProvider to cacheProvider; those two are also passed
    // individually to SignalCollectionManagerFactory below.
    BindingBuilder eventProviders = BindingBuilderFactory.of(8, 0);
    eventProviders.add(this.storageProvider);
    eventProviders.add(this.webViewProvider);
    eventProviders.add(this.viewProvider);
    eventProviders.add(this.jsonProvider);
    eventProviders.add(this.headerProvider);
    eventProviders.add(this.viewabilityProvider);
    eventProviders.add(this.eventProvider);
    eventProviders.add(this.cacheProvider);
    this.eventProviders = eventProviders.build();
    this.signalGeneratorProvider =
        Providers.of(
        new SignalCollectionManagerFactory(
          this.storageProvider, this.cacheProvider, this.eventProviders));
    // Passes this component while the constructor is still running; SelfReferenceProvider defers
    // getSelf() until its own get(), then builds a new ViewComponentBuilder on each call.
    this.componentProvider = new SelfReferenceProvider(this);
    this.signalProvider =
        Providers.of(
        new SignalProviderFactory(
          this.fetcherProvider,
          this.clockProvider,
          this.signalGeneratorProvider,
          this.componentProvider,
          this.configProvider));
    this.signalCacheProvider =
        Providers.of(
        new SignalCacheFactory(
          this.signalProvider, EmptySignalsProviderFactory.getInstance()));
    // The trace runner takes requestProvider directly, while the task runner receives it through
    // the requestProviders set.
    this.signalStoreProvider =
        Providers.of(
        new TraceRunnerFactory(this.objectFactoryProvider, this.requestProvider));
    // Depends on config, signal cache and trace runner, so it comes after all three.
    this.signalManagerProvider =
        Providers.of(
        new SignalManagerFactory(
          this.configProvider, this.signalCacheProvider, this.signalStoreProvider));
    BindingBuilder signalManagerProviders = BindingBuilderFactory.of(1, 0);
    signalManagerProviders.add(this.signalManagerProvider);
    this.signalManagerProviders = signalManagerProviders.build();
    // Built last because it reads both provider sets and the listening executor.
    this.signalServiceProvider =
        Providers.of(
        new TaskRunnerFactory(
          this.requestProviders,
          this.signalManagerProviders,
          this.listeningExecutorProvider));
  }

  @Override
  public TaskRunner getSignalCache() {
    // Returns the TaskRunner that AdSignalService starts in initialize(); the cast throws
    // ClassCastException if the provider yields another type.
    TaskRunner cache = (TaskRunner) this.signalServiceProvider.get();
    return cache;
  }

  @Override
  public SignalGenerator getSignalManager() {
    SignalGenerator manager = (SignalGenerator) this.signalManagerProvider.get();
    return manager;
  }

  @Override
  public SignalCollectionManager getSignalGenerator() {
    // Returns the manager to which AdSignalService forwards view lists and input events.
    SignalCollectionManager generator = (SignalCollectionManager) this.signalGeneratorProvider.get();
    return generator;
  }

  @Override
  public ExecutorService getExecutor() {
    // Returns the constructor's executor itself, not the listening decorator built from it.
    return this.executor;
  }

  @Override
  public TraceRunner getSignalStore() {
    TraceRunner store = (TraceRunner) this.signalStoreProvider.get();
    return store;
  }

  @Override
  public SignalConfig3 getConfig() {
    return this.config;
  }

  public AppComponentImpl getSelf() {
    return this.self;
  }

  public Provider getContextProvider() {
    return this.contextProvider;
  }

  public Provider getConfigProvider() {
    return this.configProvider;
  }

  public Provider getClockProvider() {
    return this.clockProvider;
  }

  public Provider getFetcherProvider() {
    return this.fetcherProvider;
  }

  public Provider getListeningExecutorProvider() {
    return this.listeningExecutorProvider;
  }
}
