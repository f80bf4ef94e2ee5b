/*
 * Wraps the omid object from its single provider in a new zzavp on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzavq implements zzcoj {
    private final zzcow zza;

    public zzavq(zzcow omidProvider) {
        this.zza = omidProvider;
    }

    @Override
    public final Object zza() {
        zzahz omid = (zzahz) this.zza.zza();
        return new zzavp(omid);
    }
}
