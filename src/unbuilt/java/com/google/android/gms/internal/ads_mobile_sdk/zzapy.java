/*
 * Supplies a zzig taken from its single provider, refusing null and passing it through zzcoo.zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzapy implements zzcoj {
    private final zzcow zza;

    public zzapy(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzig trackingPingMonitor = (zzig) this.zza.zza();
        // A null value throws here, so zzcoo.zza and callers receive only non-null objects.
        Intrinsics.checkNotNull(trackingPingMonitor, "listener");
        zzcoo.zza(trackingPingMonitor);
        return trackingPingMonitor;
    }
}
