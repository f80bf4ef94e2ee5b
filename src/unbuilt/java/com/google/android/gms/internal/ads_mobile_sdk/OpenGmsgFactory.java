/*
 * Builds a GmsgHandler around the OpenGmsgHandler its provider yields, passing the handler and the
 * label "openGmsgHandler" to f_2.p first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for a {@link GmsgHandler} around an {@link OpenGmsgHandler}. */
public final class OpenGmsgFactory implements Provider2 {

  private final DependencyProvider openGmsgHandlerProvider;

  public OpenGmsgFactory(DependencyProvider openGmsgHandlerProvider) {
    this.openGmsgHandlerProvider = openGmsgHandlerProvider;
  }

  @Override
  public Object get() {
    // The provider is resolved on every get call, and any other type fails this cast.
    OpenGmsgHandler handler = (OpenGmsgHandler) openGmsgHandlerProvider.get();
    f_2.p(handler, "openGmsgHandler");
    return new GmsgHandler(handler);
  }
}
