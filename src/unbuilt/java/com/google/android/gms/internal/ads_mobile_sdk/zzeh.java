/*
 * Provider whose zza builds a new zzfp from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzeh implements zzcop {

  final zzew component;

  public zzeh(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfp(this.component.zzm(), null);
  }
}
