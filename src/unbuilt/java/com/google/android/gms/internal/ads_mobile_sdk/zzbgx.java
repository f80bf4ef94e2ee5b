/*
 * On each zza call, resolves five providers in field order, casting the results to j_2, Optional,
 * zzia, zzahz and zzvc, and passes them to a new zzbgw. Nothing is cached, so every call resolves
 * all five again. A provider that yields the wrong type fails its cast with ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

import lb.j_2;

public final class zzbgx implements zzcoj {
  private final zzcow zza;

  private final zzcow zzb;

  private final zzcow zzc;

  private final zzcow zzd;

  private final zzcow zze;

  public zzbgx(
      zzcow firstProvider,
      zzcow secondProvider,
      zzcow thirdProvider,
      zzcow fourthProvider,
      zzcow fifthProvider) {
    this.zza = firstProvider;
    this.zzb = secondProvider;
    this.zzc = thirdProvider;
    this.zzd = fourthProvider;
    this.zze = fifthProvider;
  }

  @Override
  public final Object zza() {
    j_2 first = (j_2) zza.zza();
    // The Optional is raw, so its element type is not checked here.
    Optional optional = (Optional) zzb.zza();
    zzia third = (zzia) zzc.zza();
    zzahz fourth = (zzahz) zzd.zza();
    zzvc fifth = (zzvc) zze.zza();
    return new zzbgw(first, optional, third, fourth, fifth);
  }
}
