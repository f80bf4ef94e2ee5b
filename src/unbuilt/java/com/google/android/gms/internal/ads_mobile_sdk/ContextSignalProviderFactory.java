/*
 * Supplier that builds a new ContextSignalProvider on each get(), pulling the Context from its
 * provider at call time rather than once at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class ContextSignalProviderFactory implements Supplier {
  private final Provider3 contextProvider;

  public ContextSignalProviderFactory(Provider3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new ContextSignalProvider(context);
  }
}
