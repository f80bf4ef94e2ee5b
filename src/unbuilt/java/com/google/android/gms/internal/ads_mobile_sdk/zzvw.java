/*
 * Wraps the zzbio from its provider in a new zzajj. A Kotlin null check runs first; it reports a
 * null under the name interstitialPropertiesGmsgHandler, not the local variable's name.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzvw implements zzcoj {
    private final zzcow zza;

    public zzvw(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzbio interstitialPropertiesHandler = (zzbio) this.zza.zza();
        Intrinsics.checkNotNullParameter(interstitialPropertiesHandler, "interstitialPropertiesGmsgHandler");
        return new zzajj(interstitialPropertiesHandler);
    }
}
