/*
 * Provider whose zza builds a new zzgu from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzej implements zzcop {

  final zzew component;

  public zzej(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgu(this.component.zzm(), null);
  }
}
