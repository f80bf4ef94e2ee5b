/*
 * Builder for zzcgm; zza sets its single string after calling zzaf and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgl extends zzckc implements zzclv {
    private zzcgl() {
        super(zzcgm.zze());
    }

    public final zzcgl zza(String value) {
        zzaf();
        zzcgm.zzf((zzcgm) this.zza, value);
        return this;
    }

    public zzcgl(zzcgk tag) {
        super(zzcgm.zze());
    }
}
