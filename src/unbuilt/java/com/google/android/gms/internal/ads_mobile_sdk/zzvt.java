/*
 * Wraps the zzbhr from its provider in a new zzajj, after a Kotlin null check that names the value
 * closeGmsgHandler and rejects null before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzvt implements zzcoj {
    private final zzcow zza;

    public zzvt(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhr closeGmsgHandler = (zzbhr) this.zza.zza();
        Intrinsics.checkNotNullParameter(closeGmsgHandler, "closeGmsgHandler");
        return new zzajj(closeGmsgHandler);
    }
}
