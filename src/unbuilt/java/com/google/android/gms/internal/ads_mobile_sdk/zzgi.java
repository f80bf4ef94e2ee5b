/*
 * Builder that collects fifteen values, from the base request and timestamp to the View and zzbbi
 * value, through chainable setters, then creates a zzgj from them and the component. Object
 * setters reject null at once via getClass(); the long and int setters box their argument. zza()
 * passes every field with its class to zzcoo.zzb, in declaration order, before building.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Collects the bound instances and creates the component once all are set. */
final class zzgi implements zzvq {
  private BaseRequest zzb;
  private Long zzc;
  private zznh zzd;
  private Integer zze;
  private zzma zzf;
  private zzmx zzg;
  private zznq zzh;
  private zzazk zzi;
  private zzazd zzj;
  private zzazl zzk;
  private zzayy zzl;
  private View zzm;
  private zzbfd zzn;
  private zzbfo zzo;
  private zzbbi zzp;
  private final zzew zza;

  public zzgi(
      zzew component,
      byte[] unused) {
    this.zza = component;
  }

  /**
   * The checks run zzb through zzp, so if only the View was never set, the twelfth check, on zzm,
   * is the first to receive null.
   */
  @Override
  public final Object zza() {
    zzcoo.zzb(zzb, BaseRequest.class);
    // zzc and zze still need checks: zzo and zzm take primitives and never store null, so these
    // fields are null only when those setters were never called.
    zzcoo.zzb(zzc, Long.class);
    zzcoo.zzb(zzd, zznh.class);
    zzcoo.zzb(zze, Integer.class);
    zzcoo.zzb(zzf, zzma.class);
    zzcoo.zzb(zzg, zzmx.class);
    zzcoo.zzb(zzh, zznq.class);
    zzcoo.zzb(zzi, zzazk.class);
    zzcoo.zzb(zzj, zzazd.class);
    zzcoo.zzb(zzk, zzazl.class);
    zzcoo.zzb(zzl, zzayy.class);
    zzcoo.zzb(zzm, View.class);
    zzcoo.zzb(zzn, zzbfd.class);
    zzcoo.zzb(zzo, zzbfo.class);
    zzcoo.zzb(zzp, zzbbi.class);

    // Arguments follow zzgj's parameter order, the component then zzb through zzp, with null for
    // its final byte[] parameter.
    return
      new zzgj(
        zza,
        zzb,
        zzc,
        zzd,
        zze,
        zzf,
        zzg,
        zzh,
        zzi,
        zzj,
        zzk,
        zzl,
        zzm,
        zzn,
        zzo,
        zzp,
        null);
  }

  /**
   * Setter letters mirror field letters: zzb fills zzp, zzc fills zzo and so on, with zzi filling
   * zzi and zzp filling zzb; match by type when editing.
   */
  @Override
  public final Object zzb(zzbbi csiTicker) {
    csiTicker.getClass();
    this.zzp = csiTicker;

    return this;
  }

  @Override
  public final Object zzc(zzbfo adSession) {
    adSession.getClass();
    this.zzo = adSession;

    return this;
  }

  @Override
  public final Object zzd(zzbfd listenerConfig) {
    listenerConfig.getClass();
    this.zzn = listenerConfig;

    return this;
  }

  @Override
  public final Object zze(View view) {
    view.getClass();
    this.zzm = view;

    return this;
  }

  @Override
  public final Object zzf(zzayy traceLabels) {
    traceLabels.getClass();
    this.zzl = traceLabels;

    return this;
  }

  @Override
  public final Object zzg(zzazl httpRequestData) {
    httpRequestData.getClass();
    this.zzk = httpRequestData;

    return this;
  }

  @Override
  public final Object zzh(zzazd scarRequestInfo) {
    scarRequestInfo.getClass();
    this.zzj = scarRequestInfo;

    return this;
  }

  @Override
  public final Object zzi(zzazk publisherRequest) {
    publisherRequest.getClass();
    this.zzi = publisherRequest;

    return this;
  }

  @Override
  public final Object zzj(zznq serverTransaction) {
    serverTransaction.getClass();
    this.zzh = serverTransaction;

    return this;
  }

  @Override
  public final Object zzk(zzmx commonConfig) {
    commonConfig.getClass();
    this.zzg = commonConfig;

    return this;
  }

  @Override
  public final Object zzl(zzma adUnitConfig) {
    adUnitConfig.getClass();
    this.zzf = adUnitConfig;

    return this;
  }

  /**
   * Calling any setter again replaces the earlier value, since each one only assigns its field.
   */
  @Override
  public final Object zzm(int adCommon) {
    this.zze = Integer.valueOf(adCommon);

    return this;
  }

  @Override
  public final Object zzn(zznh optionsRequest) {
    optionsRequest.getClass();
    this.zzd = optionsRequest;

    return this;
  }

  @Override
  public final Object zzo(long timestamp) {
    this.zzc = Long.valueOf(timestamp);

    return this;
  }

  @Override
  public final Object zzp(BaseRequest baseRequest) {
    baseRequest.getClass();
    this.zzb = baseRequest;

    return this;
  }
}
