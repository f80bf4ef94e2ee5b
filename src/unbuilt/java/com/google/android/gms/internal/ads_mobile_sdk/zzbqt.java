/*
 * Inert zzbnv implementation: zza does nothing, and each of the other three methods ignores its
 * arguments and returns an already completed future holding an empty string, so callers waiting on
 * it continue at once.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzbqt implements zzbnv {
    @Override
    public final void zza() {
    }

    @Override
    public final ListenableFuture zzb(Context context, zzbsc eventTracker) {
        return Futures.immediateFuture("");
    }

    @Override
    public final ListenableFuture zzc(Context context, String str, View view, Activity activity, zzbsc eventTracker) {
        return Futures.immediateFuture("");
    }

    @Override
    public final ListenableFuture zzd(Context context, String str, View view, Activity activity, zzbsc eventTracker) {
        return Futures.immediateFuture("");
    }
}
