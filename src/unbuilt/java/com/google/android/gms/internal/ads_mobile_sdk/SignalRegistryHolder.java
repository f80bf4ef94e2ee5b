/*
 * Holds the single SignalRegistry, created eagerly when this class initializes, for
 * SignalRegistry.getInstance().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Holder class for {@link SignalRegistry}. */
abstract class SignalRegistryHolder {
  private static final SignalRegistry instance = new SignalRegistry();

  public static SignalRegistry getInstance() {
    return instance;
  }
}
