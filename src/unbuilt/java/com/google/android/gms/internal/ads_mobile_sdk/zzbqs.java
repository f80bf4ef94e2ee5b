/*
 * Provider that resolves five dependencies each time zza is called and builds a new zzbqr from
 * them, in the order params, bundle, context, view and request info. Each provider's result is
 * cast to the type the constructor expects, so a provider returning another type fails with
 * ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.view.View;

public final class zzbqs implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;

    public zzbqs(
            zzcow paramsProvider,
            zzcow bundleProvider,
            zzcow contextProvider,
            zzcow viewProvider,
            zzcow requestInfoProvider) {
        this.zza = paramsProvider;
        this.zzb = bundleProvider;
        this.zzc = contextProvider;
        this.zzd = viewProvider;
        this.zze = requestInfoProvider;
    }

    @Override
    public final Object zza() {
        zzn params = (zzn) zza.zza();
        zzbph bundle = (zzbph) zzb.zza();
        Context context = (Context) zzc.zza();
        View view = (View) zzd.zza();
        zzbsc requestInfo = (zzbsc) zze.zza();

        return new zzbqr(params, bundle, context, view, requestInfo);
    }
}
