/*
 * Builder for zzcgb that sets its int with zza and appends a zzcga with zzb; each call runs zzaf
 * first and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfy extends zzckc implements zzclv {
    private zzcfy() {
        super(zzcgb.zzg());
    }

    public final zzcfy zza(int value) {
        zzaf();
        zzcgb.zzh((zzcgb) this.zza, value);
        return this;
    }

    public final zzcfy zzb(zzcga value) {
        zzaf();
        zzcgb.zzi((zzcgb) this.zza, value);
        return this;
    }

    public zzcfy(zzcfx tag) {
        super(zzcgb.zzg());
    }
}
