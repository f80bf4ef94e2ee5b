/*
 * Factory reached through the shared zzse instance; each call builds a new zzsd.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzsf implements zzcoj {
    public static zzsf zzb() {
        return zzse.zza();
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzsd();
    }
}
