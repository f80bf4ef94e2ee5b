/*
 * Collects the inputs of one ad request through chained setters, each of which stores its value
 * and returns this. zza then passes all ten fields to zzcoo.zzb with their classes and hands them,
 * with the parent, to a new zzgl. Reference setters reject null at once by calling getClass(),
 * except zzj. The int and long setters box their value, so after they are called those fields
 * cannot be null.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgk implements zzaqb {
  private zzma requestConfig;
  private zzmx sessionConfig;
  private zznq displayConfig;
  private Long startTime;
  private Integer maxAdCount;
  private BaseRequest baseRequest;
  private zznh adSpec;
  private String adUnitId;
  private zzazk webViewSettings;
  private zzazd clickHandlerConfig;
  private final zzew parent;

  public zzgk(zzew parent, byte[] unused) {
    this.parent = parent;
  }

  @Override
  public final zzaqc zza() {
    // Each field is passed to zzcoo.zzb with its class before the graph is built; a setter never
    // called leaves its field null.
    zzcoo.zzb(requestConfig, zzma.class);
    zzcoo.zzb(sessionConfig, zzmx.class);
    zzcoo.zzb(displayConfig, zznq.class);
    zzcoo.zzb(startTime, Long.class);
    zzcoo.zzb(maxAdCount, Integer.class);
    zzcoo.zzb(baseRequest, BaseRequest.class);
    zzcoo.zzb(adSpec, zznh.class);
    zzcoo.zzb(adUnitId, String.class);
    zzcoo.zzb(webViewSettings, zzazk.class);
    zzcoo.zzb(clickHandlerConfig, zzazd.class);
    return new zzgl(
        parent,
        requestConfig,
        sessionConfig,
        displayConfig,
        startTime,
        maxAdCount,
        baseRequest,
        adSpec,
        adUnitId,
        webViewSettings,
        clickHandlerConfig,
        null);
  }

  @Override
  public final Object zzb(zzazd clickHandlerConfig) {
    // Calling getClass() on a null argument throws NullPointerException before anything is stored.
    clickHandlerConfig.getClass();
    this.clickHandlerConfig = clickHandlerConfig;
    return this;
  }

  @Override
  public final Object zzc(zzazk webViewSettings) {
    webViewSettings.getClass();
    this.webViewSettings = webViewSettings;
    return this;
  }

  @Override
  public final Object zzd(String adUnitId) {
    adUnitId.getClass();
    this.adUnitId = adUnitId;
    return this;
  }

  @Override
  public final Object zze(zznh adSpec) {
    adSpec.getClass();
    this.adSpec = adSpec;
    return this;
  }

  @Override
  public final Object zzf(BaseRequest baseRequest) {
    baseRequest.getClass();
    this.baseRequest = baseRequest;
    return this;
  }

  @Override
  public final Object zzg(int maxAdCount) {
    // The int is boxed to Integer here, so the field is non-null once this is called.
    this.maxAdCount = maxAdCount;
    return this;
  }

  @Override
  public final Object zzh(long startTime) {
    this.startTime = startTime;
    return this;
  }

  @Override
  public final Object zzi(zznq displayConfig) {
    displayConfig.getClass();
    this.displayConfig = displayConfig;
    return this;
  }

  @Override
  public final Object zzj(zzmx sessionConfig) {
    // No null check here, unlike the other reference setters; zza still passes the field to
    // zzcoo.zzb.
    this.sessionConfig = sessionConfig;
    return this;
  }

  @Override
  public final Object zzk(zzma requestConfig) {
    requestConfig.getClass();
    this.requestConfig = requestConfig;
    return this;
  }
}
