/*
 * Supplies the zzamv from its single provider, rejecting null under the label "wrapper" and
 * passing it to zzcoo.zza before returning it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaqe implements zzcoj {
    private final zzcow zza;

    public zzaqe(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzamv wrapper = (zzamv) this.zza.zza();
        Intrinsics.checkNotNull(wrapper, "wrapper");
        zzcoo.zza(wrapper);
        return wrapper;
    }
}
