/*
 * Wraps the consent manager from its single provider in a new zzatn on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzato implements zzcoj {
    private final zzcow zza;

    public zzato(zzcow consentManagerProvider) {
        this.zza = consentManagerProvider;
    }

    @Override
    public final Object zza() {
        zzqk consentManager = (zzqk) this.zza.zza();
        return new zzatn(consentManager);
    }
}
