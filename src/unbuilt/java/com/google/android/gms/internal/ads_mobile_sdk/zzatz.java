/*
 * Creates a new zzaty per call from an Optional, an ad type and a context, resolving the providers
 * in that order. The Optional is passed as is, so an empty one reaches zzaty unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.Optional;

public final class zzatz implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzatz(zzcow optionalProvider, zzcow adTypeProvider, zzcow contextProvider) {
        this.zza = optionalProvider;
        this.zzb = adTypeProvider;
        this.zzc = contextProvider;
    }

    @Override
    public final zzaty zza() {
        Optional optional = (Optional) this.zza.zza();
        zznh adType = (zznh) this.zzb.zza();
        Context context = (Context) this.zzc.zza();
        return new zzaty(optional, adType, context);
    }
}
