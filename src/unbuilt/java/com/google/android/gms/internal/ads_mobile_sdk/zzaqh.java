package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzaqh implements zzcoj {
    private final zzcow zza;

    public zzaqh(zzcow rendererProvider) {
        this.zza = rendererProvider;
    }

    @Override
    public final Object zza() {
        zzank renderer = (zzank) this.zza.zza();
        Checks.checkNotNull(renderer, "renderer");
        zzcoo.zza(renderer);
        return renderer;
    }
}
