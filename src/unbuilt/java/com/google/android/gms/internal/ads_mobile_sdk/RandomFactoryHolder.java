package com.google.android.gms.internal.ads_mobile_sdk;

/** Holder for the shared {@link RandomStringFactory} instance. */
abstract class RandomFactoryHolder {

   private static final RandomStringFactory INSTANCE = new RandomStringFactory();

  /**
   * Returns the shared {@link RandomStringFactory} instance.
   */
  public static RandomStringFactory instance() {
    return INSTANCE;
  }
}
