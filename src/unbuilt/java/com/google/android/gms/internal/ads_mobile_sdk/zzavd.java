/*
 * Builds a new zzavc per call from an ad type, app state, base request and ad loader. The four
 * providers are resolved in that order and their results are passed in the same order, and the
 * return type is narrowed to zzavc.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzavd implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;

    public zzavd(zzcow adTypeProvider, zzcow appStateProvider, zzcow baseRequestProvider, zzcow adLoaderProvider) {
        this.zza = adTypeProvider;
        this.zzb = appStateProvider;
        this.zzc = baseRequestProvider;
        this.zzd = adLoaderProvider;
    }

    @Override
    public final zzavc zza() {
        zznh adType = (zznh) this.zza.zza();
        zzayv appState = (zzayv) this.zzb.zza();
        BaseRequest baseRequest = (BaseRequest) this.zzc.zza();
        zzabd adLoader = (zzabd) this.zzd.zza();
        return new zzavc(adType, appState, baseRequest, adLoader);
    }
}
