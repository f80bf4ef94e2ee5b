/*
 * Wraps the zzbit from its provider in a new zzyh, after a Kotlin null check that names the value
 * openGmsgHandler and rejects null.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzyq implements zzcoj {
    private final zzcow zza;

    public zzyq(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbit openGmsgHandler = (zzbit) this.zza.zza();
        Intrinsics.checkNotNullParameter(openGmsgHandler, "openGmsgHandler");
        return new zzyh(openGmsgHandler);
    }
}
