/*
 * Provider whose zza builds a new zzez from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzeo implements zzcop {

  final zzew component;

  public zzeo(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzez(this.component.zzm(), null);
  }
}
