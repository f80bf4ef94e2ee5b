/*
 * Provider that resolves a context, an executor and a config on each zza call and builds a new
 * zzbrf from them. Since zzbrf may submit background work when constructed, each call can start
 * another task.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class zzbrh implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzbrh(
            zzcow contextProvider,
            zzcow executorProvider,
            zzcow configProvider) {
        this.zza = contextProvider;
        this.zzb = executorProvider;
        this.zzc = configProvider;
    }

    @Override
    public final Object zza() {
        Context context = (Context) this.zza.zza();
        ListeningExecutorService executor = (ListeningExecutorService) this.zzb.zza();
        zzbml config = (zzbml) this.zzc.zza();

        return new zzbrf(context, executor, config);
    }
}
