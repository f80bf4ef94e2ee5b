/*
 * Keeps one eagerly created zzyx and returns it to every caller of zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzyw {
    private static final zzyx zza = new zzyx();

    public static zzyx zza() {
        return zza;
    }
}
