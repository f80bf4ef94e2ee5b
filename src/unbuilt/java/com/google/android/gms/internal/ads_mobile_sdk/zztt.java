/*
 * Builder for zztu. Its setters call zzaf and then write through to the held message, and zzb
 * reads the count back.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zztt extends zzckc implements zzclv {
    private zztt() {
        super(zztu.zze());
    }

    public final zztt zza(String str) {
        zzaf();
        zztu.zzf((zztu) this.zza, str);
        return this;
    }

    public final int zzb() {
        return ((zztu) this.zza).zzb();
    }

    public final zztt zzc(int count) {
        zzaf();
        zztu.zzg((zztu) this.zza, count);
        return this;
    }

    /**
     * The zzts argument is ignored; this builds from zztu's default instance.
     */
    public zztt(zzts builderTypeMarker) {
        super(zztu.zze());
    }
}
