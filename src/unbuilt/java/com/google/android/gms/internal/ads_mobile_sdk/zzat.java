/*
 * Builder for zzau. zza and zzb call zzaf, then write their value into the held message through
 * zzau.zzh and zzau.zzi, and return this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzat extends zzckc implements zzclv {
    private zzat() {
        super(zzau.zzg());
    }

    public final zzat zza(zzcje value) {
        zzaf();
        zzau.zzh((zzau) this.zza, value);
        return this;
    }

    public final zzat zzb(zzcje value) {
        zzaf();
        zzau.zzi((zzau) this.zza, value);
        return this;
    }

    public zzat(zzm moduleBase) {
        super(zzau.zzg());
    }
}
