/*
 * Factory whose shared instance comes from zzor; each call builds a new zzoq.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzos implements zzcoj {
    public static zzos zzb() {
        return zzor.zza();
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzoq();
    }
}
