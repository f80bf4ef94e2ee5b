/*
 * Provider whose zza builds a new zzdv from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzdy implements zzcop {

  final zzew component;

  public zzdy(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzdv(this.component.zzm(), null);
  }
}
