/*
 * Contributor that places the same future under "gs" in all three signal maps.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;

public final class zzbrf implements zzbqy {
    private final ListenableFuture zza;

    public zzbrf(Context context, ListeningExecutorService listeningExecutorService, zzbml signalConfig) {
        // When the config's zzc is true, the work is submitted once, at construction, so every map
        // shares one result; otherwise the future is already complete with null.
        this.zza = signalConfig.zzc()
                ? listeningExecutorService.submit(new zzbrg(this, context))
                : Futures.immediateFuture(null);
    }

    @Override
    public final void zza(Map map) {
        map.put("gs", this.zza);
    }

    @Override
    public final void zzb(Map map, Context context, View view) {
        map.put("gs", this.zza);
    }

    @Override
    public final void zzc(Map map) {
        map.put("gs", this.zza);
    }
}
