/*
 * Singleton check that accepts a code exactly when zzq.zzb returns a non-null value for it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzp implements zzcko {
    static final zzcko zza = new zzp();

    private zzp() {
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcko
    public final boolean zza(int code) {
        return zzq.zzb(code) != null;
    }
}
