/*
 * Holds one shared zzhw instance, created when this class initializes.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzhv {
    private static final zzhw zza = new zzhw();

    public static zzhw zza() {
        return zza;
    }
}
