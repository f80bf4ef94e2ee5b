/*
 * Builds a new TraceRunner on each get(), taking the Clock and ErrorLogger from their providers at
 * call time.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class TraceRunnerFactory implements Supplier {
  private final Provider3 configProvider;
  private final Provider3 reporterProvider;

  public TraceRunnerFactory(
      Provider3 configProvider, Provider3 reporterProvider) {
    this.configProvider = configProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public final Object get() {
    Clock config = (Clock) configProvider.get();
    ErrorLogger reporter = (ErrorLogger) reporterProvider.get();
    return new TraceRunner(config, reporter);
  }
}
