/*
 * Wraps the zzbil from its provider in a new zzyh. A Kotlin null check runs first and reports a
 * null under the name httpTrackGmsgHandler.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzyp implements zzcoj {
    private final zzcow zza;

    public zzyp(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbil httpTrackHandler = (zzbil) this.zza.zza();
        Intrinsics.checkNotNullParameter(httpTrackHandler, "httpTrackGmsgHandler");
        return new zzyh(httpTrackHandler);
    }
}
