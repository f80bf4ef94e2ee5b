package com.google.android.gms.internal.ads_mobile_sdk;

final class zzx implements zzcko {
    static final zzcko zza = new zzx();

    @Override
    public final boolean zza(int i) {
        return zzy.zzb(i) != null;
    }

    private zzx() {
    }
}
