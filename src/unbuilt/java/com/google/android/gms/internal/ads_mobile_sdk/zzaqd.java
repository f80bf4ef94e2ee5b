package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzaqd implements zzcoj {
    private final zzcow zza;

    public zzaqd(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzapz adRenderRequest = (zzapz) this.zza.zza();
        Checks.checkNotNull(adRenderRequest, "rewardedAdRenderer");
        zzcoo.zza(adRenderRequest);
        return adRenderRequest;
    }
}
