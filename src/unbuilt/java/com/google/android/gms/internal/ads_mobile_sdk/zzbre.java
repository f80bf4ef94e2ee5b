/*
 * Provider that resolves a context and an executor on every zza call and builds a new zzbqz from
 * them.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class zzbre implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzbre(zzcow contextProvider, zzcow executorProvider) {
        this.zza = contextProvider;
        this.zzb = executorProvider;
    }

    @Override
    public final Object zza() {
        Context context = (Context) this.zza.zza();
        ListeningExecutorService executor = (ListeningExecutorService) this.zzb.zza();
        return new zzbqz(context, executor);
    }
}
