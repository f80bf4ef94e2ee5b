/*
 * Assembles the provider graph for one ad request from the zzgu inputs and the zzew component, and
 * exposes two products through zzrd. Inputs wrapped with zzcok.zzb feed five listener providers,
 * whose named map goes into zzrw. That product, together with the product of zzagf and a zzafn
 * provider, feeds zzaev. zza returns the zztl product built on zzrw and zzsx, and zzc returns the
 * zaev product.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgv implements zzrd {
    private final zzgv zzb = this;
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
     * Unlike the zzgt constructor, this one takes a zzaez and no zzxr. The fields are still blank
     * finals read by simple name, so statements must stay in dependency order; for instance, zzD
     * must come after zzA, zzB and zzC.
     */
    public zzgv(zzew adComponent, BaseRequest baseRequest, Long time, zznh requestConfig, Integer code,
            zzma adUnitConfig, zzmx sessionConfig, zznq networkConfig, zzazk adLoaderConfig, zzazd gamConfig,
            zzazl eventConfig, zzayy adDisplayConfig, zzaez nativeAdAssets, byte[] ignored) {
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
        // zzl merges the adLoaderConfig, gamConfig and eventConfig chains; zzt, zzu and zzaev all
        // take it.
        zzl = new zzbat(zzg, zzi, zzk);
        zzm = zzgy.zza();
        zzcop settingsProvider = adComponent.zzr();
        zzcop bannerProvider = adComponent.zzP();
        zzn = zzcoi.zzb(new zzib(settingsProvider, zzd, bannerProvider, zzm));
        // zzo and zzp reuse the single empty-Optional provider from zzgy, as zzm does above.
        zzo = zzgy.zza();
        zzp = zzgy.zza();
        zzq = zzcok.zzb(networkConfig);
        zzr = zzcok.zzb(code);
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
        // The 5 passed to zzcon.zzc matches the five zza calls here. The built map reaches zzaev
        // and zztl only through zzrw, held in zzz.
        listeners.zza("TrackingPingMonitorAsAdEventListener", zzt);
        listeners.zza("OmidMonitorAsAdEventListener", zzn);
        listeners.zza("DelegatingAdEventListener", zzu);
        listeners.zza("AdStatsTrackerListener", zzw);
        listeners.zza("WebViewLifecycleMonitor", zzx);
        zzy = listeners.zzb();
        zzcop handlerHolder = adComponent.zzq();
        zzz = zzcoi.zzb(new zzrw(handlerHolder, zzy, zzd));
        zzA = zzcok.zzb(null);
        zzB = zzcoi.zzb(zzagf.zzb());
        // zzafn reads from adComponent.zzs(), a different component provider from the zzr used by
        // zzib and zzbgx, and it also takes zzA.
        zzcop settingsReader = adComponent.zzs();
        zzcop dispatcherProvider3 = adComponent.zzo();
        zzC = zzcoi.zzb(new zzafn(settingsReader, zzA, dispatcherProvider3));
        // The first eight inputs match those zzacm gets in zzgt; here zzA, zzB and zzC take the
        // place of the zzxq product.
        zzD = zzcoi.zzb(new zzaev(zzc, zzd, zze, zzl, zzn, zzo, zzz, zzu, zzA, zzB, zzC));
        zzcop handlerHolder2 = adComponent.zzq();
        zzcop emptyMapProvider = zzcon.zzd();
        zzE = zzcoi.zzb(new zzsx(handlerHolder2, emptyMapProvider));
        zzcop handlerHolder3 = adComponent.zzq();
        zzF = zzcoi.zzb(new zztl(handlerHolder3, zzz, zzE));
    }

    @Override
    public final zzsz zza() {
        return (zzsz) zzF.zza();
    }

    @Override
    public final zzhx zzc() {
        // zzD must yield a zzaer, otherwise this cast throws ClassCastException.
        return (zzaer) zzD.zza();
    }
}
