/*
 * Builder for zzcfj over its default instance; zza records a zzcfa constant through zzcfj.zzf and
 * zzb an int through zzcfj.zzg, each after zzaf.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfi extends zzckc implements zzclv {
    private zzcfi() {
        super(zzcfj.zze());
    }

    public final zzcfi zza(zzcfa value) {
        zzaf();
        zzcfj.zzf((zzcfj) this.zza, value);
        return this;
    }

    public final zzcfi zzb(int value) {
        zzaf();
        zzcfj.zzg((zzcfj) this.zza, value);
        return this;
    }

    public zzcfi(zzcfh marker) {
        super(zzcfj.zze());
    }
}
