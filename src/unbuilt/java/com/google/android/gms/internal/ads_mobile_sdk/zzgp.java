/*
 * Builds providers for ad event listeners and ad session objects from adComponent and the request
 * values, for an ad with no bound view. zza draws from zzE and zzc draws from zzC. Request values
 * become providers first. Five listener providers are then gathered in a name-keyed map behind
 * zzz, and zzz feeds zzB, zzC and zzE, so both accessors rest on the same listener provider. The
 * voidCallback reaches only zzB, which in turn goes into zzC.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Wires the ad event listeners and session providers for an ad without a bound view.
 */
final class zzgp implements zzrd {
    private final zzgp zzb = this;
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
    private final zzcop zzE;

    /**
     * Fields are assigned in dependency order, with each provider created after the ones it takes,
     * so every line must stay below the fields it reads.
     */
    public zzgp(zzew adComponent, BaseRequest baseRequest, Long longValue, zznh adType, Integer intValue,
            zzma adConfiguration, zzmx commonConfiguration, zznq serverTransaction, zzazk publisherRequest,
            zzazd scarRequestInfo, zzazl httpRequestData, zzayy traceLabels, zzxr voidCallback, byte[] ignored) {
        this.zza = adComponent;
        this.zzc = zzcoi.zzb(zzhw.zzb());
        this.zzd = zzcok.zzb(adConfiguration);
        this.zze = zzcok.zzb(commonConfiguration);
        this.zzf = zzcok.zzb(publisherRequest);
        this.zzg = zzft.zzb(this.zzf);
        this.zzh = zzcok.zzb(scarRequestInfo);
        this.zzi = zzft.zzb(this.zzh);
        this.zzj = zzcok.zzb(httpRequestData);
        this.zzk = zzft.zzb(this.zzj);
        // The third zzbat input is built from httpRequestData, where zzgl uses adComponent.zzE()
        // instead.
        this.zzl = new zzbat(this.zzg, this.zzi, this.zzk);
        // zzm, zzo and zzp come from three separate zzgy.zza() calls and go to different
        // consumers: zzm to zzib, zzo to zzbgx and zzjd, and zzp to zzih.
        this.zzm = zzgy.zza();
        this.zzn = zzcoi.zzb(new zzib(adComponent.zzr(), this.zzd, adComponent.zzP(), this.zzm));
        this.zzo = zzgy.zza();
        this.zzp = zzgy.zza();
        this.zzq = zzcok.zzb(serverTransaction);
        this.zzr = zzcok.zzb(intValue);
        this.zzs = zzcoi.zzb(zzaqm.zzb());
        // zzp fills the zzih slot where zzgr passes a provider built from its bound View. This
        // class has no View.
        this.zzt = zzcoi.zzb(new zzih(adComponent.zzv(), adComponent.zzas(), adComponent.zzz(), adComponent.zzI(),
                this.zzp, this.zzq, this.zzd, this.zzl, this.zzr, adComponent.zzp(), this.zzs));
        this.zzu = zzcoi.zzb(new zzsc(adComponent.zzo(), this.zzl, adComponent.zzv()));
        this.zzv = zzcok.zzb(baseRequest);
        this.zzw = zzcoi.zzb(new zznx(adComponent.zzan(), this.zzv));
        this.zzx = zzcoi.zzb(new zzbgx(adComponent.zzr(), this.zzo, this.zzn, adComponent.zzP(), adComponent.zzo()));
        // Ad event listener providers keyed by listener name.
        zzcom listenerMapBuilder = zzcon.zzc(5);
        listenerMapBuilder.zza("TrackingPingMonitorAsAdEventListener", this.zzt);
        listenerMapBuilder.zza("OmidMonitorAsAdEventListener", this.zzn);
        listenerMapBuilder.zza("DelegatingAdEventListener", this.zzu);
        listenerMapBuilder.zza("AdStatsTrackerListener", this.zzw);
        listenerMapBuilder.zza("WebViewLifecycleMonitor", this.zzx);
        this.zzy = listenerMapBuilder.zzb();
        this.zzz = zzcoi.zzb(new zzrw(adComponent.zzq(), this.zzy, this.zzd));
        this.zzA = zzcok.zzb(voidCallback);
        this.zzB = zzcoi.zzb(new zzxq(adComponent.zzq(), this.zzz, this.zzd, this.zzA));
        this.zzC = zzcoi.zzb(new zzjd(this.zzc, this.zzd, this.zze, this.zzl, this.zzn, this.zzo, this.zzz, this.zzu,
                this.zzB));
        // zzD is built from zzcon.zzd() rather than from the listener map, so the map reaches zzE
        // only through zzz.
        this.zzD = zzcoi.zzb(new zzsx(adComponent.zzq(), zzcon.zzd()));
        this.zzE = zzcoi.zzb(new zztl(adComponent.zzq(), this.zzz, this.zzD));
    }

    @Override
    public final zzsz zza() {
        return (zzsz) this.zzE.zza();
    }

    @Override
    public final zzhx zzc() {
        return (zzjc) this.zzC.zza();
    }
}
