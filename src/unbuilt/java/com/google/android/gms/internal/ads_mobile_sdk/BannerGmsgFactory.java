/*
 * Builds a BitmapLoader from an HttpClient, Flags and TraceLogger, each taken from its own
 * provider on every get call and passed to the constructor in that order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/**
 * Factory to create instances of {@link BitmapLoader}.
 */
public final class BannerGmsgFactory implements Provider2 {
  private final DependencyProvider httpClientProvider;
  private final DependencyProvider flagsProvider;
  private final DependencyProvider traceLoggerProvider;

  public BannerGmsgFactory(
      DependencyProvider httpClientProvider,
      DependencyProvider flagsProvider,
      DependencyProvider traceLoggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.flagsProvider = flagsProvider;
    this.traceLoggerProvider = traceLoggerProvider;
  }

  @Override
  public Object get() {
    // If any provider yields another type, its cast throws ClassCastException and nothing is
    // built.
    HttpClient httpClient = (HttpClient) httpClientProvider.get();
    Flags flags = (Flags) flagsProvider.get();
    TraceLogger traceLogger = (TraceLogger) traceLoggerProvider.get();
    return new BitmapLoader(httpClient, flags, traceLogger);
  }
}
