/*
 * Provider whose zza builds a new zzgk from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzeb implements zzcop {

  final zzew component;

  public zzeb(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzgk(this.component.zzm(), null);
  }
}
