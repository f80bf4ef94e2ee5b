/*
 * Wraps the DelayPageLoadedGmsgHandler from its provider in a GmsgHandlerDelegate, not a plain
 * GmsgHandler, after passing the handler and the label "delayPageLoadedGmsgHandler" to f_2.p.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for a {@link GmsgHandler} around a {@link DelayPageLoadedGmsgHandler}. */
public final class DelayPageLoadedGmsgFactory implements Provider2 {

  private final DependencyProvider delayPageLoadedGmsgHandlerProvider;

  public DelayPageLoadedGmsgFactory(DependencyProvider delayPageLoadedGmsgHandlerProvider) {
    this.delayPageLoadedGmsgHandlerProvider = delayPageLoadedGmsgHandlerProvider;
  }

  @Override
  public Object get() {
    // Resolved anew on each get call, and the cast fails if the provider yields another type.
    DelayPageLoadedGmsgHandler handler =
        (DelayPageLoadedGmsgHandler) delayPageLoadedGmsgHandlerProvider.get();
    f_2.p(handler, "delayPageLoadedGmsgHandler");
    return new GmsgHandlerDelegate(handler);
  }
}
