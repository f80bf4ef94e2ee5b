/*
 * Builds a graph of zzcop providers for one request and exposes the resulting zzant through zza.
 * The graph draws its shared providers from the zzew component and wraps the constructor's request
 * arguments. The constructor is a single ordered pass in which each provider is built from
 * component providers and fields assigned above it, so moving a statement up would pass a later
 * constructor a field that is still unassigned. Twenty-seven providers are gathered into zzZ, and
 * three one-entry string-keyed maps feed zzsr, zzsl and zzapa. All branches meet in zzau, the only
 * field zza reads.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzey implements zzjf {
  private final zzey zzb;

  private final zzew zza;
  /**
   * Every field is final and assigned once in the constructor. zzc, zzd, zze and zzj each feed
   * several later constructors, which is why they are read back through local aliases further
   * down.
   */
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

  public zzey(zzew component, BaseRequest baseRequest, zznh adType,
      zzazk publisherRequest, byte[] ignored) {
    this.zzb = this;
    this.zza = component;
    // zzc is built from zzaob.zzb() and wrapped by zzcoi.zzb. Directly and through
    // randomIdProvider, it reaches zzQ, zzab, zzak, zzas and zzau, so all of them receive the same
    // provider object.
    this.zzc = zzcoi.zzb(zzaob.zzb());
    zzcop gestureProvider = component.zzae();
    this.zzd = zzcoi.zzb(new zzaod(gestureProvider));
    this.zze = zzcoi.zzb(zzmn.zzb());
    zzcop messageHandlerProvider = component.zzG();
    zzcop handlerHolder = component.zzC();
    zzcop consentStoreProvider = component.zzH();
    zzcop sessionStoreProvider = component.zzA();
    zzcop dispatcherProvider = component.zzo();
    zzcop clockProvider = component.zzp();
    // zzf is wrapped with zzcov.zzb, as zzB and zzK are, while most multi-use providers here go
    // through zzcoi.zzb. It is consumed once, as sessionFactory, when zzaj is built.
    this.zzf = zzcov.zzb(new zzaoi(messageHandlerProvider,
        handlerHolder, consentStoreProvider, sessionStoreProvider, dispatcherProvider, clockProvider));
    zzcop connectivityProvider = component.zzax();
    zzg = new zzjg(connectivityProvider);
    zzcop filterProvider = component.zzaf();
    zzh = new zzaxc(filterProvider);
    // zzi and zzj wrap the baseRequest and adType arguments with zzcok.zzb so they can stand
    // wherever a zzcop is expected. zzi feeds zzk, zzz, zzO, zzW, zzaj, zzak and zzas.
    zzi = zzcok.zzb(baseRequest);
    this.zzj = zzcok.zzb(adType);
    zzcop clockProvider2 = component.zzp();
    zzcop timeoutProvider = component.zzU();
    zzcop contextProvider = component.zzn();
    zzk = zzcoi.zzb(new zzatv(
        clockProvider2,
        zzi,
        timeoutProvider,
        contextProvider,
        this.zzj
    ));
    // From here on many providers come in pairs: an inner provider built from component providers,
    // then a zzax* wrapper around it. Only the wrapper is added to the set at the end.
    zzl = new zzaxe(zzk);
    zzcop signalProvider = component.zzz();
    zzm = new zzauc(signalProvider);
    zzn = new zzaxg(zzm);
    zzo = zzgy.zza();
    zzcop contextProvider2 = component.zzn();
    zzp = new zzatz(zzo, this.zzj, contextProvider2);
    zzq = new zzaxf(zzp);
    zzr = new zzauf(this.zzj);
    zzs = new zzaxh(zzr);
    zzcop contextProvider3 = component.zzn();
    zzt = new zzaup(contextProvider3);
    zzu = new zzaxa(zzt);
    zzcop bundleProvider = component.zzag();
    // Several locals from here on only alias fields that are already built: appStatsProvider is
    // zzd, threadPoolProvider is zze, sessionFactory is zzf, cookieWrapper is zzv, and so on. The
    // set builder and later constructors read these aliases, so each alias must keep pointing at
    // the field it names.
    zzcop appStatsProvider = this.zzd;
    this.zzv = new zzaxj(bundleProvider);
    zzcop contextProvider4 = component.zzn();
    zzcop threadPoolProvider = this.zze;
    zzcop dispatcherProvider2 = component.zzo();
    zzcop sessionFactory = this.zzf;
    zzcop executorProvider = component.zzV();
    zzcop cookieWrapper = this.zzv;
    zzw = new zzauw(contextProvider4, dispatcherProvider2, executorProvider);
    zzx = new zzaxk(zzw);
    zzcop frameProvider = component.zzah();
    this.zzy = new zzaxl(frameProvider);
    zzcop sdkSettingsProvider = component.zzJ();
    zzcop adServiceProvider = component.zzL();
    zzcop trackerWrapper = this.zzy;
    zzz = new zzavd(this.zzj, sdkSettingsProvider, zzi, adServiceProvider);
    zzA = new zzaxm(zzz);
    zzcop dispatcherProvider3 = component.zzo();
    zzB = zzcov.zzb(new zzavg(dispatcherProvider3));
    this.zzC = new zzaxn(zzB);
    zzcop taskQueueProvider = component.zzai();
    zzcop adTypeProvider = this.zzj;
    zzD = new zzavj(taskQueueProvider);
    this.zzE = new zzaxo(zzD);
    zzcop videoProvider = component.zzQ();
    zzcop eventDelegateWrapper = this.zzE;
    this.zzF = new zzaxp(videoProvider);
    zzcop webConfigProvider = component.zzR();
    zzcop listenerProviderWrapper = this.zzF;
    this.zzG = new zzaxq(webConfigProvider);
    zzcop fontProvider = component.zzaj();
    zzcop trackerDelegateWrapper = this.zzG;
    this.zzH = new zzaxr(fontProvider);
    zzcop imageProvider = component.zzak();
    zzcop listenerDelegateWrapper = this.zzH;
    this.zzI = new zzaxs(imageProvider);
    zzcop vastProvider = component.zzT();
    zzcop listenerWrapperDelegate = this.zzI;
    this.zzJ = new zzaxz(vastProvider);
    zzcop tasksProvider = component.zzO();
    zzcop listenerProvider = this.zzJ;
    zzK = zzcov.zzb(new zzayg(tasksProvider));
    this.zzL = new zzaxb(zzK);
    zzcop audioProvider = component.zzal();
    zzcop viewDelegateWrapper = this.zzC;
    this.zzM = new zzaxy(audioProvider);
    zzcop cookieProvider = component.zzam();
    zzcop statsDelegateWrapper = this.zzM;
    this.zzN = new zzaxd(cookieProvider);
    zzcop gestureProvider2 = component.zzae();
    zzcop statsWrapper = this.zzL;
    zzcop fingerprintProvider = component.zzan();
    zzcop statsTrackerWrapper = this.zzN;
    zzO = zzcoi.zzb(new zzawe(gestureProvider2, fingerprintProvider, zzi));
    this.zzP = new zzaxt(zzO);
    zzQ = zzcoi.zzb(new zzawh(this.zzc));
    this.zzR = new zzaxu(zzQ);
    zzcop fileProvider = component.zzS();
    zzcop randomIdProvider = this.zzc;
    this.zzS = new zzaxw(fileProvider);
    zzcop cacheLoaderProvider = component.zzao();
    zzcop cookieWrapperDelegate = this.zzS;
    this.zzT = new zzaxi(cacheLoaderProvider);
    // zzU comes from a second zzgy.zza() call, separate from the one that produced zzo, and zzW
    // receives both as distinct arguments.
    zzU = zzgy.zza();
    zzcop dispatcherProvider4 = component.zzo();
    zzcop contextProvider5 = component.zzn();
    zzcop clockProvider3 = component.zzp();
    zzcop sdkSettingsProvider2 = component.zzJ();
    zzcop uuidProvider = component.zzK();
    zzcop gmsHandlerHolder = component.zzq();
    zzcop webViewHolder = component.zzu();
    zzcop cookieManagerWrapper = this.zzT;
    zzV = new zzaqu(dispatcherProvider4, contextProvider5, clockProvider3, sdkSettingsProvider2, uuidProvider, gmsHandlerHolder, webViewHolder);
    zzcop dispatcherProvider5 = component.zzo();
    zzcop signalsDelegateWrapper = this.zzP;
    zzcop cookieDelegateWrapper = this.zzR;
    zzcop adTypeProvider2;
    // adTypeProvider2 is assigned inside the argument list and holds the same provider as
    // adTypeProvider, which is zzj. zzas reads it later under this second name.
    zzW = new zzawl(dispatcherProvider5, zzo, zzU, zzV, adTypeProvider2 = adTypeProvider, zzi);
    zzX = new zzaxv(zzW);
    zzcop assetProvider = component.zzap();
    zzY = new zzaxx(assetProvider);
    // Gathers the 27 providers built above into a single provider.
    zzcot bindingBuilder = zzcou.zzb(27, 0);
    // Additions follow construction order and mostly pass through the local aliases rather than
    // the fields. zzV, zzW and the other inner providers stay out; only their wrappers go in.
    bindingBuilder.zza(zzg);
    bindingBuilder.zza(zzh);
    bindingBuilder.zza(zzl);
    bindingBuilder.zza(zzn);
    bindingBuilder.zza(zzq);
    bindingBuilder.zza(zzs);
    bindingBuilder.zza(zzu);
    bindingBuilder.zza(cookieWrapper);
    bindingBuilder.zza(zzx);
    bindingBuilder.zza(trackerWrapper);
    bindingBuilder.zza(zzA);
    bindingBuilder.zza(viewDelegateWrapper);
    bindingBuilder.zza(eventDelegateWrapper);
    bindingBuilder.zza(listenerProviderWrapper);
    bindingBuilder.zza(trackerDelegateWrapper);
    bindingBuilder.zza(listenerDelegateWrapper);
    bindingBuilder.zza(listenerWrapperDelegate);
    bindingBuilder.zza(listenerProvider);
    bindingBuilder.zza(statsWrapper);
    bindingBuilder.zza(statsDelegateWrapper);
    bindingBuilder.zza(statsTrackerWrapper);
    bindingBuilder.zza(signalsDelegateWrapper);
    bindingBuilder.zza(cookieDelegateWrapper);
    bindingBuilder.zza(cookieWrapperDelegate);
    bindingBuilder.zza(cookieManagerWrapper);
    bindingBuilder.zza(zzX);
    bindingBuilder.zza(zzY);
    // zzZ has a single consumer, zzaf, which also takes a settings reader, a handler, a dispatcher
    // and zzae.
    zzZ = bindingBuilder.zzb();
    zzcop clockProvider4 = component.zzp();
    zzaa = new zzaoc(clockProvider4);
    zzcop fingerprintProvider2 = component.zzan();
    zzcop gestureProvider3 = component.zzae();
    zzcop randomIdProvider2;
    // randomIdProvider2 is assigned inline to the same provider as randomIdProvider, which is zzc.
    // zzaa, the zzaoc built from the clock, is passed to zzab here and to zzas later.
    zzab = zzcoi.zzb(new zzoe(fingerprintProvider2, gestureProvider3, randomIdProvider2 = randomIdProvider, zzaa));
    zzac = new zzanz(zzab);
    // Each map here is sized by zzcon.zzc(1) and gets exactly one entry. zzad maps the
    // signals-requested listener key to zzac and is consumed only by zzae.
    zzcom mapBuilder = zzcon.zzc(1);
    mapBuilder.zza("adUnitStatsTrackerSignalsRequestedListener", zzac);
    zzad = mapBuilder.zzb();
    zzcop gmsHandlerHolder2 = component.zzq();
    // zzae feeds three later constructors: zzaf, zzaj and zzau.
    zzae = zzcoi.zzb(new zzsr(gmsHandlerHolder2, zzad));
    zzcop settingsReader = component.zzs();
    zzcop gmsHandlerHolder3 = component.zzq();
    zzcop dispatcherProvider6 = component.zzo();
    zzaf = new zzatg(zzZ, settingsReader, gmsHandlerHolder3, dispatcherProvider6, zzae);
    zzcop handlerHolder2 = component.zzC();
    zzag = new zzapc(handlerHolder2);
    zzcom mapBuilder2 = zzcon.zzc(1);
    mapBuilder2.zza("setCookie", zzag);
    zzah = mapBuilder2.zzb();
    zzai = zzcoi.zzb(new zzapa(zzah));
    zzcop messageHandlerProvider2 = component.zzG();
    // zzaj joins zzf (as sessionFactory), zzaf, zzi, zzae and zzai, which sits behind the
    // one-entry "setCookie" map. It reaches zza() only through zzau.
    zzaj = zzcoi.zzb(new zzaol(messageHandlerProvider2, sessionFactory, zzaf, zzi, zzae, zzai));
    zzcop fingerprintProvider3 = component.zzan();
    zzcop clockProvider5 = component.zzp();
    zzak = zzcoi.zzb(new zznv(randomIdProvider2, zzi, fingerprintProvider3, clockProvider5));
    zzal = new zzany(zzak);
    zzcom mapBuilder3 = zzcon.zzc(1);
    mapBuilder3.zza("adUnitStatsTrackerAdLoadListener", zzal);
    zzam = mapBuilder3.zzb();
    zzcop gmsHandlerHolder4 = component.zzq();
    zzan = zzcoi.zzb(new zzsl(gmsHandlerHolder4, zzam));
    zzcop gmsHandlerHolder5 = component.zzq();
    zzcop clockProvider6 = component.zzp();
    zzcop adRequestProvider = component.zzI();
    zzcop timerProvider = component.zzas();
    zzao = zzcoi.zzb(new zzamr(
        gmsHandlerHolder5,
        clockProvider6,
        adRequestProvider,
        timerProvider,
        zzan,
        threadPoolProvider,
        appStatsProvider
    ));
    // The publisher request is wrapped with zzcok.zzb and passed through zzft.zzb. zzbat then
    // combines it with two more component providers, and the result zzar goes to both zzas and
    // zzau.
    zzap = zzcok.zzb(publisherRequest);
    zzaq = zzft.zzb(zzap);
    zzcop sharedSecondProvider = component.zzD();
    zzcop sharedThirdProvider = component.zzE();
    zzar = new zzbat(zzaq, sharedSecondProvider, sharedThirdProvider);
    zzcop handlerProvider = component.zzay();
    zzas = zzcoi.zzb(new zzjb(handlerProvider, zzar, zzi, zzaa, appStatsProvider, randomIdProvider2, adTypeProvider2));
    zzcop gmsHandlerHolder6 = component.zzq();
    zzcop loadConfigProvider = component.zzt();
    zzcop clockProvider7 = component.zzp();
    // zzat merges the zzao and zzas branches with three component providers, so both branches must
    // already exist at this point.
    zzat = new zzamg(gmsHandlerHolder6, loadConfigProvider, clockProvider7, zzao, zzas);
    zzcop dispatcherProvider7 = component.zzo();
    // zzau is the final node, taking zzc, zzd, zze, zzaj, zzat, zzar, zzae and a dispatcher.
    zzau = zzcoi.zzb(new zzanx(
        randomIdProvider2,
        appStatsProvider,
        threadPoolProvider,
        zzaj,
        zzat,
        zzar,
        zzae,
        dispatcherProvider7
    ));
  }

  @Override
  public final zzant zza() {
    return (zzant) zzau.zza();
  }
}
