/*
 * Wraps the consent manager from its single provider in a new zzaus on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaut implements zzcoj {
    private final zzcow zza;

    public zzaut(zzcow consentManagerProvider) {
        this.zza = consentManagerProvider;
    }

    @Override
    public final Object zza() {
        zzqk consentManager = (zzqk) this.zza.zza();
        return new zzaus(consentManager);
    }
}
