package com.google.android.gms.internal.ads_mobile_sdk;

/** Holder for the shared {@link SerialNumberFactory} instance. */
abstract class FactoryHolder {

   private static final SerialNumberFactory INSTANCE = new SerialNumberFactory();

  /**
   * Returns the shared {@link SerialNumberFactory} instance.
   */
  public static SerialNumberFactory instance() {
    return INSTANCE;
  }
}
