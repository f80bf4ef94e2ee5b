/*
 * Supplies a new ConfigBoundSignalSource on every get(), reading the Clock from its provider at
 * that moment rather than at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class ConfigDependentFactory implements Supplier {
  private final Provider3 configProvider;

  public ConfigDependentFactory(Provider3 configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Clock config = (Clock) configProvider.get();
    return new ConfigBoundSignalSource(config);
  }
}
