/*
 * Builder for the field-less zzcey; it wraps zzcey's default instance and adds no setters.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcex extends zzckc implements zzclv {
    private zzcex() {
        super(zzcey.zzc());
    }

    public zzcex(zzcew marker) {
        super(zzcey.zzc());
    }
}
