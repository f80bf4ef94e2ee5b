/*
 * Provider whose zza builds a new zzgw from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzel implements zzcop {

  final zzew component;

  public zzel(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgw(this.component.zzm(), null);
  }
}
