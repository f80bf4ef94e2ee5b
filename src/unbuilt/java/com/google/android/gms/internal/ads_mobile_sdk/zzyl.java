package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzyl implements zzcoj {
    private final zzcow zza;

    public zzyl(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhz customCloseGmsgHandler = (zzbhz) this.zza.zza();
        // A null handler fails here, before any zzyh is built around it.
        Checks.checkParameterNotNull(customCloseGmsgHandler, "customCloseGmsgHandler");
        return new zzyh(customCloseGmsgHandler);
    }
}
