/*
 * Wraps the zzbhp from its provider in a new zzyh, after a Kotlin null check that names the value
 * clickGmsgHandler and rejects null.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzyj implements zzcoj {
    private final zzcow zza;

    public zzyj(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhp clickGmsgHandler = (zzbhp) this.zza.zza();
        Intrinsics.checkNotNullParameter(clickGmsgHandler, "clickGmsgHandler");
        return new zzyh(clickGmsgHandler);
    }
}
