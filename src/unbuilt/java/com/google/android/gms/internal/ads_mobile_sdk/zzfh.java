/*
 * Collects a request, an ad type, a publisher request and a native request through chained
 * setters, then in zza() builds a zzfi from them and the stored parent zzew. Each setter rejects
 * null with NullPointerException and overwrites any earlier value, so setters may run in any order
 * before zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;
import java.util.Objects;

final class zzfh implements zzaew {
    private BaseRequest zzb;
    private zznh zzc;
    private zzazk zzd;
    private NativeRequest zze;
    private final zzew zza;

    public zzfh(zzew adComponent, byte[] marker) {
        this.zza = adComponent;
    }

    @Override
    public final zzaex zza() {
        // Each field is passed with its class to zzcoo.zzb before zzfi is created; a field whose
        // setter was never called is still null here.
        zzcoo.zzb(zzb, BaseRequest.class);
        zzcoo.zzb(zzc, zznh.class);
        zzcoo.zzb(zzd, zzazk.class);
        zzcoo.zzb(zze, NativeRequest.class);
        return new zzfi(zza, zzb, zzc, zzd, zze, null);
    }

    @Override
    public final Object zzb(zzazk publisherRequest) {
        Objects.requireNonNull(publisherRequest);
        this.zzd = publisherRequest;
        return this;
    }

    @Override
    public final Object zzc(zznh adType) {
        Objects.requireNonNull(adType);
        this.zzc = adType;
        return this;
    }

    @Override
    public final Object zzd(BaseRequest request) {
        Objects.requireNonNull(request);
        this.zzb = request;
        return this;
    }

    @Override
    public final zzaew zze(NativeRequest nativeRequest) {
        Objects.requireNonNull(nativeRequest);
        this.zze = nativeRequest;
        return this;
    }
}
