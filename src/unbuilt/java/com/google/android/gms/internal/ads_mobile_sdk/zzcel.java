/*
 * Builder over zzcem's default instance; zza calls zzaf, passes an int to zzcem.zzf on the wrapped
 * message and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcel extends zzckc implements zzclv {
    private zzcel() {
        super(zzcem.zze());
    }

    public final zzcel zza(int value) {
        zzaf();
        zzcem.zzf((zzcem) this.zza, value);
        return this;
    }

    public zzcel(zzcek marker) {
        super(zzcem.zze());
    }
}
