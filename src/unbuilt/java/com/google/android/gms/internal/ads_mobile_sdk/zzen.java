/*
 * Provider whose zza builds a new zzgo from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzen implements zzcop {

  final zzew component;

  public zzen(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgo(this.component.zzm(), null);
  }
}
