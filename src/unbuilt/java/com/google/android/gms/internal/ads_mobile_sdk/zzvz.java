/*
 * zza() returns zzvs.zza, and zzb() returns the single shared instance kept by zzvy.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzvz implements zzcoj {
    public static zzvz zzb() {
        return zzvy.zza();
    }

    @Override
    public final Object zza() {
        return zzvs.zza;
    }
}
