/*
 * Shared factory reached through getInstance; each get() returns a new, empty
 * BufferedSignalCollector.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class SignalCollectorFactory implements Supplier {
  public static SignalCollectorFactory getInstance() {
    return SignalCollectorFactoryHolder.getFactory();
  }

  @Override
  public final Object get() {
    return new BufferedSignalCollector();
  }
}
