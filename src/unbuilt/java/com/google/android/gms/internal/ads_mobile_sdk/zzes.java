/*
 * Provider whose zza builds a new zzfj from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzes implements zzcop {

  final zzew component;

  public zzes(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfj(this.component.zzm(), null);
  }
}
