/*
 * Hands out a new SerialNumberProvider on each get call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for {@link SerialNumberProvider}. */
public final class SerialNumberFactory implements Provider2 {

  public static SerialNumberFactory create() {
    // Returns the shared instance held by FactoryHolder, not a new factory.
    return FactoryHolder.instance();
  }

  @Override
  public Object get() {
    return new SerialNumberProvider();
  }
}
