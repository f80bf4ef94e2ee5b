package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzaqf implements zzcoj {
    private final zzcow zza;

    public zzaqf(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzams wrapper = (zzams) this.zza.zza();
        Checks.checkNotNull(wrapper, "wrapper");
        zzcoo.zza(wrapper);
        return wrapper;
    }
}
