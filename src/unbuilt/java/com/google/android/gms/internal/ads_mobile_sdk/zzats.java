/*
 * Wraps the consent manager from its single provider in a new zzatr on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzats implements zzcoj {
    private final zzcow zza;

    public zzats(zzcow consentManagerProvider) {
        this.zza = consentManagerProvider;
    }

    @Override
    public final Object zza() {
        zzqk consentManager = (zzqk) this.zza.zza();
        return new zzatr(consentManager);
    }
}
