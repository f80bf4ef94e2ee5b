package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class zzgy {
    // Shared provider of an empty Optional.
    private static final zzcop zza = zzcok.zzb(Optional.empty());

    public static zzcop zza() {
        return zza;
    }
}
