/*
 * Provider whose zza builds a new zzfr from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzea implements zzcop {

  final zzew component;

  public zzea(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfr(this.component.zzm(), null);
  }
}
