/*
 * Builds a new zzaqi on each zza call from seven providers. Six are resolved on the spot and the
 * first is passed along unresolved. The providers for the trace meta set and the long value are
 * cast to the concrete classes zzbat and zzaoc and called directly, so they must be those types or
 * a ClassCastException follows.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzaqj implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;
    private final zzcow zzf;
    private final zzcow zzg;

    public zzaqj(zzcow firstDependency, zzcow traceMetaSetProvider, zzcow baseRequestProvider, zzcow clockProvider, zzcow intProvider, zzcow stringProvider, zzcow adTypeProvider) {
        this.zza = firstDependency;
        this.zzb = traceMetaSetProvider;
        this.zzc = baseRequestProvider;
        this.zzd = clockProvider;
        this.zze = intProvider;
        this.zzf = stringProvider;
        this.zzg = adTypeProvider;
    }

    @Override
    public final Object zza() {
        zzbai traceMetaSet = ((zzbat) this.zzb).zza();
        BaseRequest baseRequest = (BaseRequest) this.zzc.zza();
        long longValue = ((zzaoc) this.zzd).zza();
        // The int is unboxed from an Integer, so a null from this provider throws a
        // NullPointerException before zzaqi is built.
        int intValue = (Integer) this.zze.zza();
        String stringValue = (String) this.zzf.zza();
        zznh adType = (zznh) this.zzg.zza();
        // The first provider is handed over as is, not resolved.
        return new zzaqi(this.zza, traceMetaSet, baseRequest, longValue, intValue, stringValue, adType);
    }
}
