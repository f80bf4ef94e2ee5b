/*
 * Holds the single SignalCollectorFactory, created when this class is first initialized.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class SignalCollectorFactoryHolder {
  private static final SignalCollectorFactory factory = new SignalCollectorFactory();

  public static SignalCollectorFactory getFactory() {
    return factory;
  }
}
