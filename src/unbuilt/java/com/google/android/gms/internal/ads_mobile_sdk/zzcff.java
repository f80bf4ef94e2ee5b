/*
 * Builder for zzcfg over its default instance; zza stores a zzcfj via zzcfg.zzh and zzb an int via
 * zzcfg.zzi, each after zzaf, returning this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcff extends zzckc implements zzclv {
    private zzcff() {
        super(zzcfg.zzg());
    }

    public final zzcff zza(zzcfj value) {
        zzaf();
        zzcfg.zzh((zzcfg) this.zza, value);
        return this;
    }

    public final zzcff zzb(int value) {
        zzaf();
        zzcfg.zzi((zzcfg) this.zza, value);
        return this;
    }

    public zzcff(zzcfe marker) {
        super(zzcfg.zzg());
    }
}
