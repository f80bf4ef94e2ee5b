/*
 * Assembles the object graph behind one ad load from the request inputs passed to the constructor
 * and the shared providers taken from the parent (parent.zzr(), parent.zzq() and so on). Each
 * input is wrapped as a zzcop, and components are built in dependency order, so every field may
 * use only fields assigned above it. The pieces form named listener maps, path-keyed gmsg handler
 * maps and named modifier maps for the ad and for its overlay, and each map is handed to the
 * component that consumes it. The graph is read back only through zza (interstitial), zzb (ad
 * modifier set) and zzc (rewarded ad).
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgj implements zzvr {
  private final zzgj self = this;
  /**
   * Source of the shared providers that are mixed with the per-request values below; the
   * constructor reads it many times and keeps it here.
   */
  private final zzew parent;
  private final zzcop executor;
  private final zzcop requestConfigProvider;
  private final zzcop sessionConfigProvider;
  private final zzcop webViewSettingsInstance;
  private final zzcop webViewSettingsProvider;
  private final zzcop clickHandlerConfigInstance;
  private final zzcop clickHandlerConfigProvider;
  private final zzcop viewabilityConfigInstance;
  private final zzcop viewabilityConfigProvider;
  private final zzcop signalComposer;
  private final zzcop adLoaderInstance;
  private final zzcop adLoaderProvider;
  private final zzcop omidMonitor;
  private final zzcop adViewConfigInstance;
  private final zzcop adViewConfigProvider;
  private final zzcop hostViewInstance;
  private final zzcop hostViewProvider;
  private final zzcop displayConfigProvider;
  private final zzcop maxAdCountProvider;
  private final zzcop timeSource;
  private final zzcop trackingPingMonitor;
  private final zzcop delegatingAdEventListener;
  private final zzcop baseRequestProvider;
  private final zzcop adStatsTracker;
  private final zzcop webViewLifecycleMonitor;
  private final zzcop adEventListeners;
  private final zzcop adEventListenerRegistry;
  private final zzcop adSpecProvider;
  private final zzcop adOverlayController;
  private final zzcop rewardedReceiver;
  private final zzcop rewardedAdProvider;
  private final zzcop trackingPingRewardedListener;
  private final zzcop delegatingRewardedListener;
  private final zzcop rewardedListeners;
  private final zzcop rewardedEventHandler;
  private final zzcop interstitialProvider;
  private final zzcop appEventHandler;
  private final zzcop appEventGmsg;
  private final zzcop canOpenUrlsGmsg;
  private final zzcop clickHandler;
  private final zzcop clickGmsg;
  private final zzcop delayPageLoadedHandler;
  private final zzcop delayPageLoadedGmsg;
  private final zzcop httpTrackHandler;
  private final zzcop httpTrackGmsg;
  private final zzcop instrumentGmsg;
  private final zzcop overlayController;
  private final zzcop sessionStateProvider;
  private final zzcop overlayAppEventGmsg;
  private final zzcop overlayClickGmsg;
  private final zzcop overlayDelayPageLoadedGmsg;
  private final zzcop overlayHttpTrackGmsg;
  private final zzcop openHandler;
  private final zzcop overlayOpenGmsg;
  private final zzcop overlayResultGmsg;
  private final zzcop videoMetaHandler;
  private final zzcop overlayVideoMetaGmsg;
  private final zzcop overlayCloseGmsg;
  private final zzcop overlayCustomCloseGmsg;
  private final zzcop overlayDelayPageClosedGmsg;
  private final zzcop overlayBackButtonGmsg;
  private final zzcop overlayGmsgHandlers;
  private final zzcop overlayGmsgHandlerInstaller;
  private final zzcop communicator;
  private final zzcop overlayCommunicatorInstaller;
  private final zzcop overlayModifiers;
  private final zzcop overlayModifierSet;
  private final zzcop overlayRenderer;
  private final zzcop openGmsg;
  private final zzcop resultGmsg;
  private final zzcop videoMetaGmsg;
  private final zzcop interstitialPropertiesHandler;
  private final zzcop setInterstitialPropertiesGmsg;
  private final zzcop customCloseGmsg;
  private final zzcop closeGmsg;
  private final zzcop delayPageClosedGmsg;
  private final zzcop backButtonGmsg;
  private final zzcop rewardHandler;
  private final zzcop rewardGmsg;
  private final zzcop delegatingAdMetadataListener;
  private final zzcop adMetadataListeners;
  private final zzcop adMetadataListenerRegistry;
  private final zzcop adMetadataHandler;
  private final zzcop adMetadataGmsg;
  private final zzcop gmsgHandlers;
  private final zzcop gmsgHandlerInstaller;
  private final zzcop communicatorInstaller;
  private final zzcop adViewabilityMonitor;
  private final zzcop webViewPauseResumeListener;
  private final zzcop viewabilityListeners;
  private final zzcop viewabilityListenerRegistry;
  private final zzcop viewabilityMonitor;
  private final zzcop viewabilityMonitorInitializer;
  private final zzcop adEventEmitter;
  private final zzcop modifiers;
  private final zzcop modifierSet;

  public zzgj(
      zzew parent,
      BaseRequest baseRequest,
      Long startTime,
      zznh adSpec,
      Integer maxAdCount,
      zzma requestConfig,
      zzmx sessionConfig,
      zznq displayConfig,
      zzazk webViewSettings,
      zzazd clickHandlerConfig,
      zzazl viewabilityConfig,
      zzayy adRequestConfig,
      View hostView,
      zzbfd adViewConfig,
      zzbfo adLoader,
      zzbbi sessionState,
      byte[] unused) {
    this.parent = parent;
    this.executor = zzcoi.zzb(zzhw.zzb());
    // Kept as a typed local as well as a field because overlayRenderer takes the zzcoj itself, not
    // the zzcop field.
    zzcoj requestConfigInstance = zzcok.zzb(requestConfig);
    this.requestConfigProvider = requestConfigInstance;
    this.sessionConfigProvider = zzcok.zzb(sessionConfig);
    this.webViewSettingsInstance = zzcok.zzb(webViewSettings);
    // Several inputs are held twice: the zzcok result and a zzft wrapper of it. Components pick
    // one or the other: trackingPingMonitor takes hostViewProvider, while viewabilityMonitor takes
    // hostViewInstance.
    this.webViewSettingsProvider = zzft.zzb(webViewSettingsInstance);
    this.clickHandlerConfigInstance = zzcok.zzb(clickHandlerConfig);
    this.clickHandlerConfigProvider = zzft.zzb(clickHandlerConfigInstance);
    this.viewabilityConfigInstance = zzcok.zzb(viewabilityConfig);
    this.viewabilityConfigProvider = zzft.zzb(viewabilityConfigInstance);
    // One signal composer is shared by trackingPingMonitor, delegatingAdEventListener,
    // adOverlayController, rewardedAdProvider, communicator and overlayRenderer.
    zzbat signalComposerInstance =
        new zzbat(webViewSettingsProvider, clickHandlerConfigProvider, viewabilityConfigProvider);
    this.signalComposer = signalComposerInstance;
    this.adLoaderInstance = zzcok.zzb(adLoader);
    this.adLoaderProvider = zzft.zzb(adLoaderInstance);
    // The same omidMonitor feeds webViewLifecycleMonitor, the ad event listener map, both overlay
    // controllers, overlayRenderer and rewardedAdProvider, so it must be built before all of them.
    this.omidMonitor = zzcoi.zzb(
        new zzib(parent.zzr(), requestConfigProvider, parent.zzP(), adLoaderProvider));
    this.adViewConfigInstance = zzcok.zzb(adViewConfig);
    this.adViewConfigProvider = zzft.zzb(adViewConfigInstance);
    this.hostViewInstance = zzcok.zzb(hostView);
    this.hostViewProvider = zzft.zzb(hostViewInstance);
    this.displayConfigProvider = zzcok.zzb(displayConfig);
    this.maxAdCountProvider = zzcok.zzb(maxAdCount);
    this.timeSource = zzcoi.zzb(zzaqm.zzb());
    this.trackingPingMonitor = zzcoi.zzb(
        new zzih(
            parent.zzv(),
            parent.zzas(),
            parent.zzz(),
            parent.zzI(),
            hostViewProvider,
            displayConfigProvider,
            requestConfigProvider,
            signalComposer,
            maxAdCountProvider,
            parent.zzp(),
            timeSource));
    this.delegatingAdEventListener =
        zzcoi.zzb(new zzsc(parent.zzo(), signalComposer, parent.zzv()));
    this.baseRequestProvider = zzcok.zzb(baseRequest);
    this.adStatsTracker = zzcoi.zzb(new zznx(parent.zzan(), baseRequestProvider));
    this.webViewLifecycleMonitor = zzcoi.zzb(
        new zzbgx(parent.zzr(), adViewConfigProvider, omidMonitor, parent.zzP(), parent.zzo()));

    // Ad event listeners, keyed by name.
    zzcom adEventListenerMap = zzcon.zzc(5);
    // The count passed to zzcon.zzc (5) equals the number of entries added here; other maps below
    // follow the same rule (2, 11, 5, 1, 16, 2, 6).
    adEventListenerMap.zza("TrackingPingMonitorAsAdEventListener", trackingPingMonitor);
    adEventListenerMap.zza("OmidMonitorAsAdEventListener", omidMonitor);
    adEventListenerMap.zza("DelegatingAdEventListener", delegatingAdEventListener);
    adEventListenerMap.zza("AdStatsTrackerListener", adStatsTracker);
    adEventListenerMap.zza("WebViewLifecycleMonitor", webViewLifecycleMonitor);
    this.adEventListeners = adEventListenerMap.zzb();
    // This registry is the hub that app events, clicks, viewability, the overlays, the open
    // handler and adEventEmitter all report through, so it is built before any of them.
    this.adEventListenerRegistry =
        zzcoi.zzb(new zzrw(parent.zzq(), adEventListeners, requestConfigProvider));
    zzcoj adSpecInstance = zzcok.zzb(adSpec);
    this.adSpecProvider = adSpecInstance;
    this.adOverlayController = zzcoi.zzb(
        new zzwe(
            parent.zzn(),
            parent.zzs(),
            parent.zzr(),
            parent.zzq(),
            parent.zzo(),
            parent.zzu(),
            parent.zzz(),
            parent.zzy(),
            adEventListenerRegistry,
            adLoaderInstance,
            parent.zzv(),
            signalComposer,
            adSpecProvider,
            requestConfigProvider,
            omidMonitor));
    // A single receiver is shared by rewardedAdProvider and, further down, adMetadataHandler.
    this.rewardedReceiver = zzcoi.zzb(zzapi.zzb());
    this.rewardedAdProvider = zzcoi.zzb(
        new zzapl(
            executor,
            requestConfigProvider,
            sessionConfigProvider,
            signalComposer,
            omidMonitor,
            adViewConfigProvider,
            adEventListenerRegistry,
            delegatingAdEventListener,
            adOverlayController,
            timeSource,
            rewardedReceiver));
    // The tracking ping monitor and the delegating listener reappear here, wrapped as rewarded
    // listeners, so rewarded events reach the same objects as ordinary ad events.
    this.trackingPingRewardedListener = new zzapy(trackingPingMonitor);
    this.delegatingRewardedListener = new zzapx(delegatingAdEventListener);

    // Rewarded event listeners, keyed by name.
    zzcom rewardedListenerMap = zzcon.zzc(2);
    rewardedListenerMap.zza(
        "trackingPingMonitorAsRewardedEventListener", trackingPingRewardedListener);
    rewardedListenerMap.zza(
        "provideDelegatingAdEventListenerAsRewardedEventListener", delegatingRewardedListener);
    this.rewardedListeners = rewardedListenerMap.zzb();
    this.rewardedEventHandler = zzcoi.zzb(new zzsx(parent.zzq(), rewardedListeners));
    // Combines the ad event registry with rewardedEventHandler; zza returns what this provider
    // yields.
    this.interstitialProvider = zzcoi.zzb(
        new zztl(parent.zzq(), adEventListenerRegistry, rewardedEventHandler));
    this.appEventHandler = zzcoi.zzb(new zzbhe(adEventListenerRegistry));
    // Each ad gmsg wraps a handler; the same handler objects are wrapped again by the overlay
    // gmsgs from appEventHandler through videoMetaHandler, so the ad and its overlay share their
    // state.
    this.appEventGmsg = new zzajk(appEventHandler);
    this.canOpenUrlsGmsg = new zzajl(zzbhm.zzb());
    this.clickHandler =
        zzcoi.zzb(new zzbhq(parent.zzz(), parent.zzH(), adEventListenerRegistry));
    this.clickGmsg = new zzajm(clickHandler);
    this.delayPageLoadedHandler = zzcoi.zzb(new zzbii(adViewConfigInstance));
    this.delayPageLoadedGmsg = new zzajo(delayPageLoadedHandler);
    this.httpTrackHandler = zzcoi.zzb(new zzbim(parent.zzH()));
    this.httpTrackGmsg = new zzajq(httpTrackHandler);
    this.instrumentGmsg = new zzajn(parent.zzaJ());
    // Used only by the open handler that is bound further down.
    this.overlayController = new zzxk(
        parent.zzn(),
        parent.zzs(),
        parent.zzr(),
        parent.zzq(),
        parent.zzo(),
        parent.zzu(),
        parent.zzy(),
        adLoaderInstance,
        adSpecProvider,
        requestConfigProvider,
        parent.zzw(),
        adEventListenerRegistry,
        omidMonitor);
    // Typed local kept for overlayRenderer, like requestConfigInstance.
    zzcoj sessionStateInstance = zzcok.zzb(sessionState);
    this.sessionStateProvider = sessionStateInstance;
    this.overlayAppEventGmsg = new zzyi(appEventHandler);
    this.overlayClickGmsg = new zzyj(clickHandler);
    this.overlayDelayPageLoadedGmsg = new zzyn(delayPageLoadedHandler);
    this.overlayHttpTrackGmsg = new zzyp(httpTrackHandler);
    // The open handler is bound below, once the overlay renderer exists.
    this.openHandler = new zzcoh();
    this.overlayOpenGmsg = new zzyq(openHandler);
    this.overlayResultGmsg = new zzyr(zzbgg.zzb());
    this.videoMetaHandler =
        zzcoi.zzb(new zzbjg(parent.zzu(), parent.zzr(), requestConfigProvider));
    this.overlayVideoMetaGmsg = new zzys(videoMetaHandler);
    this.overlayCloseGmsg = new zzyk(parent.zzaK());
    this.overlayCustomCloseGmsg = new zzyl(parent.zzaL());
    this.overlayDelayPageClosedGmsg = new zzym(zzbif.zzb());
    this.overlayBackButtonGmsg = new zzyt(parent.zzaM());

    // Gmsg handlers of the overlay, keyed by path.
    zzcom overlayGmsgMap = zzcon.zzc(11);
    // Eleven overlay paths, all also in the ad map; the overlay lacks /canOpenURLs, /instrument,
    // /setInterstitialProperties, /reward and /adMetadata.
    overlayGmsgMap.zza("/appEvent", overlayAppEventGmsg);
    overlayGmsgMap.zza("/click", overlayClickGmsg);
    overlayGmsgMap.zza("/delayPageLoaded", overlayDelayPageLoadedGmsg);
    overlayGmsgMap.zza("/httpTrack", overlayHttpTrackGmsg);
    overlayGmsgMap.zza("/open", overlayOpenGmsg);
    overlayGmsgMap.zza("/result", overlayResultGmsg);
    overlayGmsgMap.zza("/videoMeta", overlayVideoMetaGmsg);
    overlayGmsgMap.zza("/close", overlayCloseGmsg);
    overlayGmsgMap.zza("/customClose", overlayCustomCloseGmsg);
    overlayGmsgMap.zza("/delayPageClosed", overlayDelayPageClosedGmsg);
    overlayGmsgMap.zza("/backButton", overlayBackButtonGmsg);
    this.overlayGmsgHandlers = overlayGmsgMap.zzb();
    this.overlayGmsgHandlerInstaller = new zzyo(overlayGmsgHandlers);
    // A single communicator is installed both into the overlay and into the ad by separate
    // installers.
    this.communicator = new zzbga(parent.zzz(), signalComposer, parent.zzv());
    this.overlayCommunicatorInstaller = new zzyu(communicator, parent.zzr());

    // Modifiers of the overlay, keyed by name.
    zzcom overlayModifierMap = zzcon.zzc(5);
    // Unlike the ad modifier set, the overlay set adds SetExpanded and has no viewability
    // initializer or event emitter.
    overlayModifierMap.zza("GmsgHandlerInstaller", overlayGmsgHandlerInstaller);
    overlayModifierMap.zza("CommunicatorInstaller", overlayCommunicatorInstaller);
    overlayModifierMap.zza("SetDrawable", zzyx.zzb());
    overlayModifierMap.zza("SetFollowUrls", zzyz.zzb());
    overlayModifierMap.zza("SetExpanded", zzzb.zzb());
    this.overlayModifiers = overlayModifierMap.zzb();
    zzyv overlayModifierSetInstance = new zzyv(overlayModifiers);
    this.overlayModifierSet = overlayModifierSetInstance;
    // Takes the typed zzcoj and zzyv locals rather than the zzcop fields.
    this.overlayRenderer = new zzxz(
        parent.zzn(),
        parent.zzs(),
        parent.zzr(),
        parent.zzq(),
        parent.zzo(),
        parent.zzu(),
        parent.zzy(),
        adSpecInstance,
        requestConfigInstance,
        parent.zzw(),
        adEventListenerRegistry,
        omidMonitor,
        sessionStateInstance,
        signalComposerInstance,
        parent.zzB(),
        overlayModifierSetInstance);
    // The handler bound here needs overlayRenderer, which needs overlayModifierSet, which holds
    // overlayGmsgHandlers, which holds overlayOpenGmsg, which needs openHandler. That loop is why
    // openHandler was created unbound and is only wired at this point.
    zzcoh.zzb(
        openHandler,
        zzcoi.zzb(
            new zzbiu(
                parent.zzn(),
                parent.zzo(),
                parent.zzx(),
                adViewConfigInstance,
                parent.zzz(),
                adEventListenerRegistry,
                parent.zzw(),
                overlayController,
                overlayRenderer)));
    // Reuses the now-bound openHandler, so /open from the ad and from its overlay reach the same
    // handler.
    this.openGmsg = new zzajr(openHandler);
    this.resultGmsg = new zzajs(zzbgg.zzb());
    this.videoMetaGmsg = new zzajt(videoMetaHandler);
    // Routes /setInterstitialProperties to the overlay controller built earlier, so that
    // controller must exist before this line.
    this.interstitialPropertiesHandler = zzcoi.zzb(new zzbip(adOverlayController));
    this.setInterstitialPropertiesGmsg = new zzvw(interstitialPropertiesHandler);
    this.customCloseGmsg = new zzvu(parent.zzaL());
    this.closeGmsg = new zzvt(parent.zzaK());
    this.delayPageClosedGmsg = new zzvv(zzbif.zzb());
    this.backButtonGmsg = new zzvx(parent.zzaM());
    // Goes through rewardedEventHandler, so a /reward message reaches both rewarded listeners
    // registered above.
    this.rewardHandler = zzcoi.zzb(new zzbiy(rewardedEventHandler, requestConfigProvider));
    this.rewardGmsg = new zzapv(rewardHandler);
    this.delegatingAdMetadataListener = new zzapw(delegatingAdEventListener);

    // Ad metadata listeners, keyed by name.
    zzcom adMetadataListenerMap = zzcon.zzc(1);
    // Only the delegating listener observes metadata changes; its registry is combined with
    // rewardedReceiver in adMetadataHandler.
    adMetadataListenerMap.zza(
        "provideDelegatingAdEventListenerAsAdMetadataChangedListener",
        delegatingAdMetadataListener);
    this.adMetadataListeners = adMetadataListenerMap.zzb();
    this.adMetadataListenerRegistry =
        zzcoi.zzb(new zzrz(parent.zzq(), adMetadataListeners));
    this.adMetadataHandler =
        zzcoi.zzb(new zzapf(rewardedReceiver, adMetadataListenerRegistry));
    this.adMetadataGmsg = new zzapu(adMetadataHandler);

    // Gmsg handlers of the ad, keyed by path.
    zzcom gmsgMap = zzcon.zzc(16);
    // The ad handles 16 paths, five more than the overlay, including /reward and /adMetadata.
    gmsgMap.zza("/appEvent", appEventGmsg);
    gmsgMap.zza("/canOpenURLs", canOpenUrlsGmsg);
    gmsgMap.zza("/click", clickGmsg);
    gmsgMap.zza("/delayPageLoaded", delayPageLoadedGmsg);
    gmsgMap.zza("/httpTrack", httpTrackGmsg);
    gmsgMap.zza("/instrument", instrumentGmsg);
    gmsgMap.zza("/open", openGmsg);
    gmsgMap.zza("/result", resultGmsg);
    gmsgMap.zza("/videoMeta", videoMetaGmsg);
    gmsgMap.zza("/setInterstitialProperties", setInterstitialPropertiesGmsg);
    gmsgMap.zza("/customClose", customCloseGmsg);
    gmsgMap.zza("/close", closeGmsg);
    gmsgMap.zza("/delayPageClosed", delayPageClosedGmsg);
    gmsgMap.zza("/backButton", backButtonGmsg);
    gmsgMap.zza("/reward", rewardGmsg);
    gmsgMap.zza("/adMetadata", adMetadataGmsg);
    this.gmsgHandlers = gmsgMap.zzb();
    this.gmsgHandlerInstaller = new zzajp(gmsgHandlers);
    this.communicatorInstaller = new zzajv(communicator, parent.zzr());
    this.adViewabilityMonitor = zzcoi.zzb(new zzhu(adEventListenerRegistry));
    this.webViewPauseResumeListener =
        zzcoi.zzb(new zziq(adViewConfigInstance, parent.zzs()));

    // Viewability listeners, keyed by name.
    zzcom viewabilityListenerMap = zzcon.zzc(2);
    viewabilityListenerMap.zza("AdViewabilityMonitor", adViewabilityMonitor);
    viewabilityListenerMap.zza("WebViewPauseResumeListener", webViewPauseResumeListener);
    this.viewabilityListeners = viewabilityListenerMap.zzb();
    this.viewabilityListenerRegistry =
        zzcoi.zzb(new zztp(parent.zzq(), viewabilityListeners));
    // The monitor reports through viewabilityListenerRegistry to both adViewabilityMonitor and
    // webViewPauseResumeListener, and reaches the ad only through the
    // ViewabilityMonitorInitializer modifier.
    this.viewabilityMonitor = zzcoi.zzb(
        new zzil(parent.zzs(), viewabilityListenerRegistry, parent.zzY(), hostViewInstance));
    this.viewabilityMonitorInitializer = new zzajy(viewabilityMonitor);
    this.adEventEmitter = new zzaju(adEventListenerRegistry);

    // Modifiers of the ad, keyed by name.
    zzcom modifierMap = zzcon.zzc(6);
    // These six modifiers form the set returned by zzb.
    modifierMap.zza("GmsgHandlerInstaller", gmsgHandlerInstaller);
    modifierMap.zza("CommunicatorInstaller", communicatorInstaller);
    modifierMap.zza("ViewabilityMonitorInitializer", viewabilityMonitorInitializer);
    modifierMap.zza("AdEventEmitter", adEventEmitter);
    modifierMap.zza("SetDrawable", zzajx.zzb());
    modifierMap.zza("SetFollowUrls", zzvz.zzb());
    this.modifiers = modifierMap.zzb();
    this.modifierSet = zzcoi.zzb(new zzajc(modifiers));
  }

  /**
   * Returns the interstitial object from interstitialProvider, cast to zzsz.
   */
  @Override
  public final zzsz zza() {
    return (zzsz) interstitialProvider.zza();
  }

  /**
   * Returns the ad modifier set built from the six named modifiers, cast to zzajb.
   */
  @Override
  public final zzajb zzb() {
    return (zzajb) modifierSet.zza();
  }

  /**
   * Returns the rewarded ad, cast to zzapj and handed out as its zzhx supertype.
   */
  @Override
  public final zzhx zzc() {
    return (zzapj) rewardedAdProvider.zza();
  }
}
