/*
 * Holds the one shared zzos instance, created when this class initializes.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzor {
    private static final zzos zza = new zzos();

    public static zzos zza() {
        return zza;
    }
}
