/*
 * Builder for the deprecated zzcfw; it adds no setters to the inherited behaviour.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfv extends zzckc implements zzclv {
    private zzcfv() {
        super(zzcfw.zza());
    }

    public zzcfv(zzcfu tag) {
        super(zzcfw.zza());
    }
}
