/*
 * Wraps the ad type from its single provider in a new zzaue on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzauf implements zzcoj {
    private final zzcow zza;

    public zzauf(zzcow adTypeProvider) {
        this.zza = adTypeProvider;
    }

    @Override
    public final zzaue zza() {
        zznh adType = (zznh) this.zza.zza();
        return new zzaue(adType);
    }
}
