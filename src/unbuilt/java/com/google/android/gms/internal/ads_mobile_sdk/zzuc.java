/*
 * Creates a zzub from the DataStore its provider returns, asking the provider again on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import app.ui.DataStore;

public final class zzuc implements zzcoj {
    private final zzcow zza;

    public zzuc(zzcow configProvider) {
        this.zza = configProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzub((DataStore) zza.zza());
    }
}
