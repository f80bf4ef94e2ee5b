package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for a {@link NativeGmsgHandler} around a {@link BaseGmsgHandler}. */
public final class GmsgHandlerFactoryTwo implements Provider2 {

  private final DependencyProvider provider;

  public GmsgHandlerFactoryTwo(DependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    BaseGmsgHandler handler = new BaseGmsgHandler();
    return new NativeGmsgHandler(handler);
  }
}
