/*
 * Builds a graph of provider objects from the parent component, the incoming requests, the ad type
 * and the listener, and hands out its root value. The constructor wraps each incoming argument
 * with zzcok.zzb. It then makes dozens of providers from the parent's accessors and from providers
 * made earlier, storing each in a final field. Twenty-six of them are gathered into bindingMap,
 * and a few go into small string-keyed maps that feed the tracker, load-listener and cookie
 * handlers. Everything converges on rootProviderImpl, and zza() is the only method that reads a
 * field after construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class AdComponentFactory implements zzki {
  private final AdComponentFactory self = this;

  /**
   * Statements run in dependency order: each provider is created after every local or field it is
   * given, and later steps read fields assigned above (this.requestConfigWrapperProvider,
   * this.trackerImpl, this.statsWrapper and others). Moving a step ahead of its inputs would break
   * that chain. adComponent and this.parent are the same object, so switching from one to the
   * other partway through changes nothing. The constructor itself makes no null checks on its
   * arguments.
   */
  public AdComponentFactory(
        zzew adComponent, BaseRequest baseRequest, zznh adType,
        zzazk publisherRequest, zzlq refreshEvents,
        zzss requestEventListener, BannerRequest bannerRequest, byte[] marker) {
        this.parent = adComponent;
      // One randomIdProvider instance is passed to cookieProviderImpl, statsProvider,
      // adLoadCoreImpl, the zzkb factory and the root provider, so all of them share it.
      this.randomIdProvider = zzcoi.zzb(zzaob.zzb());
      final zzcop appStatsProvider = zzcoi.zzb(new zzaod(adComponent.zzae()));
      this.appStatsProvider = appStatsProvider;
      final zzcop parcelableFactoryProvider = zzcoi.zzb(zzmn.zzb());
      this.parcelableFactory = parcelableFactoryProvider;
      // Built from six parent accessors; within this class its only consumer is
      // adLoadProviderImpl.
      this.sessionFactory =  zzcov.zzb(new zzaoi(adComponent.zzG(),
          adComponent.zzC(),
          adComponent.zzH(),
          adComponent.zzA(),
          adComponent.zzo(),
          adComponent.zzp()));
      this.adIdInfoSignalProvider = new zzaxc(adComponent.zzaf());
      // requestProvider feeds the session, event, signals, network, ad-load, zzkb and root
      // providers, so every one of them sees the same BaseRequest.
      zzcop requestProvider = zzcok.zzb(baseRequest);
      this.requestProvider = requestProvider;
      zzcop adTypeProvider = zzcok.zzb(adType);
      this.adTypeProvider = adTypeProvider;
      final zzcop sessionProviderProvider = zzcoi.zzb(new zzatv(
          adComponent.zzp(), requestProvider, adComponent.zzU(), adComponent.zzn(), adTypeProvider));
      this.sessionProvider = sessionProviderProvider;
      this.adRequestSignalProvider = new zzaxe(sessionProviderProvider);
      final zzauc sessionWrapperImpl = new zzauc(adComponent.zzz());
      this.sessionWrapper = sessionWrapperImpl;
      this.sessionDelegateProvider = new zzaxg(sessionWrapperImpl);
      zzcop bannerRequestProvider = zzcok.zzb(bannerRequest);
      this.bannerRequestProvider = bannerRequestProvider;
      // Derived from the banner request and later passed to networkCoreImpl; requestConfigWrapper
      // further down runs the same zzft.zzb on the publisher request instead, so the two are not
      // interchangeable.
      this.requestConfigWrapperProvider = zzft.zzb(bannerRequestProvider);
      // Receives the banner-derived wrapper, the ad type and parent.zzn(); its field is read only
      // by adLoaderDelegateProvider on the next line.
      final zzatz adLoaderCoreImpl2 = new zzatz(this.requestConfigWrapperProvider, adTypeProvider, adComponent.zzn());
      this.adLoaderCoreProvider = adLoaderCoreImpl2;
      this.adLoaderDelegateProvider =
          new zzaxf(adLoaderCoreImpl2);
      final zzauf signalProviderImpl = new zzauf(adTypeProvider);
      this.signalProvider = signalProviderImpl;
      this.adTypeSignalProvider = new zzaxh(signalProviderImpl);
      // Its only use here is as the input to appPermissionsSignalProvider.
      zzaup sessionCoreProvider = new zzaup(adComponent.zzn());
      this.sessionCoreProvider = sessionCoreProvider;
      final zzaxa appPermissionsSignalProvider = new zzaxa(sessionCoreProvider);
      this.appPermissionsSignalProvider = appPermissionsSignalProvider;
      zzaxj appSetIdInfoSignalProvider =
          new zzaxj(adComponent.zzag());
      this.appSetIdInfoSignalProvider = appSetIdInfoSignalProvider;
      // Combines three parent accessors; its only reader in this class is audioSignalProvider.
      zzauw networkCoreWrapper =
          new zzauw(
              adComponent.zzn(),
              adComponent.zzo(),
              adComponent.zzV());
      this.networkCoreWrapper = networkCoreWrapper;
      final zzaxk audioSignalProvider = new zzaxk(networkCoreWrapper);
      this.audioSignalProvider = audioSignalProvider;
      final zzaxl batterySignalProviderProvider = new zzaxl(adComponent.zzah());
      this.batterySignalProvider = batterySignalProviderProvider;
      zzavd eventProviderImpl =
          new zzavd(
              adTypeProvider, adComponent.zzJ(), requestProvider, adComponent.zzL());
      this.eventProvider = eventProviderImpl;
      this.viewWrapper = new zzaxm(eventProviderImpl);
      zzavg viewCoreProvider =
          new zzavg(adComponent.zzo());
      // The field keeps the zzcov.zzb-wrapped form, not the raw zzavg, and the next line reads the
      // field, so viewDelegateWrapper receives the wrapped provider. statsProviderImpl and
      // signalsProviderImpl below follow the same pattern with zzcov.zzb and zzcoi.zzb.
      this.viewCoreProvider =  zzcov.zzb(viewCoreProvider);
      this.viewDelegateWrapper = new zzaxn(this.viewCoreProvider);
      final zzavj eventWrapperImpl = new zzavj(adComponent.zzai());
      this.eventWrapper = eventWrapperImpl;
      this.eventDelegateWrapper = new zzaxo(eventWrapperImpl);
      this.listenerProviderWrapper = new zzaxp(adComponent.zzQ());
      this.trackerDelegateWrapper = new zzaxq(adComponent.zzR());
      this.listenerDelegateWrapper = new zzaxr(adComponent.zzaj());
      final zzaxs listenerWrapperDelegateProvider = new zzaxs(adComponent.zzak());
      this.listenerWrapperDelegate = listenerWrapperDelegateProvider;
      this.listenerProviderImpl =
          new zzaxz(adComponent.zzT());
      zzayg statsProviderImpl =
          new zzayg(adComponent.zzO());
      this.statsProviderImpl =  zzcov.zzb(statsProviderImpl);
      this.statsWrapperImpl = new zzaxb(this.statsProviderImpl);
      this.statsDelegateWrapper = new zzaxy(adComponent.zzal());
      final zzaxd statsTrackerWrapper = new zzaxd(adComponent.zzam());
      this.statsTrackerWrapper = statsTrackerWrapper;
      // Combines parent.zzae(), parent.zzan() and the BaseRequest provider; parent.zzae() also
      // feeds appStatsProvider and statsProvider.
      zzawe signalsProviderImpl = new zzawe(adComponent.zzae(),
          adComponent.zzan(),
          requestProvider);
      this.signalsProviderImpl = zzcoi.zzb(signalsProviderImpl);
      this.signalsDelegateWrapper = new zzaxt(this.signalsProviderImpl);
      // Takes randomIdProvider, the field set at the very start, so it must stay below that
      // assignment.
      this.cookieProviderImpl = zzcoi.zzb(new zzawh(this.randomIdProvider));
      this.cookieDelegateWrapper = new zzaxu(this.cookieProviderImpl);
      final zzaxw cookieWrapperDelegateProvider = new zzaxw(adComponent.zzS());
      this.cookieWrapperDelegate = cookieWrapperDelegateProvider;
      this.cookieManagerWrapper = new zzaxi(adComponent.zzao());
      this.emptyOptionalProvider = zzgy.zza();
      // Takes seven parent accessors and is used only as an input to networkCoreImpl just below.
      zzaqu networkProviderImpl =
          new zzaqu(
              adComponent.zzo(),
              adComponent.zzn(),
              adComponent.zzp(),
              adComponent.zzJ(),
              adComponent.zzK(),
              adComponent.zzq(),
              adComponent.zzu());
      this.networkProviderImpl = networkProviderImpl;
      // Mixes banner-derived config, the zzgy.zza() value, networkProviderImpl, the ad type and
      // the base request. Only its wrapper networkWrapperImpl enters bindingMap.
      this.networkCoreImpl =
          new zzawl(
              adComponent.zzo(),
              this.requestConfigWrapperProvider,
              this.emptyOptionalProvider,
              networkProviderImpl,
              adTypeProvider,
              requestProvider);
      this.networkWrapperImpl =
          new zzaxv(this.networkCoreImpl);
      this.networkDelegateImpl =
          new zzaxx(adComponent.zzap());
      // The first argument, 26, equals the number of zza calls that follow, so the two counts stay
      // in step when an entry is added or removed.
      zzcot instance = zzcou.zzb(26, 0);
      instance.zza(this.adIdInfoSignalProvider);
      instance.zza(this.adRequestSignalProvider);
      instance.zza(this.sessionDelegateProvider);
      instance.zza(this.adLoaderDelegateProvider);
      instance.zza(this.adTypeSignalProvider);
      instance.zza(appPermissionsSignalProvider);
      instance.zza(appSetIdInfoSignalProvider);
      instance.zza(audioSignalProvider);
      instance.zza(batterySignalProviderProvider);
      instance.zza(this.viewWrapper);
      instance.zza(this.viewDelegateWrapper);
      instance.zza(this.eventDelegateWrapper);
      instance.zza(this.listenerProviderWrapper);
      instance.zza(this.trackerDelegateWrapper);
      instance.zza(this.listenerDelegateWrapper);
      instance.zza(listenerWrapperDelegateProvider);
      instance.zza(this.listenerProviderImpl);
      instance.zza(this.statsWrapperImpl);
      instance.zza(this.statsDelegateWrapper);
      instance.zza(statsTrackerWrapper);
      instance.zza(this.signalsDelegateWrapper);
      instance.zza(this.cookieDelegateWrapper);
      instance.zza(cookieWrapperDelegateProvider);
      instance.zza(this.cookieManagerWrapper);
      instance.zza(this.networkWrapperImpl);
      instance.zza(this.networkDelegateImpl);
      // bindingMap is read only by trackerImpl; the providers added above reach the rest of the
      // graph through that one path.
      this.bindingMap = instance.zzb();
      // clockProvider is shared by statsProvider and the zzkb factory.
      zzaoc clockProvider = new zzaoc(this.parent.zzp());
      this.clockProvider = clockProvider;
      this.statsProvider =
          zzcoi.zzb(
              new zzoe(this.parent.zzan(), adComponent.zzae(), this.randomIdProvider, clockProvider));
      this.statsWrapper = new zzanz(this.statsProvider);
      zzcop requestEventListenerProvider =
          zzcok.zzb(requestEventListener);
      this.requestEventListenerProvider = requestEventListenerProvider;
      // Size 2 matches the two keyed entries added next. The string keys pair statsWrapper and the
      // request-event listener provider with fixed names, and the built map becomes the input to
      // trackerProvider.
      zzcom builder =
          zzcon.zzc(2);
      builder.zza("adUnitStatsTrackerSignalsRequestedListener", this.statsWrapper);
      builder.zza("BannerRefreshHelper", requestEventListenerProvider);
      zzcop build = builder.zzb();
      this.refreshHandlerMap = build;
      // trackerProvider is passed to trackerImpl, adLoadProviderImpl and rootProviderImpl, so all
      // three share it.
      this.trackerProvider =
          zzcoi.zzb(new zzsr(this.parent.zzq(), build));
      zzatg trackerImpl = new zzatg(
              this.bindingMap,
              this.parent.zzs(),
              this.parent.zzq(),
              this.parent.zzo(),
              this.trackerProvider);
      this.trackerImpl = trackerImpl;
      // cookieSetterImpl is stored under the key "setCookie" in a one-entry map, and that map is
      // the only input to cookieHandlerImpl.
      zzapc cookieSetterImpl = new zzapc(this.parent.zzC());
      this.cookieSetterImpl = cookieSetterImpl;
      zzcom builder2 =
          zzcon.zzc(1);
      builder2.zza("setCookie", cookieSetterImpl);
      zzcop build2 = builder2.zzb();
      this.cookieMap = build2;
      zzcop cookieHandlerImplProvider = zzcoi.zzb(new zzapa(build2));
      this.cookieHandlerImpl = cookieHandlerImplProvider;
      // Joins the session factory, trackerImpl, the base request, the shared tracker and the
      // cookie handler. This is the ad-load input later handed to the root provider.
      zzcop adLoadProvider = zzcoi.zzb(
              new zzaol(
                  this.parent.zzG(),
                  this.sessionFactory,
                  this.trackerImpl,
                  this.requestProvider,
                  this.trackerProvider,
                  cookieHandlerImplProvider));
      this.adLoadProviderImpl = adLoadProvider;
      // Combines the shared random id, the base request and two parent accessors. It is reached
      // only through adLoadListener, which wraps it next.
      zzcop adLoadCoreImplProvider =
          zzcoi.zzb(
              new zznv(
                  this.randomIdProvider,
                  this.requestProvider,
                  this.parent.zzan(),
                  this.parent.zzp()));
      this.adLoadCoreImpl = adLoadCoreImplProvider;
      // The listener is registered in a one-entry map under "adUnitStatsTrackerAdLoadListener",
      // and that map feeds loadListenerProvider.
      zzany adLoadListener =
          new zzany(adLoadCoreImplProvider);
      this.adLoadWrapperImpl = adLoadListener;
      zzcom builder3 =
          zzcon.zzc(1);
      builder3.zza("adUnitStatsTrackerAdLoadListener", adLoadListener);
      zzcop build3 = builder3.zzb();
      this.adLoadListenerMap = build3;
      zzcop loadListenerProvider =
          zzcoi.zzb(new zzsl(this.parent.zzq(), build3));
      this.loadListenerProvider = loadListenerProvider;
      // Receives loadListenerProvider, the parcelable factory and appStatsProvider, so it must
      // come after all three. Its field feeds zzamg below.
      zzcop adRequestHandlerImplProvider = zzcoi.zzb(
              new zzamr(
                  this.parent.zzq(),
                  this.parent.zzp(),
                  this.parent.zzI(),
                  this.parent.zzas(),
                  loadListenerProvider,
                  this.parcelableFactory,
                  this.appStatsProvider));
      this.adRequestHandlerImpl = adRequestHandlerImplProvider;
      zzcop publisherRequestProvider =
          zzcok.zzb(publisherRequest);
      this.publisherRequestProvider = publisherRequestProvider;
      // Applies zzft.zzb to the publisher request; the result goes only into zzbat.
      zzcop requestConfigWrapper =
          zzft.zzb(publisherRequestProvider);
      this.requestConfigWrapper = requestConfigWrapper;
      // The same object is stored as adRequestConfigImpl and given to both the zzkb factory and
      // the root provider.
      zzbat currentTimeSourceFactory =
          new zzbat(
              requestConfigWrapper,
              this.parent.zzD(),
              this.parent.zzE());
      this.adRequestConfigImpl = currentTimeSourceFactory;
      zzcop refreshEventsProvider =
          zzcok.zzb(refreshEvents);
      this.refreshEventsProvider = refreshEventsProvider;
      // Draws on both the base and banner requests, the refresh events, the clock, app stats, the
      // random id and the ad type. That is why it sits after every one of those is built.
      zzcop adRequestDelegateFactoryProvider = zzcoi.zzb(
              new zzkb(
                  this.parent.zzat(),
                  currentTimeSourceFactory,
                  requestProvider,
                  this.bannerRequestProvider,
                  refreshEventsProvider,
                  this.clockProvider,
                  appStatsProvider,
                  this.randomIdProvider,
                  adTypeProvider));
      this.bannerRequestFactory = adRequestDelegateFactoryProvider;
      // Pairs adRequestHandlerImpl with the zzkb factory; its only consumer is the root provider.
      zzamg adLoaderFactoryProvider2 = new zzamg(
              this.parent.zzq(),
              this.parent.zzt(),
              this.parent.zzp(),
              adRequestHandlerImplProvider,
              adRequestDelegateFactoryProvider);
      this.adRequestDelegateImpl = adLoaderFactoryProvider2;
      // The root of the graph takes the outputs built above, so it has to be the last assignment.
      // zza() returns whatever its zza() yields.
      this.rootProviderImpl =
          zzcoi.zzb(
              new zzanx(
                  this.randomIdProvider,
                  appStatsProvider,
                  this.parcelableFactory,
                  this.adLoadProviderImpl,
                  adLoaderFactoryProvider2,
                  this.adRequestConfigImpl,
                  this.trackerProvider,
                  this.parent.zzo()));
    }

  private final zzew parent;

  private final zzcop adIdInfoSignalProvider;

  private final zzcop adLoaderCoreProvider;

  private final zzcop adLoaderDelegateProvider;

  private final zzcop adRequestSignalProvider;

  private final zzcop adRequestConfigImpl;

  private final zzcop adRequestDelegateImpl;

  private final zzcop adRequestHandlerImpl;

  private final zzcop adTypeSignalProvider;

  private final zzcop adLoadCoreImpl;

  private final zzcop adLoadProviderImpl;

  private final zzcop adLoadListenerMap;

  private final zzcop adLoadWrapperImpl;

  private final zzcop adTypeProvider;

  private final zzcop bannerRequestFactory;

  private final zzcop bannerRequestProvider;

  private final zzcop appPermissionsSignalProvider;

  private final zzcop appSetIdInfoSignalProvider;

  private final zzcop appStatsProvider;

  private final zzcop audioSignalProvider;

  private final zzcop statsProvider;

  private final zzcop batterySignalProvider;

  private final zzcop cookieDelegateWrapper;

  private final zzcop cookieHandlerImpl;

  private final zzcop cookieManagerWrapper;

  private final zzcop cookieProviderImpl;

  private final zzcop cookieSetterImpl;

  private final zzcop cookieMap;

  private final zzcop cookieWrapperDelegate;

  private final zzcop eventDelegateWrapper;

  private final zzcop eventProvider;

  private final zzcop eventWrapper;

  private final zzcop emptyOptionalProvider;

  private final zzcop listenerDelegateWrapper;

  private final zzcop listenerProviderImpl;

  private final zzcop listenerProviderWrapper;

  private final zzcop listenerWrapperDelegate;

  private final zzcop loadListenerProvider;

  private final zzcop clockProvider;

  private final zzcop networkCoreWrapper;

  private final zzcop networkCoreImpl;

  private final zzcop requestConfigWrapper;

  private final zzcop requestConfigWrapperProvider;

  private final zzcop networkDelegateImpl;

  private final zzcop networkProviderImpl;

  private final zzcop networkWrapperImpl;

  private final zzcop parcelableFactory;

  private final zzcop sessionCoreProvider;

  private final zzcop sessionDelegateProvider;

  private final zzcop sessionFactory;

  private final zzcop sessionProvider;

  private final zzcop sessionWrapper;

  private final zzcop signalProvider;

  private final zzcop signalsDelegateWrapper;

  private final zzcop signalsProviderImpl;

  private final zzcop refreshEventsProvider;

  private final zzcop refreshHandlerMap;

  private final zzcop requestEventListenerProvider;

  private final zzcop requestProvider;

  private final zzcop publisherRequestProvider;

  private final zzcop randomIdProvider;

  private final zzcop statsDelegateWrapper;

  private final zzcop statsProviderImpl;

  private final zzcop statsTrackerWrapper;

  private final zzcop statsWrapperImpl;

  private final zzcop statsWrapper;

  private final zzcop trackerImpl;

  private final zzcop trackerProvider;

  private final zzcop trackerDelegateWrapper;

  private final zzcop viewCoreProvider;

  private final zzcop viewDelegateWrapper;

  private final zzcop viewWrapper;

  /**
   * Built from the 26 entries above and read only by trackerImpl.
   */
  private final zzcop bindingMap;

  private final zzcop rootProviderImpl;

  @Override
  public final zzant zza() {
    // Casts the root provider's value to zzant. All work happens in the constructor, and this call
    // only reads the provider it created.
    return (zzant) rootProviderImpl.zza();
  }
}
