/*
 * Marker implementation of zzckn with no state and an empty constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzj implements zzckn {

  public zzj() {}
}
