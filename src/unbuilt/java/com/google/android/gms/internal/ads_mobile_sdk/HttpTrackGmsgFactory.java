/*
 * Wraps the HttpTrackHandler from its provider in a GmsgHandlerDelegate, passing the handler and
 * the label "httpTrackGmsgHandler" to f_2.p first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for a {@link GmsgHandler} around an {@link HttpTrackHandler}. */
public final class HttpTrackGmsgFactory implements Provider2 {

  private final DependencyProvider httpTrackGmsgHandlerProvider;

  public HttpTrackGmsgFactory(DependencyProvider httpTrackGmsgHandlerProvider) {
    this.httpTrackGmsgHandlerProvider = httpTrackGmsgHandlerProvider;
  }

  @Override
  public Object get() {
    // The provider is resolved on each get call, and a different type throws at this cast.
    HttpTrackHandler handler = (HttpTrackHandler) httpTrackGmsgHandlerProvider.get();
    f_2.p(handler, "httpTrackGmsgHandler");
    return new GmsgHandlerDelegate(handler);
  }
}
