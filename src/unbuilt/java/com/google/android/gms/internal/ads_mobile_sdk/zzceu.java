/*
 * Builder over zzcev's default instance; zza calls zzaf, stores a zzcje on the wrapped zzcev
 * through zzcev.zzg and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzceu extends zzckc implements zzclv {
    private zzceu() {
        super(zzcev.zzf());
    }

    public final zzceu zza(zzcje value) {
        zzaf();
        zzcev.zzg((zzcev) this.zza, value);
        return this;
    }

    public zzceu(zzcet marker) {
        super(zzcev.zzf());
    }
}
