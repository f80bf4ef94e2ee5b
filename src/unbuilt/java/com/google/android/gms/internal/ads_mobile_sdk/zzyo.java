/*
 * Casts its provider to zzcon and takes the Map that its zza() returns. It then rejects a null Map
 * under the name gmsgHandlers and wraps the Map in a new zzyb.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class zzyo implements zzcoj {
    private final zzcow zza;

    public zzyo(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        Map gmsgHandlers = ((zzcon) this.zza).zza();
        Intrinsics.checkNotNullParameter(gmsgHandlers, "gmsgHandlers");
        return new zzyb(gmsgHandlers);
    }
}
