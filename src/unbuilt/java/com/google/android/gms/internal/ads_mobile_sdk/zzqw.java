/*
 * Supplies the application ID read from the InitializationConfig that its provider returns. The ID
 * is passed through zzcoo.zza before it is handed back.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

import kotlin.jvm.internal.Intrinsics;

public final class zzqw implements zzcoj {
    private final zzcow zza;

    public zzqw(zzcow initializationConfigProvider) {
        this.zza = initializationConfigProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        InitializationConfig initializationConfig = (InitializationConfig) zza.zza();
        // A null config fails this check with a NullPointerException naming the parameter, before
        // getApplicationId is called.
        Intrinsics.checkNotNullParameter(initializationConfig, "initializationConfig");
        String applicationId = initializationConfig.getApplicationId();
        zzcoo.zza(applicationId);
        return applicationId;
    }
}
