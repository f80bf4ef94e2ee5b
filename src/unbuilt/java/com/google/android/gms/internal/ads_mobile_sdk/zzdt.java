/*
 * Collects sixteen values through chained setters and then passes them, together with the parent
 * zzew, into a new zzdu. Each object setter rejects null immediately by calling getClass(), which
 * throws NullPointerException. It then stores the value and returns this, so calls can be chained
 * in any order. The two numeric setters take primitives and box them, so they need no null check.
 * zza() belongs after every setter, since it runs a zzcoo.zzb check on each field before
 * constructing.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzdt implements zzjm {
    /**
     * Every builder field starts as null and stays null until its setter runs.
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
    private zzlq zzm;
    private View zzn;
    private zzbfd zzo;
    private zzbfo zzp;
    private zzbbi zzq;
    /**
     * Parent component, passed unchanged as the first argument to zzdu.
     */
    private final zzew zza;

    /**
     * Only the parent is set here; every other value arrives through the setters.
     */
    public zzdt(zzew parent, byte[] ignored) {
        this.zza = parent;
    }

    // Every builder value is required before the component is created.
    @Override
    public final zzjn zza() {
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
        zzcoo.zzb(this.zzm, zzlq.class);
        zzcoo.zzb(this.zzn, View.class);
        zzcoo.zzb(this.zzo, zzbfd.class);
        zzcoo.zzb(this.zzp, zzbfo.class);
        zzcoo.zzb(this.zzq, zzbbi.class);
        // After the parent, the arguments follow the field order zzb through zzq, and the trailing
        // null fills the last parameter of zzdu. Nothing is cleared, so calling zza() again builds
        // another zzdu from the same stored values.
        return new zzdu(this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf, this.zzg, this.zzh, this.zzi,
                this.zzj, this.zzk, this.zzl, this.zzm, this.zzn, this.zzo, this.zzp, this.zzq, null);
    }

    @Override
    public final zzjm zzc(zzbbi csiTicker) {
        // getClass() dereferences the argument, so a null ticker throws NullPointerException here
        // instead of surfacing later in zza().
        csiTicker.getClass();
        this.zzq = csiTicker;
        return this;
    }

    @Override
    public final zzjm zzd(zzbfo webViewContainer) {
        webViewContainer.getClass();
        this.zzp = webViewContainer;
        return this;
    }

    @Override
    public final zzjm zze(zzbfd gmaWebView) {
        gmaWebView.getClass();
        this.zzo = gmaWebView;
        return this;
    }

    @Override
    public final Object zzf(zzayy httpRequestData) {
        httpRequestData.getClass();
        this.zzl = httpRequestData;
        return this;
    }

    @Override
    public final Object zzg(zzazl scarRequestInfo) {
        scarRequestInfo.getClass();
        this.zzk = scarRequestInfo;
        return this;
    }

    @Override
    public final Object zzh(zzazd publisherRequest) {
        publisherRequest.getClass();
        this.zzj = publisherRequest;
        return this;
    }

    @Override
    public final Object zzi(zzazk adConfiguration) {
        adConfiguration.getClass();
        this.zzi = adConfiguration;
        return this;
    }

    @Override
    public final Object zzj(zznq eventListener) {
        eventListener.getClass();
        this.zzh = eventListener;
        return this;
    }

    @Override
    public final Object zzk(zzmx commonConfiguration) {
        commonConfiguration.getClass();
        this.zzg = commonConfiguration;
        return this;
    }

    @Override
    public final Object zzl(zzma serverTransaction) {
        serverTransaction.getClass();
        this.zzf = serverTransaction;
        return this;
    }

    @Override
    public final Object zzm(int maxAttempts) {
        // The int is autoboxed, so once this setter runs the field can't be null; for example
        // zzm(3) stores Integer 3, and no range check is made.
        this.zze = maxAttempts;
        return this;
    }

    @Override
    public final Object zzn(zznh adType) {
        adType.getClass();
        this.zzd = adType;
        return this;
    }

    @Override
    public final Object zzo(long timeout) {
        // The long is boxed into Long with no range check, so zero or negative timeouts pass
        // straight through to zzdu.
        this.zzc = timeout;
        return this;
    }

    @Override
    public final Object zzp(BaseRequest request) {
        request.getClass();
        this.zzb = request;
        return this;
    }

    @Override
    public final zzjm zzq(View view) {
        // A null View is rejected the same way as the other objects, by the getClass()
        // dereference.
        view.getClass();
        this.zzn = view;
        return this;
    }

    @Override
    public final zzjm zzr(zzlq traceLabels) {
        traceLabels.getClass();
        // This last setter also returns this, so it can end a chain just before zza().
        this.zzm = traceLabels;
        return this;
    }
}
