/*
 * Factory reached through the shared zzow instance; each call returns a new, separate zzov.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzox implements zzcoj {
    public static zzox zzb() {
        return zzow.zza();
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzov();
    }
}
