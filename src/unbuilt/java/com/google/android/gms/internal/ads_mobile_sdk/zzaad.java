/*
 * Holds the single zzaae created at class load and returns it on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzaad {
    private static final zzaae zza = new zzaae();

    public static zzaae zza() {
        return zza;
    }
}
