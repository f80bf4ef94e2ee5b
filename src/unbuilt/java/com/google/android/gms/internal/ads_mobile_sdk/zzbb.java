/*
 * Empty implementation of zzckn with only a public no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzbb implements zzckn {
  public zzbb() {}
}
