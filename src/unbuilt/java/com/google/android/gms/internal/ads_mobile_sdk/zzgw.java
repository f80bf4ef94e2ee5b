/*
 * Collects per-request inputs, including a zzxr callback, through chainable setters and builds a
 * zzgx from them in zza. Object setters call getClass() on their argument, so a null throws
 * NullPointerException; the exception is zzb, which stores any value. The int and long setters box
 * their values. Later calls overwrite earlier ones, and setter order does not matter.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgw implements zzaqn {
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
    private final zzew zza;

    public zzgw(zzew adComponent, byte[] ignored) {
        this.zza = adComponent;
    }

    /**
     * Hands each of the twelve stored fields to zzcoo.zzb with its class, then returns a new zzgx.
     * The builder keeps its fields, so calling zza again gives a second graph over the same
     * inputs.
     */
    @Override
    public final Object zza() {
        zzcoo.zzb(zzb, BaseRequest.class);
        zzcoo.zzb(zzc, Long.class);
        zzcoo.zzb(zzd, zznh.class);
        zzcoo.zzb(zze, Integer.class);
        zzcoo.zzb(zzf, zzma.class);
        zzcoo.zzb(zzg, zzmx.class);
        zzcoo.zzb(zzh, zznq.class);
        zzcoo.zzb(zzi, zzazk.class);
        zzcoo.zzb(zzj, zzazd.class);
        zzcoo.zzb(zzk, zzazl.class);
        zzcoo.zzb(zzl, zzayy.class);
        zzcoo.zzb(zzm, zzxr.class);
        return new zzgx(zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj, zzk, zzl, zzm, null);
    }

    /**
     * This setter has no getClass() check, so a null callback is stored as is and only reaches
     * zzcoo.zzb when zza runs.
     */
    @Override
    public final Object zzb(zzxr voidCallback) {
        this.zzm = voidCallback;
        return this;
    }

    @Override
    public final Object zzf(zzayy adDisplayConfig) {
        adDisplayConfig.getClass();
        this.zzl = adDisplayConfig;
        return this;
    }

    @Override
    public final Object zzg(zzazl eventConfig) {
        eventConfig.getClass();
        this.zzk = eventConfig;
        return this;
    }

    @Override
    public final Object zzh(zzazd gamConfig) {
        gamConfig.getClass();
        this.zzj = gamConfig;
        return this;
    }

    @Override
    public final Object zzi(zzazk adLoaderConfig) {
        adLoaderConfig.getClass();
        this.zzi = adLoaderConfig;
        return this;
    }

    @Override
    public final Object zzj(zznq networkConfig) {
        networkConfig.getClass();
        this.zzh = networkConfig;
        return this;
    }

    @Override
    public final Object zzk(zzmx sessionConfig) {
        sessionConfig.getClass();
        this.zzg = sessionConfig;
        return this;
    }

    @Override
    public final Object zzl(zzma adUnitConfig) {
        adUnitConfig.getClass();
        this.zzf = adUnitConfig;
        return this;
    }

    /**
     * Boxes the int into zze, which zzgx receives as its code argument.
     */
    @Override
    public final Object zzm(int code) {
        zze = code;
        return this;
    }

    @Override
    public final Object zzn(zznh requestConfig) {
        requestConfig.getClass();
        this.zzd = requestConfig;
        return this;
    }

    @Override
    public final Object zzo(long time) {
        zzc = time;
        return this;
    }

    @Override
    public final Object zzp(BaseRequest baseRequest) {
        baseRequest.getClass();
        this.zzb = baseRequest;
        return this;
    }
}
