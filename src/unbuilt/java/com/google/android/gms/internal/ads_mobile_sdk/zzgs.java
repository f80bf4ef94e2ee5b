/*
 * Gathers twelve request inputs through chained setters that each store their argument and return
 * this, and builds a zzgt from them in zza. The order of setter calls is free, and a later call
 * replaces an earlier value. zza must run last because it checks every field before constructing.
 * Reference setters other than zzb reject null right away via getClass(). The int and long setters
 * box primitives and so never store null.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Collects the request inputs and builds a {@link zzgt}.
 */
final class zzgs implements zzadj {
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
    private zzxr zzm;
    /**
     * The shared component is handed to every zzgt this builder produces.
     */
    private final zzew zza;

    public zzgs(zzew adComponent, byte[] ignored) {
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
        zzcoo.zzb(this.zzm, zzxr.class);
        // Arguments are passed in zzgt's constructor order, and the final null fills its trailing
        // byte[] parameter.
        return new zzgt(this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf, this.zzg, this.zzh, this.zzi,
                this.zzj, this.zzk, this.zzl, this.zzm, null);
    }

    @Override
    public final Object zzb(zzxr voidCallback) {
        this.zzm = voidCallback;
        return this;
    }

    @Override
    public final Object zzf(zzayy traceLabels) {
        // getClass() throws NullPointerException on null, so a missing value fails at this call,
        // not at build time.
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
