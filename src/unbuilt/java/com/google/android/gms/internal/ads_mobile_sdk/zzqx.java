package com.google.android.gms.internal.ads_mobile_sdk;

/**
 * Keeps the one zzqy instance, created when this class initializes.
 */
abstract class zzqx {
    private static final zzqy zza = new zzqy();

    public static zzqy zza() {
        return zza;
    }
}
