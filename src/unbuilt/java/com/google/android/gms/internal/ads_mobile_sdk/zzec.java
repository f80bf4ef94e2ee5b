/*
 * Provider whose zza builds a new zzdr from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzec implements zzcop {

  final zzew component;

  public zzec(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzdr(this.component.zzm(), null);
  }
}
