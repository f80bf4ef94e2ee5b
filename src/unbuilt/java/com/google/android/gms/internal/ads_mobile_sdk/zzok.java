/*
 * Returns a new coroutine scope on every call. It combines the provider's current context with a
 * job just created by LocaleFormatCache.createSupervisorJob.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import app.abtest.LocaleFormatCache;

import coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import scopes.ContextScope;

public final class zzok implements zzcoj {
    private final zzcow zza;

    public zzok(zzcow contextProvider) {
        this.zza = contextProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        // The context is fetched fresh each time. If it is null, the check below throws a
        // NullPointerException before any scope is created.
        CoroutineContext coroutineContext = (CoroutineContext) zza.zza();
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        ContextScope scope = LocaleFormatCache.createScope(coroutineContext.plus(LocaleFormatCache.createSupervisorJob()));
        zzcoo.zza(scope);
        return scope;
    }
}
