/*
 * Assembles a coroutine context for injection. It starts from the empty context, adds the
 * exception handler and then a new zzbap element, and passes the result to zzcoo.zza before
 * returning it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import concurrent.Dispatchers;

import coroutines.CoroutineContext;

import dispatching.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import scopes.EmptyCoroutineContext;

public final class zzoj implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzoj(zzcow concurrencyObjectsProvider, zzcow exceptionHandlerProvider) {
        this.zza = concurrencyObjectsProvider;
        this.zzb = exceptionHandlerProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        // Both providers are resolved before the null checks run, so a provider that returns null
        // fails at its matching check with a NullPointerException.
        zzoq concurrencyObjects = (zzoq) zza.zza();
        zzot exceptionHandler = (zzot) zzb.zza();
        Intrinsics.checkNotNullParameter(concurrencyObjects, "concurrencyObjects");
        Intrinsics.checkNotNullParameter(exceptionHandler, "exceptionHandler");
        CoroutineDispatcher coroutineDispatcher = Dispatchers.Default;
        // Elements are added in a fixed order, and each call creates its own zzbap, so two calls
        // never share that element.
        CoroutineContext coroutineContextPlus = EmptyCoroutineContext.INSTANCE.plus(exceptionHandler).plus(new zzbap());
        zzcoo.zza(coroutineContextPlus);
        return coroutineContextPlus;
    }
}
