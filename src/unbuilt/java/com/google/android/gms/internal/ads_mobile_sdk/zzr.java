/*
 * Builder for zzs with no setters; both constructors start from the zzs default instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzr extends zzckc implements zzclv {
    private zzr() {
        super(zzs.zza());
    }

    public zzr(zzm moduleBase) {
        super(zzs.zza());
    }
}
