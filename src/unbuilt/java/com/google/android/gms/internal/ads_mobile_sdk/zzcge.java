/*
 * Builder for zzcgf that sets its string, zzcfq enum, int and zzcgu enum through zzcgf's static
 * helpers; each setter calls zzaf before writing and returns this so calls chain.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcge extends zzckc implements zzclv {
    private zzcge() {
        super(zzcgf.zzb());
    }

    public final zzcge zza(String value) {
        zzaf();
        zzcgf.zzc((zzcgf) this.zza, value);
        return this;
    }

    public final zzcge zzb(zzcfq value) {
        zzaf();
        zzcgf.zzd((zzcgf) this.zza, value);
        return this;
    }

    public final zzcge zzc(int value) {
        zzaf();
        zzcgf.zze((zzcgf) this.zza, value);
        return this;
    }

    public final zzcge zzd(zzcgu value) {
        zzaf();
        zzcgf.zzf((zzcgf) this.zza, value);
        return this;
    }

    public zzcge(zzcgc tag) {
        super(zzcgf.zzb());
    }
}
