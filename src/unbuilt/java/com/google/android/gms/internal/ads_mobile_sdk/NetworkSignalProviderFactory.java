/*
 * Supplier that builds a new NetworkSignalProvider on each get(), taking the Context from its
 * provider at call time.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class NetworkSignalProviderFactory implements Supplier {
  private final Provider3 contextProvider;

  public NetworkSignalProviderFactory(Provider3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new NetworkSignalProvider(context);
  }
}
