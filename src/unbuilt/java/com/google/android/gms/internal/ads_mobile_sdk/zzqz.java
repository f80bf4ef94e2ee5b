/*
 * Keeps the single zzra instance, created during class initialization.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzqz {
    private static final zzra zza = new zzra();

    public static zzra zza() {
        return zza;
    }
}
