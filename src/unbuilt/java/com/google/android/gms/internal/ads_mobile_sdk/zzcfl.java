/*
 * Builder starting from the zzcfo returned by zzcfo.zzf(); its three setters take a String, a
 * zzcje and a zzcfn, call zzaf, pass the value to zzcfo's static writers and return this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfl extends zzckc implements zzclv {
    private zzcfl() {
        super(zzcfo.zzf());
    }

    public final zzcfl zza(String value) {
        zzaf();
        zzcfo.zzg((zzcfo) this.zza, value);
        return this;
    }

    public final zzcfl zzb(zzcje value) {
        zzaf();
        zzcfo.zzh((zzcfo) this.zza, value);
        return this;
    }

    public final zzcfl zzc(zzcfn value) {
        zzaf();
        zzcfo.zzi((zzcfo) this.zza, value);
        return this;
    }

    public zzcfl(zzcfk marker) {
        super(zzcfo.zzf());
    }
}
