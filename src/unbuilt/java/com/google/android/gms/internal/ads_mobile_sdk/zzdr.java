/*
 * Collects ten values through setters and then, in zza, passes them with the stored appComponent
 * to a new zzds. Each setter stores one field and returns this, so calls can be chained in any
 * order. zza reads those fields, so the setters are called first, and it passes every field with
 * its expected class to zzcoo.zzb before building.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzdr implements zzit {
  private zzma zzb;
  private zzmx zzc;
  private zznq zzd;
  private Long zze;
  private Integer zzf;
  private BaseRequest zzg;
  private zznh zzh;
  private String zzi;
  private zzazk zzj;
  private zzazd zzk;
  private final zzew zza;

  public zzdr(zzew appComponent, byte[] bytes) {
    this.zza = appComponent;
  }

  @Override
  public final zziu zza() {
    zzcoo.zzb(zzb, zzma.class);
    zzcoo.zzb(zzc, zzmx.class);
    zzcoo.zzb(zzd, zznq.class);
    zzcoo.zzb(zze, Long.class);
    zzcoo.zzb(zzf, Integer.class);
    zzcoo.zzb(zzg, BaseRequest.class);
    zzcoo.zzb(zzh, zznh.class);
    zzcoo.zzb(zzi, String.class);
    zzcoo.zzb(zzj, zzazk.class);
    zzcoo.zzb(zzk, zzazd.class);
    // The trailing null fills the last zzds constructor parameter.
    return new zzds(zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj, zzk, null);
  }

  @Override
  public final Object zzb(zzazd gamConfig) {
    // Null check.
    gamConfig.getClass();
    zzk = gamConfig;
    return this;
  }

  @Override
  public final Object zzc(zzazk adLoaderConfig) {
    adLoaderConfig.getClass();
    zzj = adLoaderConfig;
    return this;
  }

  @Override
  public final Object zzd(String s) {
    // getClass() is called only for the NullPointerException it throws on null, so a null argument
    // fails before the field changes.
    s.getClass();
    zzi = s;
    return this;
  }

  @Override
  public final Object zze(zznh requestConfig) {
    requestConfig.getClass();
    zzh = requestConfig;
    return this;
  }

  @Override
  public final Object zzf(BaseRequest baseRequest) {
    baseRequest.getClass();
    zzg = baseRequest;
    return this;
  }

  @Override
  public final Object zzg(int i) {
    // The int is boxed into the Integer field. A primitive cannot be null, so no check is needed.
    zzf = i;
    return this;
  }

  @Override
  public final Object zzh(long j) {
    zze = j;
    return this;
  }

  @Override
  public final Object zzi(zznq networkConfig) {
    networkConfig.getClass();
    zzd = networkConfig;
    return this;
  }

  @Override
  public final Object zzj(zzmx sessionConfig) {
    zzc = sessionConfig;
    return this;
  }

  @Override
  public final Object zzk(zzma adUnitConfig) {
    adUnitConfig.getClass();
    zzb = adUnitConfig;
    return this;
  }
}
