/*
 * Provider whose zza builds a new zzdp from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzem implements zzcop {

  final zzew component;

  public zzem(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzdp(this.component.zzm(), null);
  }
}
