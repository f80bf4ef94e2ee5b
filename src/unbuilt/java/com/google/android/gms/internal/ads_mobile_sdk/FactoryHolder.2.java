package com.google.android.gms.internal.ads_mobile_sdk;

/** Holder for the shared {@link ObjectFactory} instance. */
abstract class FactoryHolder {
  private static final ObjectFactory INSTANCE = new ObjectFactory();

  public static ObjectFactory getInstance() {
    return INSTANCE;
  }
}
