/*
 * Makes a fresh zzaqk on every zza call, while zzb returns the shared factory instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaqm implements zzcoj {
    public static zzaqm zzb() {
        return zzaql.zza();
    }

    @Override
    public final Object zza() {
        return new zzaqk();
    }
}
