package com.google.android.gms.internal.ads_mobile_sdk;

/**
 * Factory whose shared instance comes from zzqx; zza returns the boxed integer 300000000 on every
 * call.
 */
public final class zzqy implements zzcoj {
    public static zzqy zzb() {
        return zzqx.zza();
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        zzqt sdkConfig = zzqt.zza;
        return 300000000;
    }
}
