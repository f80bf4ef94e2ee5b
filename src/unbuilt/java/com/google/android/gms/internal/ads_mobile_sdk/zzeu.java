/*
 * Provider whose zza builds a new zzgc from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzeu implements zzcop {

  final zzew component;

  public zzeu(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgc(this.component.zzm(), null);
  }
}
