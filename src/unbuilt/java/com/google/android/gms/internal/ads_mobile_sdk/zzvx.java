/*
 * Wraps the zzbhg from its provider in a new zzajj, after a Kotlin null check that names the value
 * backButtonGmsgHandler and rejects null before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzvx implements zzcoj {
    private final zzcow zza;

    public zzvx(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhg backButtonGmsgHandler = (zzbhg) this.zza.zza();
        Intrinsics.checkNotNullParameter(backButtonGmsgHandler, "backButtonGmsgHandler");
        return new zzajj(backButtonGmsgHandler);
    }
}
