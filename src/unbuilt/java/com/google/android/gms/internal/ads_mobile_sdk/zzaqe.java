package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzaqe implements zzcoj {
    private final zzcow zza;

    public zzaqe(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzamv wrapper = (zzamv) this.zza.zza();
        Checks.checkNotNull(wrapper, "wrapper");
        zzcoo.zza(wrapper);
        return wrapper;
    }
}
