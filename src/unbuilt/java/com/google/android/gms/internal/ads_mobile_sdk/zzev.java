/*
 * Provider whose zza builds a new zzgg from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzev implements zzcop {

  final zzew component;

  public zzev(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgg(this.component.zzm(), null);
  }
}
