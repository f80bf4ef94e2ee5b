/*
 * Wraps the zzbhd from its provider in a new zzyh, after a Kotlin null check that names the value
 * appEventGmsgHandler when it fails.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzyi implements zzcoj {
    private final zzcow zza;

    public zzyi(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbhd appEventGmsgHandler = (zzbhd) this.zza.zza();
        Intrinsics.checkNotNullParameter(appEventGmsgHandler, "appEventGmsgHandler");
        return new zzyh(appEventGmsgHandler);
    }
}
