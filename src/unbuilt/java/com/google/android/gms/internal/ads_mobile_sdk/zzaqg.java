/*
 * Supplies the zzamy from its single provider, rejecting null under the label "renderer" and
 * passing it to zzcoo.zza before returning it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaqg implements zzcoj {
    private final zzcow zza;

    public zzaqg(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzamy renderer = (zzamy) this.zza.zza();
        Intrinsics.checkNotNull(renderer, "renderer");
        zzcoo.zza(renderer);
        return renderer;
    }
}
