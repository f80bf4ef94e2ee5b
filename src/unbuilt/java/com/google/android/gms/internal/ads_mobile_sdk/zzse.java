/*
 * Keeps the one zzsf instance, created when this class initializes.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzse {
    private static final zzsf zza = new zzsf();

    public static zzsf zza() {
        return zza;
    }
}
