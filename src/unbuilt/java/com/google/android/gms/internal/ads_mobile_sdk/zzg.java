/*
 * Implements zzckn with a no-argument constructor and no fields or methods of its own.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzg implements zzckn {
  public zzg() {}
}
