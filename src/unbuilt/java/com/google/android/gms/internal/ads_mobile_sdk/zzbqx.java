/*
 * Provider that builds a new zzbqw on each zza call from a signal sink, a touch tracker and a
 * contributor set drawn from its three providers.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Set;

public final class zzbqx implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzbqx(
            zzcow signalSinkProvider,
            zzcow touchTrackerProvider,
            zzcow contributorSetProvider) {
        this.zza = signalSinkProvider;
        this.zzb = touchTrackerProvider;
        this.zzc = contributorSetProvider;
    }

    @Override
    public final Object zza() {
        zzbrq signalSink = (zzbrq) zza.zza();
        zzbrk touchTracker = (zzbrk) zzb.zza();
        // The third provider is cast to zzcou and its zza supplies the set, so it must be a zzcou
        // or the cast fails.
        Set contributors = ((zzcou) zzc).zza();

        return new zzbqw(signalSink, touchTracker, contributors);
    }
}
