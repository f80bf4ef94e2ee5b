/*
 * Builds a zzyd from a zzbfz and an ExecutionContext. The first field is cast to zzbga so that its
 * typed zza() gives the zzbfz. Both values are null-checked, the zzbfz under the name factory, and
 * the constructor then receives them with the context first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import contexts.ExecutionContext;

import kotlin.jvm.internal.Intrinsics;

public final class zzyu implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzyu(zzcow dependencyProvider, zzcow dependencyProvider2) {
        this.zza = dependencyProvider;
        this.zzb = dependencyProvider2;
    }

    @Override
    public final Object zza() {
        zzbfz gmaWebViewCreator = ((zzbga) this.zza).zza();
        ExecutionContext uiContext = (ExecutionContext) this.zzb.zza();
        Intrinsics.checkNotNullParameter(gmaWebViewCreator, "factory");
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        return new zzyd(uiContext, gmaWebViewCreator);
    }
}
