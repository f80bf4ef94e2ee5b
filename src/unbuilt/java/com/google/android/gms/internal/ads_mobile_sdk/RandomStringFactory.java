package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Random;

/** Factory for a random non-negative number as a string. */
public final class RandomStringFactory implements Provider2 {

  public static RandomStringFactory create() {
    return RandomFactoryHolder.instance();
  }

  @Override
  public Object get() {
    String value = String.valueOf(new Random().nextInt() & 0x7fffffff);
    ProvisionChecks.checkNotNull(value);
    return value;
  }
}
