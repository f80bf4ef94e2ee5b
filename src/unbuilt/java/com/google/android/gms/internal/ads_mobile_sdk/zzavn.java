/*
 * Builds a new zzavm per call from an Optional and flags, and an empty Optional is passed on
 * unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class zzavn implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzavn(zzcow optionalProvider, zzcow flagsProvider) {
        this.zza = optionalProvider;
        this.zzb = flagsProvider;
    }

    @Override
    public final zzavm zza() {
        Optional optional = (Optional) this.zza.zza();
        zzvc flags = (zzvc) this.zzb.zza();
        return new zzavm(optional, flags);
    }
}
