package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzapx implements zzcoj {
    private final zzcow zza;

    public zzapx(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzsb adEventDispatcher = (zzsb) this.zza.zza();
        Checks.checkNotNull(adEventDispatcher, "listener");
        zzcoo.zza(adEventDispatcher);
        return adEventDispatcher;
    }
}
