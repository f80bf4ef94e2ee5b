/*
 * Gathers twelve request inputs, the last being an android View, through chained setters that
 * store their argument and return this, and builds a zzgr from them in zza. Setters may run in any
 * order, and a repeated call replaces the earlier value. zza must follow them all because it
 * checks every field first. Reference setters reject null at once through getClass(), while the
 * int and long setters box primitives and cannot leave null. There is no voidCallback setter; the
 * View takes that place.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Collects the request inputs and the ad view and builds a {@link zzgr}.
 */
final class zzgq implements zzls {
    private BaseRequest zzb;
    private Long zzc;
    private zznh zzd;
    private Integer zze;
    private zzma zzf;
    private zzmx zzg;
    private zznq zzh;
    private zzazk zzi;
    private zzazd zzj;
    private zzazl zzk;
    private zzayy zzl;
    private View zzm;
    /**
     * The shared component is passed into every zzgr built here.
     */
    private final zzew zza;

    public zzgq(zzew adComponent, byte[] ignored) {
        this.zza = adComponent;
    }

    @Override
    public final Object zza() {
        // Every input must have been set before the component is built.
        zzcoo.zzb(this.zzb, BaseRequest.class);
        zzcoo.zzb(this.zzc, Long.class);
        zzcoo.zzb(this.zzd, zznh.class);
        zzcoo.zzb(this.zze, Integer.class);
        zzcoo.zzb(this.zzf, zzma.class);
        zzcoo.zzb(this.zzg, zzmx.class);
        zzcoo.zzb(this.zzh, zznq.class);
        zzcoo.zzb(this.zzi, zzazk.class);
        zzcoo.zzb(this.zzj, zzazd.class);
        zzcoo.zzb(this.zzk, zzazl.class);
        zzcoo.zzb(this.zzl, zzayy.class);
        zzcoo.zzb(this.zzm, View.class);
        // The View is passed where zzgp's constructor takes its voidCallback, and the trailing
        // null fills the final byte[] parameter.
        return new zzgr(this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf, this.zzg, this.zzh, this.zzi,
                this.zzj, this.zzk, this.zzl, this.zzm, null);
    }

    @Override
    public final zzls zzb(View view) {
        view.getClass();
        this.zzm = view;
        return this;
    }

    @Override
    public final Object zzf(zzayy traceLabels) {
        traceLabels.getClass();
        this.zzl = traceLabels;
        return this;
    }

    @Override
    public final Object zzg(zzazl httpRequestData) {
        httpRequestData.getClass();
        this.zzk = httpRequestData;
        return this;
    }

    @Override
    public final Object zzh(zzazd scarRequestInfo) {
        scarRequestInfo.getClass();
        this.zzj = scarRequestInfo;
        return this;
    }

    @Override
    public final Object zzi(zzazk publisherRequest) {
        publisherRequest.getClass();
        this.zzi = publisherRequest;
        return this;
    }

    @Override
    public final Object zzj(zznq serverTransaction) {
        serverTransaction.getClass();
        this.zzh = serverTransaction;
        return this;
    }

    @Override
    public final Object zzk(zzmx commonConfiguration) {
        commonConfiguration.getClass();
        this.zzg = commonConfiguration;
        return this;
    }

    @Override
    public final Object zzl(zzma adConfiguration) {
        adConfiguration.getClass();
        this.zzf = adConfiguration;
        return this;
    }

    @Override
    public final Object zzm(int value) {
        this.zze = value;
        return this;
    }

    @Override
    public final Object zzn(zznh adType) {
        adType.getClass();
        this.zzd = adType;
        return this;
    }

    @Override
    public final Object zzo(long value) {
        this.zzc = value;
        return this;
    }

    @Override
    public final Object zzp(BaseRequest baseRequest) {
        baseRequest.getClass();
        this.zzb = baseRequest;
        return this;
    }
}
