/*
 * Builder for zzcgg: zza sets its int and zzb appends a zzcgf entry, each after zzaf, and both
 * return this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgd extends zzckc implements zzclv {
    private zzcgd() {
        super(zzcgg.zzb());
    }

    public final zzcgd zza(int value) {
        zzaf();
        zzcgg.zzc((zzcgg) this.zza, value);
        return this;
    }

    public final zzcgd zzb(zzcgf value) {
        zzaf();
        zzcgg.zzd((zzcgg) this.zza, value);
        return this;
    }

    public zzcgd(zzcgc tag) {
        super(zzcgg.zzb());
    }
}
