/*
 * Returns a new zzyh wrapping a newly constructed zzbid on every call to zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzym implements zzcoj {
    private final zzcow zza;

    public zzym(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        return new zzyh(new zzbid());
    }
}
