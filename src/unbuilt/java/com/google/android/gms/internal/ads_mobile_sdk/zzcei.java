/*
 * Builder over zzcej's default instance; zza calls zzaf, then stores a zzcje on the wrapped
 * message and returns this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcei extends zzckc implements zzclv {
    private zzcei() {
        super(zzcej.zzf());
    }

    public final zzcei zza(zzcje value) {
        zzaf();
        zzcej.zzg((zzcej) this.zza, value);
        return this;
    }

    public zzcei(zzceh marker) {
        super(zzcej.zzf());
    }
}
