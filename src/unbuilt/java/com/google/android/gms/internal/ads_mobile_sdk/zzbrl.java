/*
 * Holds one zzbrm, created at class initialisation and shared by all callers.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzbrl {
    private static final zzbrm zza;

    static {
        zza = new zzbrm();
    }

    public static zzbrm zza() {
        return zza;
    }
}
