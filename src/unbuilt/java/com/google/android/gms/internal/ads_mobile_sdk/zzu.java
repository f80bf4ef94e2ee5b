/*
 * Singleton check that accepts a code exactly when zzv.zzb returns a non-null value for it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzu implements zzcko {
    static final zzcko zza = new zzu();

    private zzu() {
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcko
    public final boolean zza(int code) {
        return zzv.zzb(code) != null;
    }
}
