/*
 * Builds a Store around a Context. Both providers are read first and then null-checked. Next,
 * zzc() on the second value supplies the executor service behind the store's scope. zztx.zza goes
 * in as the serializer and a new zzud wraps the context. The store is passed to zzcoo.zza before
 * it is returned.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import coroutines.ExecutorDispatcher;

import kotlin.jvm.internal.Intrinsics;

import scopes.Scopes;

import storage.Store;
import storage.StoreFactory;

public final class zzue implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzue(zzcow dependencyProvider, zzcow dependencyProvider2) {
        this.zza = dependencyProvider;
        this.zzb = dependencyProvider2;
    }

    @Override
    public final Object zza() {
        Context context = (Context) this.zza.zza();
        zzoq executorManager = (zzoq) this.zzb.zza();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(executorManager, "concurrencyObjects");
        zztx serializer = zztx.zza;
        // Each call wraps this executor service in a new ExecutorDispatcher and asks StoreFactory
        // for another store, so a caller that needs a single shared store must cache the result.
        ListeningExecutorService executorService = executorManager.zzc();
        // The store runs in a scope on the shared executor service.
        Store store = StoreFactory.create(serializer, Scopes.scopeOf(new ExecutorDispatcher(executorService).plus(Scopes.newJob())), new zzud(context));
        zzcoo.zza(store);
        return store;
    }
}
