/*
 * Creates a zzqp from a flags value and an Android context, resolving both providers on every
 * call, flags first. A provider returning another type fails with ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzqq implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzqq(zzcow flagsProvider, zzcow contextProvider) {
        this.zza = flagsProvider;
        this.zzb = contextProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        zzvc flags = (zzvc) zza.zza();
        Context context = (Context) zzb.zza();
        return new zzqp(flags, context);
    }
}
