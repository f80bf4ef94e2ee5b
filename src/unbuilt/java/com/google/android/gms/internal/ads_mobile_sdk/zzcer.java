/*
 * Builder over zzces's default instance; zza calls zzaf, sets an int on the wrapped zzces via
 * zzces.zzf and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcer extends zzckc implements zzclv {
    private zzcer() {
        super(zzces.zze());
    }

    public final zzcer zza(int value) {
        zzaf();
        zzces.zzf((zzces) this.zza, value);
        return this;
    }

    public zzcer(zzceq marker) {
        super(zzces.zze());
    }
}
