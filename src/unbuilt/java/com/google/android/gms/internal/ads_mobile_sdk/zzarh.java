/*
 * Builds a new zzarg on each call from a root trace creator, an empty result and flags, resolving
 * the three providers in that order. The results share only what the providers themselves return.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzarh implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzarh(zzcow rootTraceCreatorProvider, zzcow emptyResultProvider, zzcow flagsProvider) {
        this.zza = rootTraceCreatorProvider;
        this.zzb = emptyResultProvider;
        this.zzc = flagsProvider;
    }

    @Override
    public final Object zza() {
        zzazq rootTraceCreator = (zzazq) this.zza.zza();
        zzblv emptyResult = (zzblv) this.zzb.zza();
        zzvc flags = (zzvc) this.zzc.zza();
        return new zzarg(rootTraceCreator, emptyResult, flags);
    }
}
