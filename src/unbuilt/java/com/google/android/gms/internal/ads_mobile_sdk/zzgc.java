/*
 * Builder that gathers a base request, an ad request and a zznh value, each setter rejecting null
 * via getClass() and returning this. Its zza() passes all three fields to zzcoo.zzb before
 * creating a zzgd with the component.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Collects the bound instances and creates the component once all are set. */
final class zzgc implements zzadh {
  private BaseRequest zzb;
  private AdRequest zzc;
  private zznh zzd;
  private final zzew zza;

  public zzgc(
      zzew component,
      byte[] unused) {
    this.zza = component;
  }

  @Override
  public final zzadi zza() {
    zzcoo.zzb(zzb, BaseRequest.class);
    zzcoo.zzb(zzc, AdRequest.class);
    zzcoo.zzb(zzd, zznh.class);

    // Fields go in zzgd's parameter order, base request first, with null for its final byte[]
    // parameter.
    return new zzgd(zza, zzb, zzc, zzd, null);
  }

  @Override
  public final Object zzb(zznh optionsRequest) {
    optionsRequest.getClass();
    this.zzd = optionsRequest;

    return this;
  }

  @Override
  public final Object zzc(AdRequest adRequest) {
    adRequest.getClass();
    this.zzc = adRequest;

    return this;
  }

  @Override
  public final Object zzd(BaseRequest baseRequest) {
    baseRequest.getClass();
    this.zzb = baseRequest;

    return this;
  }
}
