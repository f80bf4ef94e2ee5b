/*
 * Provider whose zzb returns the shared instance and whose zza builds a new zzbqt per call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbqv implements zzcoj {
    public static zzbqv zzb() {
        return zzbqu.zza();
    }

    @Override
    public final Object zza() {
        return new zzbqt();
    }
}
