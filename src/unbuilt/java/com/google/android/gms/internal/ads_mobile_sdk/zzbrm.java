/*
 * Provider whose zzb returns the shared instance and whose zza builds a fresh zzbrk each call,
 * each with its own touch state.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbrm implements zzcoj {
    public static zzbrm zzb() {
        return zzbrl.zza();
    }

    @Override
    public final Object zza() {
        return new zzbrk();
    }
}
