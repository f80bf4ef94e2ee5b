/*
 * Provider whose zza builds a new zzfb from component.zzm() and null on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzei implements zzcop {

  final zzew component;

  public zzei(zzew component) {
    this.component = component;
  }

  @Override
  public Object zza() {
    return new zzfb(this.component.zzm(), null);
  }
}
