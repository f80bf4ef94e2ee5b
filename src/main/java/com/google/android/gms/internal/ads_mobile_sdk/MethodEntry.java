/*
 * Holds a key, a checksum and the parameter types that describe one reflectively invoked signal
 * method.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class MethodEntry {
  public final String checksum;
  public final String key;
  public final Class[] parameterTypes;
  public MethodEntry(String key, String checksum, Class... parameterTypes) {
    this.key = key;
    this.checksum = checksum;
    this.parameterTypes = parameterTypes;
  }
}
