/*
 * Creates a new zzatu per call from an empty result, base request, request configuration holder,
 * context and ad type. The five providers are resolved in that order and passed straight through,
 * so the zzatu arguments follow the constructor parameter order exactly.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzatv implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;

    public zzatv(zzcow emptyResultProvider, zzcow baseRequestProvider, zzcow requestConfigurationHolderProvider, zzcow contextProvider, zzcow adTypeProvider) {
        this.zza = emptyResultProvider;
        this.zzb = baseRequestProvider;
        this.zzc = requestConfigurationHolderProvider;
        this.zzd = contextProvider;
        this.zze = adTypeProvider;
    }

    @Override
    public final Object zza() {
        zzblv emptyResult = (zzblv) this.zza.zza();
        BaseRequest baseRequest = (BaseRequest) this.zzb.zza();
        zzne requestConfigurationHolder = (zzne) this.zzc.zza();
        Context context = (Context) this.zzd.zza();
        zznh adType = (zznh) this.zze.zza();
        return new zzatu(emptyResult, baseRequest, requestConfigurationHolder, context, adType);
    }
}
