/*
 * Wires the per-ad object graph. The constructor wraps each per-ad argument with zzcok.zzb and
 * combines these with providers taken from the app-level zzew component, storing each result in a
 * final field. Fields must be built in this order because each one takes earlier fields as input;
 * a single zzcoh placeholder stands in where the graph loops back on itself. Named groups are
 * assembled through zzcon builders. The ad event listeners feed zzC, which most later objects
 * share, and two separate sets of handler and configurer maps are built, one ending in zzam and
 * the other in zzaE. Three accessors hand out objects from zzF, zzD and zzaE.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzdu implements zzjn {

  private final zzdu zzb = this;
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
  private final zzcop zzG;
  private final zzcop zzH;
  private final zzcop zzI;
  private final zzcop zzJ;
  private final zzcop zzK;
  private final zzcop zzL;
  private final zzcop zzM;
  private final zzcop zzN;
  private final zzcop zzO;
  private final zzcop zzP;
  private final zzcop zzQ;
  private final zzcop zzR;
  private final zzcop zzS;
  private final zzcop zzT;
  private final zzcop zzU;
  private final zzcop zzV;
  private final zzcop zzW;
  private final zzcop zzX;
  private final zzcop zzY;
  private final zzcop zzZ;
  private final zzcop zzaa;
  private final zzcop zzab;
  private final zzcop zzac;
  private final zzcop zzad;
  private final zzcop zzae;
  private final zzcop zzaf;
  private final zzcop zzag;
  private final zzcop zzah;
  private final zzcop zzai;
  private final zzcop zzaj;
  private final zzcop zzak;
  private final zzcop zzal;
  private final zzcop zzam;
  private final zzcop zzan;
  private final zzcop zzao;
  private final zzcop zzap;
  private final zzcop zzaq;
  private final zzcop zzar;
  private final zzcop zzas;
  private final zzcop zzat;
  private final zzcop zzau;
  private final zzcop zzav;
  private final zzcop zzaw;
  private final zzcop zzax;
  private final zzcop zzay;
  private final zzcop zzaz;
  private final zzcop zzaA;
  private final zzcop zzaB;
  private final zzcop zzaC;
  private final zzcop zzaD;
  private final zzcop zzaE;

  public zzdu(
      zzew appComponent,
      BaseRequest adRequest,
      Long adTimeout,
      zznh adType,
      Integer adCount,
      zzma adOptions,
      zzmx commonAdOptions,
      zznq appEventListener,
      zzazk adSpec,
      zzazd adState,
      zzazl eventConfig,
      zzayy adTraceId,
      zzlq refreshEvents,
      View adView,
      zzbfd gmaWebView,
      zzbfo adLifecycle,
      zzbbi csiTicker,
      byte[] unused) {
    this.zza = appComponent;

    // zzc wraps the ad view; zzD reads it directly, zzs reads it through zzft, and zzaA on the
    // viewability path reads it as well.
    this.zzc = zzcok.zzb(adView);

    this.zzd = zzcoi.zzb(zzhw.zzb());

    zzcoj adOptionsInstance = zzcok.zzb(adOptions);
    this.zze = adOptionsInstance;
    this.zzf = zzcok.zzb(commonAdOptions);

    this.zzg = zzcok.zzb(adSpec);
    // The spec, state and event-config providers are each wrapped again with zzft.zzb, and only
    // these wrapped forms, zzh, zzj and zzl, reach zzbat.
    this.zzh = zzft.zzb(this.zzg);
    this.zzi = zzcok.zzb(adState);
    this.zzj = zzft.zzb(this.zzi);
    this.zzk = zzcok.zzb(eventConfig);
    this.zzl = zzft.zzb(this.zzk);

    // requestConfig is kept as a local as well as in zzm so that zzam below receives the same
    // object; zzw, zzx, zzD and zzai read it through zzm.
    zzbat requestConfig = new zzbat(this.zzh, this.zzj, this.zzl);
    this.zzm = requestConfig;

    this.zzn = zzcok.zzb(adLifecycle);
    this.zzo = zzft.zzb(this.zzn);

    // zzp is built from the lifecycle provider zzo and the options zze. It is shared by the
    // listener map, zzA, zzD and both web-view factories, webViewFactory and zzam.
    this.zzp =
        zzcoi.zzb(new zzib(appComponent.zzr(), this.zze, appComponent.zzP(), this.zzo));

    this.zzq = zzcok.zzb(gmaWebView);
    this.zzr = zzft.zzb(this.zzq);
    this.zzs = zzft.zzb(this.zzc);

    this.zzt = zzcok.zzb(appEventListener);
    this.zzu = zzcok.zzb(adCount);

    this.zzv = zzcoi.zzb(zzaqm.zzb());

    this.zzw =
        zzcoi.zzb(
            new zzih(
                appComponent.zzv(),
                appComponent.zzas(),
                appComponent.zzz(),
                appComponent.zzI(),
                this.zzs,
                this.zzt,
                this.zze,
                this.zzm,
                this.zzu,
                appComponent.zzp(),
                this.zzv));

    this.zzx = zzcoi.zzb(new zzsc(appComponent.zzo(), this.zzm, appComponent.zzv()));

    this.zzy = zzcok.zzb(adRequest);

    this.zzz = zzcoi.zzb(new zznx(appComponent.zzan(), this.zzy));

    this.zzA =
        zzcoi.zzb(
            new zzbgx(
                appComponent.zzr(),
                this.zzr,
                this.zzp,
                appComponent.zzP(),
                appComponent.zzo()));

    // The count passed to zzcon.zzc equals the number of entries added after it, here five, and
    // the same holds for every map built below.
    zzcom adEventListeners = zzcon.zzc(5);
    adEventListeners.zza("TrackingPingMonitorAsAdEventListener", this.zzw);
    adEventListeners.zza("OmidMonitorAsAdEventListener", this.zzp);
    adEventListeners.zza("DelegatingAdEventListener", this.zzx);
    adEventListeners.zza("AdStatsTrackerListener", this.zzz);
    adEventListeners.zza("WebViewLifecycleMonitor", this.zzA);
    this.zzB = adEventListeners.zzb();

    // zzC combines the listener map zzB with zze and is the hub most later objects take: zzD, zzF,
    // zzG, zzJ, zzaw, zzaC, both web-view factories and the zzbiu behind zzX.
    this.zzC = zzcoi.zzb(new zzrw(appComponent.zzq(), this.zzB, this.zze));

    this.zzD =
        zzcoi.zzb(
            new zzkg(
                this.zzc,
                this.zzd,
                this.zze,
                this.zzf,
                this.zzm,
                this.zzp,
                this.zzr,
                this.zzC,
                this.zzx));

    this.zzE = zzcoi.zzb(new zzsx(appComponent.zzq(), zzcon.zzd()));

    // zzF is assembled from zzE and zzC and is what zza() returns.
    this.zzF = zzcoi.zzb(new zztl(appComponent.zzq(), this.zzC, this.zzE));

    this.zzG = zzcoi.zzb(new zzbhe(this.zzC));

    // The render-side handlers zzH, zzK, zzM and zzO wrap the same shared providers as the
    // web-view handlers zzT, zzU, zzV and zzW further down, so both maps reach one zzG, zzJ, zzL
    // and zzN.
    this.zzH = new zzajk(this.zzG);

    this.zzI = new zzajl(zzbhm.zzb());

    this.zzJ = zzcoi.zzb(new zzbhq(appComponent.zzz(), appComponent.zzH(), this.zzC));

    this.zzK = new zzajm(this.zzJ);

    this.zzL = zzcoi.zzb(new zzbii(this.zzq));

    this.zzM = new zzajo(this.zzL);

    this.zzN = zzcoi.zzb(new zzbim(appComponent.zzH()));

    this.zzO = new zzajq(this.zzN);

    this.zzP = new zzajn(appComponent.zzaJ());

    // adType is held in both this local and zzQ; zzR receives the field and zzam the local, which
    // are the same object.
    zzcoj adTypeInstance = zzcok.zzb(adType);
    this.zzQ = adTypeInstance;

    // webViewFactory is handed to zzbiu through this local when zzX is resolved further down.
    zzxk webViewFactory =
        new zzxk(
            appComponent.zzn(),
            appComponent.zzs(),
            appComponent.zzr(),
            appComponent.zzq(),
            appComponent.zzo(),
            appComponent.zzu(),
            appComponent.zzy(),
            this.zzn,
            this.zzQ,
            this.zze,
            appComponent.zzw(),
            this.zzC,
            this.zzp);
    this.zzR = webViewFactory;

    zzcoj csiTickerInstance = zzcok.zzb(csiTicker);
    this.zzS = csiTickerInstance;

    this.zzT = new zzyi(this.zzG);

    this.zzU = new zzyj(this.zzJ);

    this.zzV = new zzyn(this.zzL);

    this.zzW = new zzyp(this.zzN);

    // Its delegate is set further below, once the provider it stands for is built.
    this.zzX = new zzcoh();

    // zzY needs zzX before zzX can exist. zzX resolves to a zzbiu that takes zzam; zzam takes the
    // configurer map zzak, zzak holds zzah, zzah holds the handler map zzag, and zzag holds zzY
    // under /open.
    this.zzY = new zzyq(this.zzX);

    this.zzZ = new zzyr(zzbgg.zzb());

    this.zzaa = zzcoi.zzb(new zzbjg(appComponent.zzu(), appComponent.zzr(), this.zze));

    this.zzab = new zzys(this.zzaa);

    this.zzac = new zzyk(appComponent.zzaK());

    this.zzad = new zzyl(appComponent.zzaL());

    this.zzae = new zzym(zzbif.zzb());

    this.zzaf = new zzyt(appComponent.zzaM());

    // Eleven entries. Unlike the render map, this one carries /close, /customClose,
    // /delayPageClosed and /backButton, and it lacks /canOpenURLs, /instrument and /refresh.
    zzcom webViewGmsgHandlers = zzcon.zzc(11);
    webViewGmsgHandlers.zza("/appEvent", this.zzT);
    webViewGmsgHandlers.zza("/click", this.zzU);
    webViewGmsgHandlers.zza("/delayPageLoaded", this.zzV);
    webViewGmsgHandlers.zza("/httpTrack", this.zzW);
    webViewGmsgHandlers.zza("/open", this.zzY);
    webViewGmsgHandlers.zza("/result", this.zzZ);
    webViewGmsgHandlers.zza("/videoMeta", this.zzab);
    webViewGmsgHandlers.zza("/close", this.zzac);
    webViewGmsgHandlers.zza("/customClose", this.zzad);
    webViewGmsgHandlers.zza("/delayPageClosed", this.zzae);
    webViewGmsgHandlers.zza("/backButton", this.zzaf);
    this.zzag = webViewGmsgHandlers.zzb();

    this.zzah = new zzyo(this.zzag);

    // zzai is shared by both communicator installers: zzaj here and zzav on the render side.
    this.zzai = new zzbga(appComponent.zzz(), this.zzm, appComponent.zzv());

    this.zzaj = new zzyu(this.zzai, appComponent.zzr());

    // Two entries come from fields, and the three Set entries come from static zzb() calls on
    // zzyx, zzyz and zzzb.
    zzcom webViewConfigurers = zzcon.zzc(5);
    webViewConfigurers.zza("GmsgHandlerInstaller", this.zzah);
    webViewConfigurers.zza("CommunicatorInstaller", this.zzaj);
    webViewConfigurers.zza("SetDrawable", zzyx.zzb());
    webViewConfigurers.zza("SetFollowUrls", zzyz.zzb());
    webViewConfigurers.zza("SetExpanded", zzzb.zzb());
    this.zzak = webViewConfigurers.zzb();

    zzyv configurersProvider = new zzyv(this.zzak);
    this.zzal = configurersProvider;

    // zzam takes the locals adTypeInstance, adOptionsInstance, csiTickerInstance, requestConfig
    // and configurersProvider, which are the same objects as zzQ, zze, zzS, zzm and zzal.
    this.zzam =
        new zzxz(
            appComponent.zzn(),
            appComponent.zzs(),
            appComponent.zzr(),
            appComponent.zzq(),
            appComponent.zzo(),
            appComponent.zzu(),
            appComponent.zzy(),
            adTypeInstance,
            adOptionsInstance,
            appComponent.zzw(),
            this.zzC,
            this.zzp,
            csiTickerInstance,
            requestConfig,
            appComponent.zzB(),
            configurersProvider);

    // zzbiu needs both webViewFactory and zzam, so this is the earliest point at which zzX can be
    // given its target; zzan reads zzX right after.
    zzcoh.zzb(
        this.zzX,
        zzcoi.zzb(
            new zzbiu(
                appComponent.zzn(),
                appComponent.zzo(),
                appComponent.zzx(),
                this.zzq,
                appComponent.zzz(),
                this.zzC,
                appComponent.zzw(),
                webViewFactory,
                this.zzam)));

    this.zzan = new zzajr(this.zzX);

    this.zzao = new zzajs(zzbgg.zzb());

    this.zzap = new zzajt(this.zzaa);

    // refreshEvents flows through zzar and zzas into the render map under /refresh; the web-view
    // map has no such key.
    this.zzaq = zzcok.zzb(refreshEvents);

    this.zzar = zzcoi.zzb(new zzlg(this.zzaq));

    this.zzas = new zzlp(this.zzar);

    // Ten entries, each key mapped to a render-side provider even where the key also appears in
    // the web-view map.
    zzcom renderGmsgHandlers = zzcon.zzc(10);
    renderGmsgHandlers.zza("/appEvent", this.zzH);
    renderGmsgHandlers.zza("/canOpenURLs", this.zzI);
    renderGmsgHandlers.zza("/click", this.zzK);
    renderGmsgHandlers.zza("/delayPageLoaded", this.zzM);
    renderGmsgHandlers.zza("/httpTrack", this.zzO);
    renderGmsgHandlers.zza("/instrument", this.zzP);
    renderGmsgHandlers.zza("/open", this.zzan);
    renderGmsgHandlers.zza("/result", this.zzao);
    renderGmsgHandlers.zza("/videoMeta", this.zzap);
    renderGmsgHandlers.zza("/refresh", this.zzas);
    this.zzat = renderGmsgHandlers.zzb();

    this.zzau = new zzajp(this.zzat);

    this.zzav = new zzajv(this.zzai, appComponent.zzr());

    this.zzaw = zzcoi.zzb(new zzhu(this.zzC));

    this.zzax = zzcoi.zzb(new zziq(this.zzq, appComponent.zzs()));

    // Viewability chain: these two listeners feed zzaz, zzaA combines zzaz with the ad view zzc,
    // and zzaB then registers the result as a render configurer.
    zzcom viewabilityListeners = zzcon.zzc(2);
    viewabilityListeners.zza("AdViewabilityMonitor", this.zzaw);
    viewabilityListeners.zza("WebViewPauseResumeListener", this.zzax);
    this.zzay = viewabilityListeners.zzb();

    this.zzaz = zzcoi.zzb(new zztp(appComponent.zzq(), this.zzay));

    this.zzaA =
        zzcoi.zzb(
            new zzil(appComponent.zzs(), this.zzaz, appComponent.zzY(), this.zzc));

    this.zzaB = new zzajy(this.zzaA);

    this.zzaC = new zzaju(this.zzC);

    // Compared with the web-view configurers, this set adds ViewabilityMonitorInitializer and
    // AdEventEmitter and drops SetFollowUrls and SetExpanded; here SetDrawable comes from zzajx
    // rather than zzyx.
    zzcom renderConfigurers = zzcon.zzc(5);
    renderConfigurers.zza("GmsgHandlerInstaller", this.zzau);
    renderConfigurers.zza("CommunicatorInstaller", this.zzav);
    renderConfigurers.zza("ViewabilityMonitorInitializer", this.zzaB);
    renderConfigurers.zza("AdEventEmitter", this.zzaC);
    renderConfigurers.zza("SetDrawable", zzajx.zzb());
    this.zzaD = renderConfigurers.zzb();

    this.zzaE = zzcoi.zzb(new zzajc(this.zzaD));
  }

  /**
   * Each accessor calls zza() on a provider built in the constructor and casts the Object it
   * returns; zzF here draws on zzC and zzE.
   */
  @Override
  public final zzsz zza() {
    return (zzsz) zzF.zza();
  }

  /**
   * zzD bundles the ad view, options, request config, zzp, the web view, zzC and zzx.
   */
  @Override
  public final zzkc zzc() {
    return (zzkc) zzD.zza();
  }

  /**
   * zzaE wraps the render configurer map zzaD, the last field the constructor builds.
   */
  @Override
  public final zzajb zzd() {
    return (zzajb) zzaE.zza();
  }
}
