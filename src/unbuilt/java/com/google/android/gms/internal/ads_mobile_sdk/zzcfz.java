/*
 * Builder for zzcga that sets its nested zzcfo, two enums and an int; every setter calls zzaf
 * before writing and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfz extends zzckc implements zzclv {
    private zzcfz() {
        super(zzcga.zzg());
    }

    public final zzcfz zza(zzcfl value) {
        zzaf();
        // Takes a zzcfo builder and stores value.zzan() cast to zzcfo, so the caller passes the
        // builder rather than a built message.
        zzcga.zzh((zzcga) this.zza, (zzcfo) value.zzan());
        return this;
    }

    public final zzcfz zzb(zzcfq value) {
        zzaf();
        zzcga.zzi((zzcga) this.zza, value);
        return this;
    }

    public final zzcfz zzc(int value) {
        zzaf();
        zzcga.zzj((zzcga) this.zza, value);
        return this;
    }

    public final zzcfz zzd(zzcgu value) {
        zzaf();
        zzcga.zzk((zzcga) this.zza, value);
        return this;
    }

    public zzcfz(zzcfx tag) {
        super(zzcga.zzg());
    }
}
