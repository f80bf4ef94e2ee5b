package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzvt implements zzcoj {
    private final zzcow zza;

    public zzvt(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhr closeGmsgHandler = (zzbhr) this.zza.zza();
        // A null handler fails here, before any zzajj is built around it.
        Checks.checkParameterNotNull(closeGmsgHandler, "closeGmsgHandler");
        return new zzajj(closeGmsgHandler);
    }
}
