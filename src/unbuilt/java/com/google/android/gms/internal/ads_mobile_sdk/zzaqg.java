package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzaqg implements zzcoj {
    private final zzcow zza;

    public zzaqg(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzamy renderer = (zzamy) this.zza.zza();
        Checks.checkNotNull(renderer, "renderer");
        zzcoo.zza(renderer);
        return renderer;
    }
}
