/*
 * Holds one zzbqv, created at class initialisation and shared by all callers.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzbqu {
    private static final zzbqv zza;

    static {
        zza = new zzbqv();
    }

    public static zzbqv zza() {
        return zza;
    }
}
