/*
 * Builds the listener and session providers around a bound View. The View becomes provider zzc,
 * which reaches zzih through zzq and reaches zzkg directly. Request values become providers, and
 * five listener providers are gathered into a name-keyed map behind zzA. zzA then feeds both zzB
 * and zzD, which zzc() and zza() return. No callback provider is wired in; zzkg takes the view,
 * zzd and zzf in its place.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Wires the ad event listeners and session providers for an ad bound to a view.
 */
final class zzgr implements zzrd {
    private final zzgr zzb = this;
    private final zzew zza;
    private final zzcop zzc;
    private final zzcop zzd;
    private final zzcop zze;
    private final zzcop zzf;
    private final zzcop zzg;
    private final zzcop zzh;
    private final zzcop zzi;
    private final zzcop zzj;
    private final zzcop zzk;
    private final zzcop zzl;
    private final zzcop zzm;
    private final zzcop zzn;
    private final zzcop zzo;
    private final zzcop zzp;
    private final zzcop zzq;
    private final zzcop zzr;
    private final zzcop zzs;
    private final zzcop zzt;
    private final zzcop zzu;
    private final zzcop zzv;
    private final zzcop zzw;
    private final zzcop zzx;
    private final zzcop zzy;
    private final zzcop zzz;
    private final zzcop zzA;
    private final zzcop zzB;
    private final zzcop zzC;
    private final zzcop zzD;

    /**
     * Each provider is assigned after the fields it takes, so the order of these lines must keep
     * following that dependency graph.
     */
    public zzgr(zzew adComponent, BaseRequest baseRequest, Long longValue, zznh adType, Integer intValue,
            zzma adConfiguration, zzmx commonConfiguration, zznq serverTransaction, zzazk publisherRequest,
            zzazd scarRequestInfo, zzazl httpRequestData, zzayy traceLabels, View view, byte[] ignored) {
        this.zza = adComponent;
        // The View provider is created first because zzq and zzkg both read it later.
        this.zzc = zzcok.zzb(view);
        this.zzd = zzcoi.zzb(zzhw.zzb());
        this.zze = zzcok.zzb(adConfiguration);
        this.zzf = zzcok.zzb(commonConfiguration);
        this.zzg = zzcok.zzb(publisherRequest);
        this.zzh = zzft.zzb(this.zzg);
        this.zzi = zzcok.zzb(scarRequestInfo);
        this.zzj = zzft.zzb(this.zzi);
        this.zzk = zzcok.zzb(httpRequestData);
        this.zzl = zzft.zzb(this.zzk);
        this.zzm = new zzbat(this.zzh, this.zzj, this.zzl);
        // zzn and zzp come from separate zzgy.zza() calls. zzn goes only to zzib, and zzp goes to
        // zzbgx and zzkg.
        this.zzn = zzgy.zza();
        this.zzo = zzcoi.zzb(new zzib(adComponent.zzr(), this.zze, adComponent.zzP(), this.zzn));
        this.zzp = zzgy.zza();
        // zzq wraps the view provider and fills the zzih slot that zzgp fills with a zzgy.zza()
        // provider.
        this.zzq = zzft.zzb(this.zzc);
        this.zzr = zzcok.zzb(serverTransaction);
        this.zzs = zzcok.zzb(intValue);
        this.zzt = zzcoi.zzb(zzaqm.zzb());
        this.zzu = zzcoi.zzb(new zzih(adComponent.zzv(), adComponent.zzas(), adComponent.zzz(), adComponent.zzI(),
                this.zzq, this.zzr, this.zze, this.zzm, this.zzs, adComponent.zzp(), this.zzt));
        this.zzv = zzcoi.zzb(new zzsc(adComponent.zzo(), this.zzm, adComponent.zzv()));
        this.zzw = zzcok.zzb(baseRequest);
        this.zzx = zzcoi.zzb(new zznx(adComponent.zzan(), this.zzw));
        this.zzy = zzcoi.zzb(new zzbgx(adComponent.zzr(), this.zzp, this.zzo, adComponent.zzP(), adComponent.zzo()));
        // Ad event listener providers keyed by listener name.
        zzcom listenerMapBuilder = zzcon.zzc(5);
        listenerMapBuilder.zza("TrackingPingMonitorAsAdEventListener", this.zzu);
        listenerMapBuilder.zza("OmidMonitorAsAdEventListener", this.zzo);
        listenerMapBuilder.zza("DelegatingAdEventListener", this.zzv);
        listenerMapBuilder.zza("AdStatsTrackerListener", this.zzx);
        listenerMapBuilder.zza("WebViewLifecycleMonitor", this.zzy);
        this.zzz = listenerMapBuilder.zzb();
        this.zzA = zzcoi.zzb(new zzrw(adComponent.zzq(), this.zzz, this.zze));
        this.zzB = zzcoi.zzb(new zzkg(this.zzc, this.zzd, this.zze, this.zzf, this.zzm, this.zzo, this.zzp, this.zzA,
                this.zzv));
        // zzC takes zzcon.zzd(), not the listener map, so the listeners reach zzD only through
        // zzA.
        this.zzC = zzcoi.zzb(new zzsx(adComponent.zzq(), zzcon.zzd()));
        this.zzD = zzcoi.zzb(new zztl(adComponent.zzq(), this.zzA, this.zzC));
    }

    @Override
    public final zzsz zza() {
        return (zzsz) this.zzD.zza();
    }

    @Override
    public final zzhx zzc() {
        return (zzkc) this.zzB.zza();
    }
}
