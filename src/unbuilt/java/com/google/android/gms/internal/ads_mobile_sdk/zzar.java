/*
 * Builder for zzas, and both constructors seed it with the shared default zzas instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzar extends zzckc implements zzclv {
    private zzar() {
        super(zzas.zza());
    }

    public zzar(zzm moduleBase) {
        super(zzas.zza());
    }
}
