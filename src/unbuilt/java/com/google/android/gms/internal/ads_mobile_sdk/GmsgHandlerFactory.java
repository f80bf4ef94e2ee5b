package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for a {@link NativeGmsgHandler} around a {@link CanOpenUrlsGmsgHandler}. */
public final class GmsgHandlerFactory implements Provider2 {

  private final DependencyProvider provider;

  public GmsgHandlerFactory(DependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    CanOpenUrlsGmsgHandler handler = new CanOpenUrlsGmsgHandler();
    return new NativeGmsgHandler(handler);
  }
}
