/*
 * Static holder for a zero constant and the class loader that loaded this class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class ClassLoaderHolder {
  public static final int UNSPECIFIED = 0;
  private static final ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();

  private ClassLoaderHolder() {}
}
