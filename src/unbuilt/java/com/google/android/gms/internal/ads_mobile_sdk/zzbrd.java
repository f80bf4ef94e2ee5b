/*
 * Async step that keeps a non-empty string input as an immediately completed result and otherwise
 * computes a replacement.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

final class zzbrd implements AsyncFunction {
    private final ListeningExecutorService zza;
    private final Context zzb;

    public zzbrd(ListeningExecutorService listeningExecutorService, Context context) {
        this.zza = listeningExecutorService;
        this.zzb = context;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        String str = (String) input;
        // Null or empty input runs zzbqz.zze with the stored context on the executor, so the
        // lookup happens off the calling thread and only when no value was supplied.
        if (Strings.isNullOrEmpty(str)) {
            return this.zza.submit(() -> zzbqz.zze(this.zzb));
        }
        return Futures.immediateFuture(str);
    }
}
