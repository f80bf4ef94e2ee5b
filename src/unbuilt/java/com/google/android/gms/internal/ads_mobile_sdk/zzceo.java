/*
 * Builder over zzcep's default instance; zza calls zzaf, then hands a zzcje to zzcep.zzg for the
 * wrapped message and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzceo extends zzckc implements zzclv {
    private zzceo() {
        super(zzcep.zzf());
    }

    public final zzceo zza(zzcje value) {
        zzaf();
        zzcep.zzg((zzcep) this.zza, value);
        return this;
    }

    public zzceo(zzcen marker) {
        super(zzcep.zzf());
    }
}
