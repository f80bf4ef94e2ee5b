/*
 * Produces a string by putting a fixed prefix before the value from its provider; for example,
 * "1.0" becomes "afma-sdk-a-v1.0".
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzqv implements zzcoj {
    private final zzcow zza;

    public zzqv(zzcow gmaVersionProvider) {
        this.zza = gmaVersionProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        String str = (String) zza.zza();
        // A null value stops here with a NullPointerException instead of reaching concat.
        Intrinsics.checkNotNullParameter(str, "gmaVersion");
        return "afma-sdk-a-v".concat(str);
    }
}
