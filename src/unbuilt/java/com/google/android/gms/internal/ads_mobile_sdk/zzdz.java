/*
 * Provider whose zza builds a new zzfn from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzdz implements zzcop {

  final zzew component;

  public zzdz(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfn(this.component.zzm(), null);
  }
}
