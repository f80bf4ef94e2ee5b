/*
 * Wraps the ad spam client from its single provider in a new zzaub on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzauc implements zzcoj {
    private final zzcow zza;

    public zzauc(zzcow adSpamClientProvider) {
        this.zza = adSpamClientProvider;
    }

    @Override
    public final zzaub zza() {
        zzbav adSpamClient = (zzbav) this.zza.zza();
        return new zzaub(adSpamClient);
    }
}
