/*
 * Provider whose zza builds a new zzgi from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzek implements zzcop {

  final zzew component;

  public zzek(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgi(this.component.zzm(), null);
  }
}
