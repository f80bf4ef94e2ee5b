/*
 * Holds the one shared zzaqm instance, which is created when this class loads.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzaql {
    private static final zzaqm zza = new zzaqm();

    public static zzaqm zza() {
        return zza;
    }
}
