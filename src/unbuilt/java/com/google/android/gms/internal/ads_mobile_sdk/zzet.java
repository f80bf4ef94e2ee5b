/*
 * Provider whose zza builds a new zzex from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzet implements zzcop {

  final zzew component;

  public zzet(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzex(this.component.zzm(), null);
  }
}
