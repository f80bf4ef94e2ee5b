/*
 * Holds the single zzox instance, created once during class initialization.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzow {
    private static final zzox zza = new zzox();

    public static zzox zza() {
        return zza;
    }
}
