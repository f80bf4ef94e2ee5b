/*
 * Builds the providers for a request that also carries a string, a zzard, a BannerRequest and a
 * zzlq, and exposes the resulting zzant through zza. The constructor is one ordered pass in which
 * each provider is built from component providers and fields assigned above it. Two branches meet
 * near the end: zzw joins the zzamr fed by the ad-load listener map with the zzkb built from the
 * banner inputs. zzB then combines zzw with zzi, zzq and the signals listener zzA.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzfa implements zzkf {
  private final zzfa zzb;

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

  public zzfa(zzew component, String string, zzard baseSignals,
      BaseRequest baseRequest, zznh adType, zzazk publisherRequest,
      BannerRequest bannerRequest, zzlq refreshEvents, byte[] ignored) {
    this.zzb = this;
    this.zza = component;
    zzc = zzcoi.zzb(zzaob.zzb());
    zzcop gestureProvider = component.zzae();
    zzd = zzcoi.zzb(new zzaod(gestureProvider));
    zze = zzcoi.zzb(zzmn.zzb());
    // The string and zzard arguments are wrapped with zzcok.zzb and used only by zzi. zzh, the
    // wrapped BaseRequest, also goes to zzj and zzv.
    zzf = zzcok.zzb(string);
    zzg = zzcok.zzb(baseSignals);
    zzh = zzcok.zzb(baseRequest);
    zzcop messageHandlerProvider = component.zzG();
    this.zzi = zzcoi.zzb(new zzanp(
        messageHandlerProvider,
        zzf,
        zzg,
        zzh
    ));
    zzcop fingerprintProvider = component.zzan();
    zzcop clockProvider = component.zzp();
    zzj = zzcoi.zzb(new zznv(
        zzc,
        zzh,
        fingerprintProvider,
        clockProvider
    ));
    // zzany wraps zzj so it can be the single value in a map sized by zzcon.zzc(1), and zzm
    // receives that map.
    zzk = new zzany(zzj);
    zzcom mapBuilder = zzcon.zzc(1);
    mapBuilder.zza("adUnitStatsTrackerAdLoadListener", zzk);
    zzl = mapBuilder.zzb();
    zzcop gmsHandlerHolder = component.zzq();
    zzm = zzcoi.zzb(new zzsl(
        gmsHandlerHolder,
        zzl
    ));
    zzcop gmsHandlerHolder2 = component.zzq();
    zzcop clockProvider2 = component.zzp();
    zzcop adRequestProvider = component.zzI();
    zzcop timerProvider = component.zzas();
    zzn = zzcoi.zzb(new zzamr(
        gmsHandlerHolder2,
        clockProvider2,
        adRequestProvider,
        timerProvider,
        zzm,
        zze,
        zzd
    ));
    // The publisher request passes through zzcok.zzb, then zzft.zzb, then zzbat with two component
    // providers. The result zzq feeds both zzv and zzB.
    zzo = zzcok.zzb(publisherRequest);
    zzp = zzft.zzb(zzo);
    zzcop sharedSecondProvider = component.zzD();
    zzcop sharedThirdProvider = component.zzE();
    this.zzq = new zzbat(zzp, sharedSecondProvider, sharedThirdProvider);
    // zzr, zzs and zzu hold bannerRequest, refreshEvents and adType, and each has exactly one
    // consumer, zzv.
    zzr = zzcok.zzb(bannerRequest);
    zzs = zzcok.zzb(refreshEvents);
    zzcop clockProvider3 = component.zzp();
    // zzt goes to both zzv and zzx, so both receive the same zzaoc built from the clock provider.
    zzt = new zzaoc(clockProvider3);
    zzu = zzcok.zzb(adType);
    zzcop bannerConfigProvider = component.zzat();
    // adSessionFactory and providerWrapper only alias zzi and zzq; zzB reads them under these
    // names.
    zzcop adSessionFactory = this.zzi;
    zzcop providerWrapper = this.zzq;
    zzv = zzcoi.zzb(new zzkb(
        bannerConfigProvider,
        this.zzq,
        zzh,
        zzr,
        zzs,
        zzt,
        zzd,
        zzc,
        zzu
    ));
    zzcop gmsHandlerHolder3 = component.zzq();
    zzcop loadConfigProvider = component.zzt();
    zzcop clockProvider4 = component.zzp();
    // zzw is created with new rather than wrapped with zzcoi.zzb, and its only consumer is zzB.
    zzw = new zzamg(
        gmsHandlerHolder3,
        loadConfigProvider,
        clockProvider4,
        zzn,
        zzv
    );
    zzcop fingerprintProvider2 = component.zzan();
    zzcop gestureProvider2 = component.zzae();
    zzx = zzcoi.zzb(new zzoe(
        fingerprintProvider2,
        gestureProvider2,
        zzc,
        zzt
    ));
    zzy = new zzanz(zzx);
    zzcom mapBuilder2 = zzcon.zzc(1);
    mapBuilder2.zza("adUnitStatsTrackerSignalsRequestedListener", zzy);
    zzz = mapBuilder2.zzb();
    zzcop gmsHandlerHolder4 = component.zzq();
    zzA = zzcoi.zzb(new zzsr(gmsHandlerHolder4, zzz));
    zzcop dispatcherProvider = component.zzo();
    // zzB is the final node and the only field zza() reads.
    zzB = zzcoi.zzb(new zzanx(zzc, zzd, zze, adSessionFactory, zzw, providerWrapper, zzA, dispatcherProvider));
  }

  @Override
  public final zzant zza() {
    // Reads the current value of zzB and casts it to zzant.
    return (zzant) zzB.zza();
  }
}
