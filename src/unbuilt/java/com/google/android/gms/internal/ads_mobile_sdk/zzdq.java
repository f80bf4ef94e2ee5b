/*
 * Assembles, in its constructor, a graph of zzcop objects from the constructor arguments and from
 * objects supplied by appComponent, then serves three results from it through the zzvr methods.
 * Arguments are wrapped with zzcok.zzb, and some of those are wrapped again with zzft.zzb. Built
 * objects are either wrapped with zzcoi.zzb or kept as they are. Several groups are collected into
 * string-keyed collections through zzcon.zzc builders and handed to the objects that consume them.
 * After construction, the graph is read only in zza, zzb and zzc, through zzH, zzaI and zzF.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzdq implements zzvr {
  private final zzdq zzb = this;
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
  private final zzcop zzaF;
  private final zzcop zzaG;
  private final zzcop zzaH;
  private final zzcop zzaI;

  /**
   * Fields are assigned in dependency order, and each is passed only to objects built on later
   * lines. Reading a final field through this before its assignment yields null rather than a
   * compile error, so moving a line above the one that sets a field it uses would put null into
   * the graph. zzY is the one place where a reference is shared before its content exists.
   */
  public zzdq(zzew appComponent, BaseRequest request, Long timestamp, zznh requestConfig, Integer timeout, zzma adUnitConfig, zzmx sessionConfig, zznq networkConfig, zzazk adLoaderConfig, zzazd gamConfig, zzazl eventConfig, zzayy adDisplayConfig, View view, zzbfd listenerConfig, zzbfo adLifecycle, zzbbi adFormatState, byte[] bytes) {
    this.zza = appComponent;
    this.zzc = zzcoi.zzb(zzhw.zzb());
    // Each configuration argument gets its own zzcok.zzb wrapper. Where a consumer needs the
    // zzft.zzb form, it is built right after from that wrapper, as zzf and then zzg.
    this.zzd = zzcok.zzb(adUnitConfig);
    this.zze = zzcok.zzb(sessionConfig);
    this.zzf = zzcok.zzb(adLoaderConfig);
    this.zzg = zzft.zzb(this.zzf);
    this.zzh = zzcok.zzb(gamConfig);
    this.zzi = zzft.zzb(this.zzh);
    this.zzj = zzcok.zzb(eventConfig);
    this.zzk = zzft.zzb(this.zzj);
    // zzl is built from the zzft wrappers of adLoaderConfig, gamConfig and eventConfig. It is then
    // passed to zzw, zzx, zzE, zzF, zzaj and zzan, so all of them share this one instance.
    this.zzl = new zzbat(this.zzg, this.zzi, this.zzk);
    this.zzm = zzcok.zzb(adLifecycle);
    this.zzn = zzft.zzb(this.zzm);
    // zzo is registered below as "OmidMonitorAsAdEventListener" and is also passed into zzA, zzE,
    // zzF, zzS and zzan.
    this.zzo = zzcoi.zzb(new zzib(appComponent.zzr(), this.zzd, appComponent.zzP(), this.zzn));
    this.zzp = zzcok.zzb(listenerConfig);
    this.zzq = zzft.zzb(this.zzp);
    this.zzr = zzcok.zzb(view);
    this.zzs = zzft.zzb(this.zzr);
    this.zzt = zzcok.zzb(networkConfig);
    this.zzu = zzcok.zzb(timeout);
    this.zzv = zzcoi.zzb(zzaqm.zzb());
    this.zzw = zzcoi.zzb(new zzih(appComponent.zzv(), appComponent.zzas(), appComponent.zzz(), appComponent.zzI(), this.zzs, this.zzt, this.zzd, this.zzl, this.zzu, appComponent.zzp(), this.zzv));
    this.zzx = zzcoi.zzb(new zzsc(appComponent.zzo(), this.zzl, appComponent.zzv()));
    this.zzy = zzcok.zzb(request);
    this.zzz = zzcoi.zzb(new zznx(appComponent.zzan(), this.zzy));
    this.zzA = zzcoi.zzb(new zzbgx(appComponent.zzr(), this.zzq, this.zzo, appComponent.zzP(), appComponent.zzo()));
    // The builder is created with the number of entries about to be added, here five. Every later
    // zzcon.zzc call likewise matches its entry count (11, 5, 14, 2, 6), so adding an entry goes
    // with a matching change to that argument.
    zzcom adEventListeners = zzcon.zzc(5);
    adEventListeners.zza("TrackingPingMonitorAsAdEventListener", this.zzw);
    adEventListeners.zza("OmidMonitorAsAdEventListener", this.zzo);
    adEventListeners.zza("DelegatingAdEventListener", this.zzx);
    adEventListeners.zza("AdStatsTrackerListener", this.zzz);
    adEventListeners.zza("WebViewLifecycleMonitor", this.zzA);
    this.zzB = adEventListeners.zzb();
    // zzC takes the finished collection zzB, so it must come after that collection is built. zzC
    // is then handed to zzE, zzF, zzH, zzI, zzL, zzS, zzan, the zzbiu delegate, zzaA and zzaG.
    this.zzC = zzcoi.zzb(new zzrw(appComponent.zzq(), this.zzB, this.zzd));
    this.zzD = zzcok.zzb(requestConfig);
    this.zzE = zzcoi.zzb(new zzwe(appComponent.zzn(), appComponent.zzs(), appComponent.zzr(), appComponent.zzq(), appComponent.zzo(), appComponent.zzu(), appComponent.zzz(), appComponent.zzy(), this.zzC, this.zzm, appComponent.zzv(), this.zzl, this.zzD, this.zzd, this.zzo));
    this.zzF = zzcoi.zzb(new zzjd(this.zzc, this.zzd, this.zze, this.zzl, this.zzo, this.zzq, this.zzC, this.zzx, this.zzE));
    this.zzG = zzcoi.zzb(new zzsx(appComponent.zzq(), zzcon.zzd()));
    // zzH, the object zza() reads, combines zzC with zzG.
    this.zzH = zzcoi.zzb(new zztl(appComponent.zzq(), this.zzC, this.zzG));
    this.zzI = zzcoi.zzb(new zzbhe(this.zzC));
    this.zzJ = new zzajk(this.zzI);
    this.zzK = new zzajl(zzbhm.zzb());
    this.zzL = zzcoi.zzb(new zzbhq(appComponent.zzz(), appComponent.zzH(), this.zzC));
    this.zzM = new zzajm(this.zzL);
    this.zzN = zzcoi.zzb(new zzbii(this.zzp));
    this.zzO = new zzajo(this.zzN);
    this.zzP = zzcoi.zzb(new zzbim(appComponent.zzH()));
    this.zzQ = new zzajq(this.zzP);
    this.zzR = new zzajn(appComponent.zzaJ());
    this.zzS = new zzxk(appComponent.zzn(), appComponent.zzs(), appComponent.zzr(), appComponent.zzq(), appComponent.zzo(), appComponent.zzu(), appComponent.zzy(), this.zzm, this.zzD, this.zzd, appComponent.zzw(), this.zzC, this.zzo);
    this.zzT = zzcok.zzb(adFormatState);
    // zzU wraps the same zzI as zzJ, so the "/appEvent" entries of both handler maps work over one
    // zzI. zzV and zzM share zzL, zzW and zzO share zzN, and zzX and zzQ share zzP in the same
    // way.
    this.zzU = new zzyi(this.zzI);
    this.zzV = new zzyj(this.zzL);
    this.zzW = new zzyn(this.zzN);
    this.zzX = new zzyp(this.zzP);
    // Its delegate is set further down via zzcoh.zzb, once its dependencies are built.
    this.zzY = new zzcoh();
    this.zzZ = new zzyq(this.zzY);
    this.zzaa = new zzyr(zzbgg.zzb());
    this.zzab = zzcoi.zzb(new zzbjg(appComponent.zzu(), appComponent.zzr(), this.zzd));
    this.zzac = new zzys(this.zzab);
    this.zzad = new zzyk(appComponent.zzaK());
    this.zzae = new zzyl(appComponent.zzaL());
    this.zzaf = new zzym(zzbif.zzb());
    this.zzag = new zzyt(appComponent.zzaM());
    // Gmsg handlers keyed by path.
    zzcom gmsgHandlers = zzcon.zzc(11);
    gmsgHandlers.zza("/appEvent", this.zzU);
    gmsgHandlers.zza("/click", this.zzV);
    gmsgHandlers.zza("/delayPageLoaded", this.zzW);
    gmsgHandlers.zza("/httpTrack", this.zzX);
    gmsgHandlers.zza("/open", this.zzZ);
    gmsgHandlers.zza("/result", this.zzaa);
    gmsgHandlers.zza("/videoMeta", this.zzac);
    gmsgHandlers.zza("/close", this.zzad);
    gmsgHandlers.zza("/customClose", this.zzae);
    gmsgHandlers.zza("/delayPageClosed", this.zzaf);
    gmsgHandlers.zza("/backButton", this.zzag);
    this.zzah = gmsgHandlers.zzb();
    // zzai wraps the finished handler map and becomes the "GmsgHandlerInstaller" entry below, so
    // every path has to be added before zzah is built.
    this.zzai = new zzyo(this.zzah);
    this.zzaj = new zzbga(appComponent.zzz(), this.zzl, appComponent.zzv());
    this.zzak = new zzyu(this.zzaj, appComponent.zzr());
    zzcom installers = zzcon.zzc(5);
    installers.zza("GmsgHandlerInstaller", this.zzai);
    installers.zza("CommunicatorInstaller", this.zzak);
    installers.zza("SetDrawable", zzyx.zzb());
    installers.zza("SetFollowUrls", zzyz.zzb());
    installers.zza("SetExpanded", zzzb.zzb());
    this.zzal = installers.zzb();
    this.zzam = new zzyv(this.zzal);
    this.zzan = new zzxz(appComponent.zzn(), appComponent.zzs(), appComponent.zzr(), appComponent.zzq(), appComponent.zzo(), appComponent.zzu(), appComponent.zzy(), this.zzD, this.zzd, appComponent.zzw(), this.zzC, this.zzo, this.zzT, this.zzl, appComponent.zzB(), this.zzam);
    // The delegate of zzY is set only after zzS and zzan exist, because it needs both. Both zzZ
    // and zzao were built around zzY earlier, so the "/open" entries of both maps reach this same
    // zzbiu object.
    zzcoh.zzb(this.zzY, zzcoi.zzb(new zzbiu(appComponent.zzn(), appComponent.zzo(), appComponent.zzx(), this.zzp, appComponent.zzz(), this.zzC, appComponent.zzw(), this.zzS, this.zzan)));
    this.zzao = new zzajr(this.zzY);
    this.zzap = new zzajs(zzbgg.zzb());
    this.zzaq = new zzajt(this.zzab);
    this.zzar = zzcoi.zzb(new zzbip(this.zzE));
    this.zzas = new zzvw(this.zzar);
    this.zzat = new zzvu(appComponent.zzaL());
    this.zzau = new zzvt(appComponent.zzaK());
    this.zzav = new zzvv(zzbif.zzb());
    this.zzaw = new zzvx(appComponent.zzaM());
    // The second handler map holds every path of the first map plus "/canOpenURLs", "/instrument"
    // and "/setInterstitialProperties". Its handlers are different objects, though many wrap the
    // same inner ones, such as zzY for "/open" and zzab for "/videoMeta".
    zzcom interstitialGmsgHandlers = zzcon.zzc(14);
    interstitialGmsgHandlers.zza("/appEvent", this.zzJ);
    interstitialGmsgHandlers.zza("/canOpenURLs", this.zzK);
    interstitialGmsgHandlers.zza("/click", this.zzM);
    interstitialGmsgHandlers.zza("/delayPageLoaded", this.zzO);
    interstitialGmsgHandlers.zza("/httpTrack", this.zzQ);
    interstitialGmsgHandlers.zza("/instrument", this.zzR);
    interstitialGmsgHandlers.zza("/open", this.zzao);
    interstitialGmsgHandlers.zza("/result", this.zzap);
    interstitialGmsgHandlers.zza("/videoMeta", this.zzaq);
    interstitialGmsgHandlers.zza("/setInterstitialProperties", this.zzas);
    interstitialGmsgHandlers.zza("/customClose", this.zzat);
    interstitialGmsgHandlers.zza("/close", this.zzau);
    interstitialGmsgHandlers.zza("/delayPageClosed", this.zzav);
    interstitialGmsgHandlers.zza("/backButton", this.zzaw);
    this.zzax = interstitialGmsgHandlers.zzb();
    this.zzay = new zzajp(this.zzax);
    // zzaz wraps the same zzaj as zzak, so the "CommunicatorInstaller" entries of both installer
    // collections share one zzaj.
    this.zzaz = new zzajv(this.zzaj, appComponent.zzr());
    this.zzaA = zzcoi.zzb(new zzhu(this.zzC));
    this.zzaB = zzcoi.zzb(new zziq(this.zzp, appComponent.zzs()));
    zzcom viewabilityListeners = zzcon.zzc(2);
    viewabilityListeners.zza("AdViewabilityMonitor", this.zzaA);
    viewabilityListeners.zza("WebViewPauseResumeListener", this.zzaB);
    this.zzaC = viewabilityListeners.zzb();
    this.zzaD = zzcoi.zzb(new zztp(appComponent.zzq(), this.zzaC));
    // zzaE uses zzaD, which wraps the two viewability entries, together with zzr, the wrapped view
    // argument.
    this.zzaE = zzcoi.zzb(new zzil(appComponent.zzs(), this.zzaD, appComponent.zzY(), this.zzr));
    this.zzaF = new zzajy(this.zzaE);
    this.zzaG = new zzaju(this.zzC);
    zzcom interstitialInstallers = zzcon.zzc(6);
    interstitialInstallers.zza("GmsgHandlerInstaller", this.zzay);
    interstitialInstallers.zza("CommunicatorInstaller", this.zzaz);
    interstitialInstallers.zza("ViewabilityMonitorInitializer", this.zzaF);
    interstitialInstallers.zza("AdEventEmitter", this.zzaG);
    interstitialInstallers.zza("SetDrawable", zzajx.zzb());
    interstitialInstallers.zza("SetFollowUrls", zzvz.zzb());
    this.zzaH = interstitialInstallers.zzb();
    // zzaI, which zzb() reads, wraps the six-entry installer collection. The first installer
    // collection reaches the graph only through zzam into zzan, and from there into the zzbiu
    // delegate of zzY.
    this.zzaI = zzcoi.zzb(new zzajc(this.zzaH));
  }

  @Override
  public final zzsz zza() {
    return (zzsz)this.zzH.zza();
  }

  @Override
  public final zzajb zzb() {
    return (zzajb)this.zzaI.zza();
  }

  @Override
  public final zzhx zzc() {
    // The method is declared to return zzhx but casts to zzjc, so the object from zzF must be a
    // zzjc or the cast throws ClassCastException.
    return (zzjc)this.zzF.zza();
  }
}
