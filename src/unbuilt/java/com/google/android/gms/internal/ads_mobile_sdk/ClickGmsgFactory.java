/*
 * Builds a GmsgHandler around the ClickGmsgHandler taken from its provider, passing the handler
 * and the label "clickGmsgHandler" to f_2.p first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for a {@link GmsgHandler} around a {@link ClickGmsgHandler}. */
public final class ClickGmsgFactory implements Provider2 {

  private final DependencyProvider clickGmsgHandlerProvider;

  public ClickGmsgFactory(DependencyProvider clickGmsgHandlerProvider) {
    this.clickGmsgHandlerProvider = clickGmsgHandlerProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on each get call, and a different type throws at this cast.
    ClickGmsgHandler handler = (ClickGmsgHandler) clickGmsgHandlerProvider.get();
    f_2.p(handler, "clickGmsgHandler");
    return new GmsgHandler(handler);
  }
}
