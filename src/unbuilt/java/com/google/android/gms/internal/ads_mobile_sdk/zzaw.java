package com.google.android.gms.internal.ads_mobile_sdk;

/** Accepts only numbers that map to a known {@link zzax} value. */
final class zzaw implements zzcko {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    static final zzcko zza = new zzaw();

    @Override
    public final boolean zza(int i) {
        return zzax.zzb(i) != null;
    }

    private zzaw() {
    }
}
