/*
 * Casts its provider to zzcon and null-checks the Map it returns under the name modifiers. It then
 * wraps the Map in a new zzya, which zza() returns as its declared type.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class zzyv implements zzcoj {
    private final zzcow zza;

    public zzyv(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final zzya zza() {
        Map modifiers = ((zzcon) this.zza).zza();
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        return new zzya(modifiers);
    }
}
