/*
 * Builder over a zzpi message. Each mutator calls zzaf before writing through to the message held
 * in zza, and zza reads the list back as a view.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.List;

public final class zzph extends zzckc implements zzclv {
    private zzph() {
        super(zzpi.zze());
    }

    public final List zza() {
        return ((zzpi) this.zza).zza();
    }

    public final zzph zzb(zzpg allowedApi) {
        zzaf();
        zzpi.zzf((zzpi) this.zza, allowedApi);
        return this;
    }

    public final zzph zzc(Iterable iterable) {
        zzaf();
        zzpi.zzg((zzpi) this.zza, iterable);
        return this;
    }

    /**
     * The marker argument is ignored. Like the private constructor, this starts from zzpi's
     * default instance.
     */
    public zzph(zzpe marker) {
        super(zzpi.zze());
    }
}
