/*
 * Wraps the Android Context from its single provider in a new zzauo on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzaup implements zzcoj {
    private final zzcow zza;

    public zzaup(zzcow contextProvider) {
        this.zza = contextProvider;
    }

    @Override
    public final zzauo zza() {
        Context context = (Context) this.zza.zza();
        return new zzauo(context);
    }
}
