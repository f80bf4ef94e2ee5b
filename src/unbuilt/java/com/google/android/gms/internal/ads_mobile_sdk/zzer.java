/*
 * Provider whose zza builds a new zzfh from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzer implements zzcop {

  final zzew component;

  public zzer(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfh(this.component.zzm(), null);
  }
}
