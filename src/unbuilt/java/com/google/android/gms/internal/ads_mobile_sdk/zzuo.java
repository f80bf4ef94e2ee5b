/*
 * Builds a new zzun around the zzub taken from its single provider, on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzuo implements zzcoj {
    private final zzcow zza;

    public zzuo(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        return new zzun((zzub) this.zza.zza());
    }
}
