/*
 * Provider whose zza builds a new zzgq from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzee implements zzcop {

  final zzew component;

  public zzee(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgq(this.component.zzm(), null);
  }
}
