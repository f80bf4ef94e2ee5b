/*
 * Builder for zzcgj whose only setter, zza, stores a zzcgm after zzaf and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgi extends zzckc implements zzclv {
    private zzcgi() {
        super(zzcgj.zzf());
    }

    public final zzcgi zza(zzcgm value) {
        zzaf();
        zzcgj.zzg((zzcgj) this.zza, value);
        return this;
    }

    public zzcgi(zzcgh tag) {
        super(zzcgj.zzf());
    }
}
