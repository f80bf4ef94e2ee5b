/*
 * Holds one eagerly created zzvz, shared by every caller of zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzvy {
    private static final zzvz zza = new zzvz();

    public static zzvz zza() {
        return zza;
    }
}
