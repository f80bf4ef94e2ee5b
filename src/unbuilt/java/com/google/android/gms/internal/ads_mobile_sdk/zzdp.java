/*
 * Gathers fifteen inputs through chained setter calls. Each setter stores one value in its own
 * field and returns the same builder. zza() then hands all of them, together with the zzew given
 * at construction, to a new zzdq. Setters may be called in any order and repeated, with the last
 * value kept.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/* Collects the component's inputs; zza() checks that each one is set before building. */
final class zzdp implements zzvq {
    /**
     * The fields are reference types, so null marks an input not yet supplied. The two primitive
     * setters box into zzc and zze for the same reason.
     */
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
    private zzbfd zzn;
    private zzbfo zzo;
    private zzbbi zzp;
    /**
     * This component is passed at construction. It is the only field no setter touches.
     */
    private final zzew zza;

    /**
     * The byte array argument is ignored; only the component is kept.
     */
    public zzdp(zzew component, byte[] unused) {
        this.zza = component;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zza() {
        // Each of the fifteen fields is passed with its class to zzcoo.zzb, in declaration order,
        // before anything is built.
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
        zzcoo.zzb(zzm, View.class);
        zzcoo.zzb(zzn, zzbfd.class);
        zzcoo.zzb(zzo, zzbfo.class);
        zzcoo.zzb(zzp, zzbbi.class);
        // Values go to zzdq after the component, in the same order as declared, with a trailing
        // null. Nothing is cleared, so calling zza() again builds another zzdq from the same
        // values.
        return new zzdq(zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj, zzk, zzl, zzm, zzn, zzo, zzp, null);
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzb(zzbbi value) {
        // getClass() dereferences the argument, so a null throws NullPointerException here, before
        // the field is overwritten.
        value.getClass();
        zzp = value;
        // Returning this lets setters be chained before the final zza() call.
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzc(zzbfo value) {
        value.getClass();
        zzo = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzd(zzbfd value) {
        value.getClass();
        zzn = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zze(View view) {
        // This has the same null guard as the object setters, so a null View never reaches zzm.
        view.getClass();
        zzm = view;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzf(zzayy value) {
        value.getClass();
        zzl = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzg(zzazl value) {
        value.getClass();
        zzk = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzh(zzazd value) {
        value.getClass();
        zzj = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzi(zzazk value) {
        value.getClass();
        zzi = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzj(zznq value) {
        value.getClass();
        zzh = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzk(zzmx value) {
        value.getClass();
        zzg = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzl(zzma value) {
        value.getClass();
        zzf = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzm(int i) {
        // A primitive needs no null check. For example, 3 is autoboxed to Integer 3, which makes
        // zze non-null.
        zze = i;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzn(zznh value) {
        value.getClass();
        zzd = value;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzo(long j) {
        // The long is autoboxed to Long, so even 0 marks zzc as supplied.
        zzc = j;
        return this;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzvq
    public final Object zzp(BaseRequest baseRequest) {
        // The request is checked for null the same way before it is stored.
        baseRequest.getClass();
        zzb = baseRequest;
        return this;
    }
}
