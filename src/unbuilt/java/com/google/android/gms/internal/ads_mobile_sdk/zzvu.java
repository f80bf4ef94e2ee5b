/*
 * Wraps the zzbhz from its provider in a new zzajj, after a Kotlin null check that names the value
 * customCloseGmsgHandler and rejects null before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzvu implements zzcoj {
    private final zzcow zza;

    public zzvu(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhz customCloseGmsgHandler = (zzbhz) this.zza.zza();
        Intrinsics.checkNotNullParameter(customCloseGmsgHandler, "customCloseGmsgHandler");
        return new zzajj(customCloseGmsgHandler);
    }
}
