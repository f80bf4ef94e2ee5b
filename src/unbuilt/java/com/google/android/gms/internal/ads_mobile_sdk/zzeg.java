/*
 * Provider whose zza builds a new zzgs from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzeg implements zzcop {

  final zzew component;

  public zzeg(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgs(this.component.zzm(), null);
  }
}
