/*
 * Builder for zzcfd over its default instance; zza stores a zzcfj submessage through zzcfd.zzi and
 * zzb a zzcje through zzcfd.zzj, each calling zzaf first and returning this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfc extends zzckc implements zzclv {
    private zzcfc() {
        super(zzcfd.zzh());
    }

    public final zzcfc zza(zzcfj value) {
        zzaf();
        zzcfd.zzi((zzcfd) this.zza, value);
        return this;
    }

    public final zzcfc zzb(zzcje value) {
        zzaf();
        zzcfd.zzj((zzcfd) this.zza, value);
        return this;
    }

    public zzcfc(zzcfb marker) {
        super(zzcfd.zzh());
    }
}
