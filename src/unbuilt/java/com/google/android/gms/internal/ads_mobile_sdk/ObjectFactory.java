package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory class for the creation of empty result objects. */
public final class ObjectFactory implements Supplier {
  public static ObjectFactory getInstance() {
    return FactoryHolder.getInstance();
  }

  @Override
  public Object get() {
    return new EmptyResult();
  }
}
