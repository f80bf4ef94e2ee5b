/*
 * Provider whose zza builds a new zzaac on every call; zzb returns the shared instance held by
 * zzaad.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaae implements zzcoj {
    @Override
    public final Object zza() {
        return new zzaac();
    }

    public static zzaae zzb() {
        return zzaad.zza();
    }
}
