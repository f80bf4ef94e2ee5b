package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzyn implements zzcoj {
    private final zzcow zza;

    public zzyn(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbih delayPageLoadedGmsgHandler = (zzbih) this.zza.zza();
        // A null handler fails here, before any zzyh is built around it. The check reports the
        // name delayPageLoadedGmsgHandler.
        Checks.checkParameterNotNull(delayPageLoadedGmsgHandler, "delayPageLoadedGmsgHandler");
        return new zzyh(delayPageLoadedGmsgHandler);
    }
}
