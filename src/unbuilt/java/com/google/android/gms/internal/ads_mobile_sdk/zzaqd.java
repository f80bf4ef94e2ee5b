/*
 * Supplies the zzapz read from its single provider, rejecting null under the label
 * "rewardedAdRenderer" and passing it to zzcoo.zza before returning the same reference.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaqd implements zzcoj {
    private final zzcow zza;

    public zzaqd(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzapz adRenderRequest = (zzapz) this.zza.zza();
        Intrinsics.checkNotNull(adRenderRequest, "rewardedAdRenderer");
        zzcoo.zza(adRenderRequest);
        return adRenderRequest;
    }
}
