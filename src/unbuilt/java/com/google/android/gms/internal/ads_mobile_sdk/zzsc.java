/*
 * Creates a zzsb on each call from three values: a zzvc settings value, a value read straight from
 * the second provider cast to zzbat, and a zzazq logger.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzsc implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzsc(zzcow settingsProvider, zzcow sourceProvider, zzcow loggerProvider) {
        this.zza = settingsProvider;
        this.zzb = sourceProvider;
        this.zzc = loggerProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzsb((zzvc) zza.zza(), ((zzbat) zzb).zza(), (zzazq) zzc.zza());
    }
}
