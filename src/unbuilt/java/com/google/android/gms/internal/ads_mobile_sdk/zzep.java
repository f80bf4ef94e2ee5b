/*
 * Provider whose zza builds a new zzff from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzep implements zzcop {

  final zzew component;

  public zzep(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzff(this.component.zzm(), null);
  }
}
