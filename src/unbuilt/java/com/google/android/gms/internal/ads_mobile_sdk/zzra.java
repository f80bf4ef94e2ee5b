/*
 * Factory reached through the shared zzqz instance; every call returns the same string constant
 * "0.3.0".
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzra implements zzcoj {
    public static zzra zzb() {
        return zzqz.zza();
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        zzqt sdkConfig = zzqt.zza;
        return "0.3.0";
    }
}
