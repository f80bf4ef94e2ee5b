/*
 * Takes a renderer from the wrapped provider, throws a NullPointerException through Kotlin's
 * checkNotNull if it is null, passes it to zzcoo.zza and returns that same object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaqh implements zzcoj {
    private final zzcow zza;

    public zzaqh(zzcow rendererProvider) {
        this.zza = rendererProvider;
    }

    @Override
    public final Object zza() {
        zzank renderer = (zzank) this.zza.zza();
        Intrinsics.checkNotNull(renderer, "renderer");
        zzcoo.zza(renderer);
        return renderer;
    }
}
