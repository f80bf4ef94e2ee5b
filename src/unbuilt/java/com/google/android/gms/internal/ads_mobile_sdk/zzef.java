/*
 * Provider whose zza builds a new zzfl from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzef implements zzcop {

  final zzew component;

  public zzef(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfl(this.component.zzm(), null);
  }
}
