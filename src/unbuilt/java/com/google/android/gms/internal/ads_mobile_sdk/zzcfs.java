/*
 * Builds a zzcft: each setter calls zzaf, then writes into the message held in zza through zzcft's
 * static helpers, and returns this so calls chain.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfs extends zzckc implements zzclv {
    private zzcfs() {
        super(zzcft.zzh());
    }

    public final zzcfs zza(String value) {
        zzaf();
        zzcft.zzi((zzcft) this.zza, value);
        return this;
    }

    public final zzcfs zzb(zzcje value) {
        zzaf();
        zzcft.zzj((zzcft) this.zza, value);
        return this;
    }

    public final zzcfs zzc(zzcgu value) {
        zzaf();
        zzcft.zzk((zzcft) this.zza, value);
        return this;
    }

    public zzcfs(zzcfr tag) {
        super(zzcft.zzh());
    }
}
