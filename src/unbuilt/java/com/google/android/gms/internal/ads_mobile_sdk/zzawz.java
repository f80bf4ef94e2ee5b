/*
 * Builds a new zzawy from a zzaqy and a SignalRequest on each zza() call, reading the two
 * providers in field order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

public final class zzawz implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzawz(zzcow cryptoUtilProvider, zzcow requestProvider) {
        this.zza = cryptoUtilProvider;
        this.zzb = requestProvider;
    }

    /**
     * The return type is declared as zzawy, so callers get the concrete type without casting.
     */
    @Override
    public final zzawy zza() {
        zzaqy cryptoUtil = (zzaqy) zza.zza();
        SignalRequest request = (SignalRequest) zzb.zza();
        return new zzawy(cryptoUtil, request);
    }
}
