/*
 * Builds a GmsgHandler around the AppEventGmsgHandler taken from its provider, passing that
 * handler and the label "appEventGmsgHandler" to f_2.p before wrapping it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for a {@link GmsgHandler} around an {@link AppEventGmsgHandler}. */
public final class AppEventGmsgFactory implements Provider2 {

  private final DependencyProvider appEventGmsgHandlerProvider;

  public AppEventGmsgFactory(DependencyProvider appEventGmsgHandlerProvider) {
    this.appEventGmsgHandlerProvider = appEventGmsgHandlerProvider;
  }

  @Override
  public Object get() {
    // The provider is consulted on every get call, and a different result type fails this cast.
    AppEventGmsgHandler handler = (AppEventGmsgHandler) appEventGmsgHandlerProvider.get();
    f_2.p(handler, "appEventGmsgHandler");
    return new GmsgHandler(handler);
  }
}
