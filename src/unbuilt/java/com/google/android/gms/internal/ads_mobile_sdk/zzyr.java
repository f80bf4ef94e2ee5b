/*
 * Returns a new zzyh wrapping a newly constructed zzbge on every call to zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzyr implements zzcoj {
    private final zzcow zza;

    public zzyr(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        return new zzyh(new zzbge());
    }
}
