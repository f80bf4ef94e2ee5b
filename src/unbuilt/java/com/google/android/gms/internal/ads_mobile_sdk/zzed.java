/*
 * Provider whose zza builds a new zzdt from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzed implements zzcop {

  final zzew component;

  public zzed(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzdt(this.component.zzm(), null);
  }
}
