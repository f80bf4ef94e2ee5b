/*
 * Wraps the zzbih from its provider in a new zzyh, after a Kotlin null check that names the value
 * delayPageLoadedGmsgHandler and rejects null before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzyn implements zzcoj {
    private final zzcow zza;

    public zzyn(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbih delayPageLoadedGmsgHandler = (zzbih) this.zza.zza();
        Intrinsics.checkNotNullParameter(delayPageLoadedGmsgHandler, "delayPageLoadedGmsgHandler");
        return new zzyh(delayPageLoadedGmsgHandler);
    }
}
