/*
 * Wraps the zzbhr from its provider in a new zzyh, after a Kotlin null check that names the value
 * closeGmsgHandler and rejects null.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzyk implements zzcoj {
    private final zzcow zza;

    public zzyk(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhr closeGmsgHandler = (zzbhr) this.zza.zza();
        Intrinsics.checkNotNullParameter(closeGmsgHandler, "closeGmsgHandler");
        return new zzyh(closeGmsgHandler);
    }
}
