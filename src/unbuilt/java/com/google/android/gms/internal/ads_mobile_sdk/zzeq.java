/*
 * Provider whose zza builds a new zzfd from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzeq implements zzcop {

  final zzew component;

  public zzeq(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfd(this.component.zzm(), null);
  }
}
