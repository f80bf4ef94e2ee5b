/*
 * Each call resolves ten providers once each and in constructor order, then builds a new zzamy
 * from a zzank renderer, a zzbai, a request, an ad type, a long load time, an int count, two
 * configurations, a zznq and an ad unit id. Every dependency is fetched eagerly; none is forwarded
 * as a provider.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzamz implements zzcoj {
   private final zzcow zza;
   private final zzcow zzb;
   private final zzcow zzc;
   private final zzcow zzd;
   private final zzcow zze;
   private final zzcow zzf;
   private final zzcow zzg;
   private final zzcow zzh;
   private final zzcow zzi;
   private final zzcow zzj;

   public zzamz(zzcow thirdPartyRendererProvider, zzcow traceMetaSetProvider, zzcow requestProvider, zzcow adTypeProvider, zzcow loadTimeProvider, zzcow countProvider, zzcow adConfigurationProvider, zzcow commonConfigurationProvider, zzcow serverTransactionProvider, zzcow adUnitIdProvider) {
      this.zza = thirdPartyRendererProvider;
      this.zzb = traceMetaSetProvider;
      this.zzc = requestProvider;
      this.zzd = adTypeProvider;
      this.zze = loadTimeProvider;
      this.zzf = countProvider;
      this.zzg = adConfigurationProvider;
      this.zzh = commonConfigurationProvider;
      this.zzi = serverTransactionProvider;
      this.zzj = adUnitIdProvider;
   }

   @Override
   public final Object zza() {
      zzcow provider = this.zza;
      Object value = provider.zza();
      zzank thirdPartyRenderer = (zzank)value;
      // The second provider is cast to zzbat and called directly, so passing any other kind of
      // provider throws ClassCastException here.
      zzbai traceMetaSet = ((zzbat)this.zzb).zza();
      provider = this.zzc;
      value = provider.zza();
      BaseRequest request = (BaseRequest)value;
      provider = this.zzd;
      value = provider.zza();
      zznh adType = (zznh)value;
      provider = this.zze;
      value = provider.zza();
      // Unboxing the Long means a null load time throws NullPointerException; the Integer count
      // below behaves the same way.
      long loadTime = (Long)value;
      provider = this.zzf;
      value = provider.zza();
      int count = (Integer)value;
      provider = this.zzg;
      value = provider.zza();
      zzma adConfiguration = (zzma)value;
      provider = this.zzh;
      value = provider.zza();
      zzmx commonConfiguration = (zzmx)value;
      provider = this.zzi;
      value = provider.zza();
      zznq serverTransaction = (zznq)value;
      provider = this.zzj;
      value = provider.zza();
      // A String cast of null succeeds, so unlike the long and int values, a missing ad unit id
      // reaches zzamy as null.
      String adUnitId = (String)value;
      return new zzamy(thirdPartyRenderer, traceMetaSet, request, adType, loadTime, count, adConfiguration, commonConfiguration, serverTransaction, adUnitId);
   }
}
