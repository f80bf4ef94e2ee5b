/*
 * Wraps the zzbjf from its provider in a new zzyh, after a Kotlin null check that names the value
 * videoMetadataGmsgHandler and rejects null before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzys implements zzcoj {
    private final zzcow zza;

    public zzys(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbjf videoMetadataGmsgHandler = (zzbjf) this.zza.zza();
        Intrinsics.checkNotNullParameter(videoMetadataGmsgHandler, "videoMetadataGmsgHandler");
        return new zzyh(videoMetadataGmsgHandler);
    }
}
