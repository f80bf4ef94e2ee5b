package com.google.android.gms.internal.ads_mobile_sdk;

/** Holder for the shared {@link SerialNumberFactory} and {@link ObjectFactory} instances. */
abstract class FactoryHolder {

   private static final SerialNumberFactory INSTANCE = new SerialNumberFactory();
  private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

  /**
   * Returns the shared {@link SerialNumberFactory} instance.
   */
  public static SerialNumberFactory instance() {
    return INSTANCE;
  }

  public static ObjectFactory getInstance() {
    return OBJECT_FACTORY;
  }
}
