package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzvu implements zzcoj {
    private final zzcow zza;

    public zzvu(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhz customCloseGmsgHandler = (zzbhz) this.zza.zza();
        // A null handler fails here, before any zzajj is built around it.
        Checks.checkParameterNotNull(customCloseGmsgHandler, "customCloseGmsgHandler");
        return new zzajj(customCloseGmsgHandler);
    }
}
