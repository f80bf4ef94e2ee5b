/*
 * Supplies the zzams from its single provider, rejecting null under the label "wrapper" and
 * passing it to zzcoo.zza before returning it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaqf implements zzcoj {
    private final zzcow zza;

    public zzaqf(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzams wrapper = (zzams) this.zza.zza();
        Intrinsics.checkNotNull(wrapper, "wrapper");
        zzcoo.zza(wrapper);
        return wrapper;
    }
}
