/*
 * Returns a new zzajj wrapping a newly constructed zzbid on every call to zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzvv implements zzcoj {
    private final zzcow zza;

    public zzvv(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        return new zzajj(new zzbid());
    }
}
