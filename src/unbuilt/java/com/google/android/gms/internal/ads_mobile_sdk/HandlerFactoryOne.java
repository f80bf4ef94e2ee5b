package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for a {@link GmsgHandler} around a {@link CanOpenUrlsGmsgHandler}. */
public final class HandlerFactoryOne implements Provider2 {

  private final DependencyProvider provider;

  public HandlerFactoryOne(DependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    CanOpenUrlsGmsgHandler handler = new CanOpenUrlsGmsgHandler();
    return new GmsgHandlerDelegate(handler);
  }
}
