/*
 * Builds a GmsgHandler around the EmptyGmsgHandler its provider yields, after passing that handler
 * to f_2.p.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for a {@link GmsgHandler} around an {@link EmptyGmsgHandler}. */
public final class EmptyGmsgFactory implements Provider2 {

  private final DependencyProvider emptyGmsgHandlerProvider;

  public EmptyGmsgFactory(DependencyProvider emptyGmsgHandlerProvider) {
    this.emptyGmsgHandlerProvider = emptyGmsgHandlerProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on every get call, and any other type fails this cast.
    EmptyGmsgHandler handler = (EmptyGmsgHandler) emptyGmsgHandlerProvider.get();
    f_2.p(handler, "");
    return new GmsgHandler(handler);
  }
}
