/*
 * Exposes the MethodEntry set both statically and as a Supplier. Each path builds a fresh set from
 * SignalMethods and passes it to InstanceChecker.check before returning it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Set;

/** Supplies the set of method entries used for signal collection. */
public final class SignalRegistry implements Supplier {
  /**
   * Returns the one instance held by SignalRegistryHolder rather than creating a new one.
   */
  public static SignalRegistry getInstance() {
    return SignalRegistryHolder.getInstance();
  }

  public static Set getSignals() {
    Set entries = SignalMethods.entries();
    InstanceChecker.check(entries);
    return entries;
  }

  @Override
  public final Object get() {
    Set entries = SignalMethods.entries();
    InstanceChecker.check(entries);
    return entries;
  }
}
