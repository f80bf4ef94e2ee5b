/*
 * Assembles the provider graph for one ad request from the zzgw inputs and the zzew component, and
 * exposes two products through zzrd. Inputs wrapped with zzcok.zzb feed five listener providers,
 * and their named map goes into zzrw. The zzrw product feeds zzxq together with the zzxr callback.
 * zzapl then joins those with the product of zzapi and the zzaqm provider; zza returns the zztl
 * product and zzc the zzapl one.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgx implements zzrd {
    private final zzgx zzb = this;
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
    private final zzcop zzF;

    /**
     * Blank final fields are read by simple name, so Java rejects any reordering that puts a read
     * ahead of its assignment. zzD, for instance, must follow zzB, zzC and zzs.
     */
    public zzgx(zzew adComponent, BaseRequest baseRequest, Long time, zznh requestConfig, Integer code,
            zzma adUnitConfig, zzmx sessionConfig, zznq networkConfig, zzazk adLoaderConfig, zzazd gamConfig,
            zzazl eventConfig, zzayy adDisplayConfig, zzxr voidCallback, byte[] ignored) {
        this.zza = adComponent;
        zzc = zzcoi.zzb(zzhw.zzb());
        zzd = zzcok.zzb(adUnitConfig);
        zze = zzcok.zzb(sessionConfig);
        zzf = zzcok.zzb(adLoaderConfig);
        zzg = zzft.zzb(zzf);
        zzh = zzcok.zzb(gamConfig);
        zzi = zzft.zzb(zzh);
        zzj = zzcok.zzb(eventConfig);
        zzk = zzft.zzb(zzj);
        // zzl, built from the adLoaderConfig, gamConfig and eventConfig chains, is shared by zzt,
        // zzu and zzapl.
        zzl = new zzbat(zzg, zzi, zzk);
        zzm = zzgy.zza();
        zzcop settingsProvider = adComponent.zzr();
        zzcop bannerProvider = adComponent.zzP();
        zzn = zzcoi.zzb(new zzib(settingsProvider, zzd, bannerProvider, zzm));
        zzo = zzgy.zza();
        zzp = zzgy.zza();
        zzq = zzcok.zzb(networkConfig);
        zzr = zzcok.zzb(code);
        // zzs, the zzaqm provider, feeds both zzih and zzapl here, whereas in zzgt it reaches only
        // zzih.
        zzs = zzcoi.zzb(zzaqm.zzb());
        zzcop webViewProvider = adComponent.zzv();
        zzcop timerProvider = adComponent.zzas();
        zzcop signalProvider = adComponent.zzz();
        zzcop adRequestProvider = adComponent.zzI();
        zzcop clockProvider = adComponent.zzp();
        zzt = zzcoi.zzb(new zzih(webViewProvider, timerProvider, signalProvider, adRequestProvider, zzp, zzq, zzd,
                zzl, zzr, clockProvider, zzs));
        zzcop dispatcherProvider = adComponent.zzo();
        zzcop webViewProvider2 = adComponent.zzv();
        zzu = zzcoi.zzb(new zzsc(dispatcherProvider, zzl, webViewProvider2));
        zzv = zzcok.zzb(baseRequest);
        zzcop fingerprintProvider = adComponent.zzan();
        zzw = zzcoi.zzb(new zznx(fingerprintProvider, zzv));
        zzcop settingsProvider2 = adComponent.zzr();
        zzcop bannerProvider2 = adComponent.zzP();
        zzcop dispatcherProvider2 = adComponent.zzo();
        zzx = zzcoi.zzb(new zzbgx(settingsProvider2, zzo, zzn, bannerProvider2, dispatcherProvider2));
        // Ad event listeners keyed by name.
        zzcom listeners = zzcon.zzc(5);
        // The 5 passed to zzcon.zzc matches the five zza calls made here.
        listeners.zza("TrackingPingMonitorAsAdEventListener", zzt);
        listeners.zza("OmidMonitorAsAdEventListener", zzn);
        listeners.zza("DelegatingAdEventListener", zzu);
        listeners.zza("AdStatsTrackerListener", zzw);
        listeners.zza("WebViewLifecycleMonitor", zzx);
        zzy = listeners.zzb();
        zzcop handlerHolder = adComponent.zzq();
        zzz = zzcoi.zzb(new zzrw(handlerHolder, zzy, zzd));
        // voidCallback reaches zzapl only through zzB, the zzxq provider.
        zzA = zzcok.zzb(voidCallback);
        zzcop handlerHolder2 = adComponent.zzq();
        zzB = zzcoi.zzb(new zzxq(handlerHolder2, zzz, zzd, zzA));
        zzC = zzcoi.zzb(zzapi.zzb());
        // zzapl takes the same nine inputs zzacm gets in zzgt, followed by zzs and zzC, in this
        // order.
        zzD = zzcoi.zzb(new zzapl(zzc, zzd, zze, zzl, zzn, zzo, zzz, zzu, zzB, zzs, zzC));
        zzcop handlerHolder3 = adComponent.zzq();
        zzcop emptyMapProvider = zzcon.zzd();
        zzE = zzcoi.zzb(new zzsx(handlerHolder3, emptyMapProvider));
        zzcop handlerHolder4 = adComponent.zzq();
        // zztl combines zzz with the zzsx provider zzE, which is built from the handler provider
        // and zzcon.zzd() rather than from the listener map.
        zzF = zzcoi.zzb(new zztl(handlerHolder4, zzz, zzE));
    }

    @Override
    public final zzsz zza() {
        return (zzsz) zzF.zza();
    }

    @Override
    public final zzhx zzc() {
        // zzD must yield a zzapj, otherwise this cast throws ClassCastException.
        return (zzapj) zzD.zza();
    }
}
