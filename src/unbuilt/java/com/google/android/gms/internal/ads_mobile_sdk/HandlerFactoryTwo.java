package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for a {@link GmsgHandler} around a {@link BaseGmsgHandler}. */
public final class HandlerFactoryTwo implements Provider2 {

  private final DependencyProvider provider;

  public HandlerFactoryTwo(DependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    BaseGmsgHandler handler = new BaseGmsgHandler();
    return new GmsgHandlerDelegate(handler);
  }
}
