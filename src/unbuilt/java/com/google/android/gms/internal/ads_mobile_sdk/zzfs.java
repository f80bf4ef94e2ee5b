/*
 * Turns the per-request inputs and the parent component zzew into a graph of providers whose root
 * yields the zzaii renderer set for a native request. The constructor wires the graph bottom-up.
 * Request values become providers. A result-handler map feeds an installer map, which leads
 * through zzahe into zzafg for the first-party path. Three sibling loaders that share the base
 * request and zzF feed zzanl for the other two renderer entries. The three renderer providers are
 * gathered into a map keyed by name, handed to zzaij, and zza() reads that root.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;

/** Wires the providers that build the native ad renderers for one request. */
final class zzfs implements zzafp {
  private final zzfs zzb = this;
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

  /**
   * Every field is assigned in dependency order: each provider is built only from the component's
   * providers and fields already assigned above it, so moving a statement up would read a final
   * field before it is set, which Java rejects.
   */
  public zzfs(
        zzew component,
        zzma adUnitConfigProviderParam,
        zzmx commonConfigProviderParam,
        zznq networkConfigProviderParam,
        Long timestampProviderParam,
        Integer integerProviderParam,
        BaseRequest baseRequestProviderParam,
        zznh nativeOptionsProviderParam,
        String uuidProviderParam,
        zzazk adLoaderConfigProviderParam,
        zzazd gamConfigProviderParam,
        NativeRequest nativeRequestProviderParam,
        byte[] bannerOptionsProviderParam
      ) {
    this.zza = component;
    // The native options and common config are wrapped first because zzbbj, zzafg and zzanl all
    // take them as inputs.
    this.zzc = zzcok.zzb(nativeOptionsProviderParam);
    this.zzd = zzcok.zzb(commonConfigProviderParam);

    zzcop gmsHandlerHolderProvider = component.zzq();
    zzcop contextProvider = component.zzn();
    zzcop dispatcherProvider = component.zzo();
    zzcop clockProvider = component.zzp();
    zzcop adRequestProvider = component.zzI();
    zzcop eventBusProvider = component.zzN();

    // zze is consumed only by zzafg below, so it is an input of the first-party path alone.
    this.zze =
      zzcoi.zzb(
        new zzbbj(
          gmsHandlerHolderProvider,
          contextProvider,
          dispatcherProvider,
          clockProvider,
          adRequestProvider,
          this.zzc,
          eventBusProvider,
          this.zzd));

    this.zzf = new zzahn(zzbgg.zzb());
    this.zzg = new zzahl(zzbhm.zzb());

    // The argument 2 matches the two entries put below; the resulting map zzh goes into zzahm,
    // which becomes the GmsgHandlerInstaller entry of the installer map.
    zzcom resultHandlerMapBuilder = zzcon.zzc(2);

    resultHandlerMapBuilder.zza("/result", this.zzf);
    resultHandlerMapBuilder.zza("/canOpenURLs", this.zzg);

    this.zzh = resultHandlerMapBuilder.zzb();

    this.zzi = new zzahm(this.zzh);
    this.zzj = zzcok.zzb(adLoaderConfigProviderParam);

    // zzft wraps the provided value with Optional.of, which throws NullPointerException when the
    // value is null; zzbat therefore receives both zzk and zzm as Optional providers.
    this.zzk = zzft.zzb(this.zzj);

    this.zzl = zzcok.zzb(gamConfigProviderParam);
    this.zzm = zzft.zzb(this.zzl);

    zzcop networkConfigProviderRef = component.zzE();

    // zzn is shared: zzbga takes it here, and zzafg and zzanl take it again below, each right
    // before the base request.
    this.zzn = new zzbat(this.zzk, this.zzm, networkConfigProviderRef);

    zzcop adEventBusProvider = component.zzz();
    zzcop bannerPipelineProvider = component.zzv();

    this.zzo = new zzbga(adEventBusProvider, this.zzn, bannerPipelineProvider);

    zzcop viewWrapperProvider = component.zzr();

    this.zzp = new zzaho(this.zzo, viewWrapperProvider);

    // Again the size argument matches the entries added; the built map zzq goes through zzahp into
    // zzahe, and zzahe (zzs) feeds only zzafg.
    zzcom installerMapBuilder = zzcon.zzc(2);

    installerMapBuilder.zza("GmsgHandlerInstaller", this.zzi);
    installerMapBuilder.zza("CommunicatorInstaller", this.zzp);

    this.zzq = installerMapBuilder.zzb();

    this.zzr = new zzahp(this.zzq);

    zzcop applicationInfoProvider = component.zzs();
    zzcop registryProvider = component.zzB();
    zzcop installerDispatcherProvider = component.zzo();

    this.zzs =
      new zzahe(
        applicationInfoProvider,
        registryProvider,
        this.zzr,
        installerDispatcherProvider);

    this.zzt = zzcok.zzb(nativeRequestProviderParam);

    zzcop consentHolderProvider = component.zzH();
    zzcop loaderDispatcherProvider = component.zzo();
    zzcop pidTrackerProvider = component.zzu();

    // zzu passes into zzagy with the native request, and zzagy into zzagp (zzw), which zzafg
    // takes; this chain does not reach zzanl.
    this.zzu = zzcov.zzb(new zzagi(consentHolderProvider, loaderDispatcherProvider, pidTrackerProvider));

    zzcop requestPidTrackerProvider = component.zzu();

    this.zzv = new zzagy(this.zzt, this.zzu, requestPidTrackerProvider);

    zzcop loaderContextProvider = component.zzn();
    zzcop argsProvider = component.zzt();

    this.zzw = new zzagp(loaderContextProvider, argsProvider, this.zzv);

    // zzx through zzC are passed to both zzafg and zzanl in the same order, after zzn and with zzc
    // and zzd interleaved; zzx also goes to each of the three loaders below.
    this.zzx = zzcok.zzb(baseRequestProviderParam);
    this.zzy = zzcok.zzb(timestampProviderParam);
    this.zzz = zzcok.zzb(integerProviderParam);
    this.zzA = zzcok.zzb(adUnitConfigProviderParam);
    this.zzB = zzcok.zzb(networkConfigProviderParam);
    this.zzC = zzcoi.zzb(zzaja.zzb());

    zzcop recordSignalsProvider = component.zzaD();

    this.zzD =
        zzcoi.zzb(
          new zzafg(
            this.zze,
            recordSignalsProvider,
            this.zzs,
            this.zzw,
            this.zzn,
            this.zzx,
            this.zzc,
            this.zzy,
            this.zzz,
            this.zzA,
            this.zzd,
            this.zzB,
            this.zzC));

    this.zzE = new zzafq(this.zzD);

    // zzF is shared by the three loaders and by zzanl.
    this.zzF = zzcoi.zzb(zzsf.zzb());

    // Each loader gets its own calls to zzU, zzn, zzw and zzaE on the component; only zzx and zzF
    // are passed to all three.
    zzcop firstComponentProvider = component.zzU();
    zzcop firstContextProvider = component.zzn();
    zzcop firstPromiseProvider = component.zzw();
    zzcop firstAdIdLoaderProvider = component.zzaE();

    this.zzG =
      zzcoi.zzb(
        new zzall(
          this.zzx,
          firstComponentProvider,
          firstContextProvider,
          firstPromiseProvider,
          this.zzF,
          firstAdIdLoaderProvider));

    this.zzH = new zzaft(this.zzG);

    zzcop secondComponentProvider = component.zzU();
    zzcop secondContextProvider = component.zzn();
    zzcop secondPromiseProvider = component.zzw();
    zzcop secondAdIdLoaderProvider = component.zzaE();

    this.zzI =
      zzcoi.zzb(
        new zzalq(
          this.zzx,
          secondComponentProvider,
          secondContextProvider,
          secondPromiseProvider,
          this.zzF,
          secondAdIdLoaderProvider));

    this.zzJ = new zzafs(this.zzI);

    zzcop thirdComponentProvider = component.zzU();
    zzcop thirdContextProvider = component.zzn();
    zzcop thirdPromiseProvider = component.zzw();
    zzcop thirdAdIdLoaderProvider = component.zzaE();

    this.zzK =
      zzcoi.zzb(
        new zzalo(
          this.zzx,
          thirdComponentProvider,
          thirdContextProvider,
          thirdPromiseProvider,
          this.zzF,
          thirdAdIdLoaderProvider));

    this.zzL = new zzafr(this.zzK);
    // Only the third loader's result goes through zzft, so zzanl receives it as an Optional while
    // zzH and zzJ stay unwrapped.
    this.zzM = zzft.zzb(this.zzL);

    zzcop configProvider = component.zzK();
    zzcop rendererApplicationInfoProvider = component.zzs();

    this.zzN =
      zzcoi.zzb(
        new zzanl(
          this.zzH,
          this.zzJ,
          this.zzM,
          configProvider,
          this.zzF,
          rendererApplicationInfoProvider,
          this.zzn,
          this.zzx,
          this.zzc,
          this.zzy,
          this.zzz,
          this.zzA,
          this.zzd,
          this.zzB,
          this.zzC));

    // zzO and zzP both read the same zzN provider; they differ only in the wrapper class applied
    // to it.
    this.zzO = new zzafv(this.zzN);
    this.zzP = new zzafu(this.zzN);

    // Three entries, matching the argument: FirstPartyRenderer from the zzafg path,
    // ThirdPartyRenderer and RtbRendererNative from the zzanl path.
    zzcom rendererMapBuilder = zzcon.zzc(3);

    rendererMapBuilder.zza("FirstPartyRenderer", this.zzE);

    rendererMapBuilder.zza("ThirdPartyRenderer", this.zzO);

    rendererMapBuilder.zza("RtbRendererNative", this.zzP);

    this.zzQ = rendererMapBuilder.zzb();
    this.zzR = zzcoi.zzb(new zzaij(this.zzQ));
  }

  @Override
  public final zzaii zza() {
    // Each call asks zzR for its value; if zzaij yields an object that is not a zzaii, this cast
    // throws ClassCastException.
    return (zzaii) zzR.zza();
  }
}
