/*
 * Reports a code as valid when zzi.zzb maps it to a non-null value; the class has one shared
 * instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzh implements zzcko {
    static final zzcko zza = new zzh();

    @Override
    public final boolean zza(int code) {
        return zzi.zzb(code) != null;
    }

    private zzh() {
    }
}
