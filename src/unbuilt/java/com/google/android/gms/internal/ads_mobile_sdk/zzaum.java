/*
 * Wraps the app lifecycle tracker from its single provider in a new zzaul on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaum implements zzcoj {
    private final zzcow zza;

    public zzaum(zzcow appLifecycleTrackerProvider) {
        this.zza = appLifecycleTrackerProvider;
    }

    @Override
    public final Object zza() {
        zzayk appLifecycleTracker = (zzayk) this.zza.zza();
        return new zzaul(appLifecycleTracker);
    }
}
