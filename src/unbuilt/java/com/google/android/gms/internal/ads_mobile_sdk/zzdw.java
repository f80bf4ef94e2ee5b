/*
 * Builds a graph of providers for one banner request in the constructor and returns the resulting
 * renderer registry from zza. Constructor arguments are wrapped with zzcok.zzb, and factories are
 * assembled from those wrappers plus accessors on the shared zzew component. Three renderers end
 * up in a name-keyed map that feeds the registry. Later steps take earlier providers as arguments,
 * so each provider must be built before the factory that receives it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzdw implements zzjt {

  private final zzew component;
  private final zzdw self;
  /**
   * This and the next field are read by the bundle provider and by the zzjr, zzanl and zzamz
   * factories.
   */
  private final zzcop requestConfigProvider;
  private final zzcop sessionConfigProvider;
  private final zzcop bundleProvider;
  private final zzcop bannerRequestProvider;
  /**
   * The only field zza reads; it is assigned last, once the whole graph exists.
   */
  private final zzcop rendererRegistryProvider;

  // The trailing byte array is an unused marker parameter.
  public zzdw(zzew component,
      zzma configuration, zzmx sessionConfig,
      zznq transaction, Long startTime,
      Integer maxAttempts, BaseRequest baseRequest,
      zznh requestConfig, String adUnitId,
      zzazk loaderConfig, zzazd gamConfig,
      BannerRequest bannerRequest,
      zzlq refreshEvents, byte[] marker) {
    this.self = this;
    // Set before any provider is built, because the bundle factory already calls its accessors; a
    // null component throws NullPointerException there.
    this.component = component;

    // Request and session configs are wrapped first because the bundle provider below takes both.
    this.requestConfigProvider = zzcok.zzb(requestConfig);
    this.sessionConfigProvider = zzcok.zzb(sessionConfig);
    this.bundleProvider = zzcoi.zzb(new zzbbj(this.component.zzq(),
        this.component.zzn(),
        this.component.zzo(),
        this.component.zzp(),
        this.component.zzI(),
        this.requestConfigProvider,
        this.component.zzN(),
        this.sessionConfigProvider));

    // Loader and GAM configs get an extra zzft.zzb wrap before zzbat combines them; that one zzbat
    // instance is shared by zzjr, zzanl and zzamz.
    zzcoj refreshEventsProvider = zzcok.zzb(refreshEvents);
    zzcoj loaderConfigProvider = zzcok.zzb(loaderConfig);
    zzcop optionalLoaderConfigProvider = zzft.zzb(loaderConfigProvider);
    zzcoj gamConfigProvider = zzcok.zzb(gamConfig);
    zzcop optionalGamConfigProvider = zzft.zzb(gamConfigProvider);
    zzbat adRequestConfigWrapper = new zzbat(optionalLoaderConfigProvider,
        optionalGamConfigProvider, this.component.zzE());
    // These wrappers, together with the request and session config providers and
    // randomStringProvider, form a common tail passed in the same order to zzjr, zzanl and zzamz.
    zzcoj baseRequestProvider = zzcok.zzb(baseRequest);
    zzcoj startTimeProvider = zzcok.zzb(startTime);
    zzcoj maxAttemptsProvider = zzcok.zzb(maxAttempts);
    zzcoj adConfigProvider = zzcok.zzb(configuration);
    zzcoj serverTransactionProvider = zzcok.zzb(transaction);
    zzcop randomStringProvider = zzcoi.zzb(zzaja.zzb());

    // Takes component accessors, the bundle provider, refresh events and the common tail; the zzju
    // renderer over it becomes FirstPartyRendererBanner.
    zzcop bannerAdFactoryProvider = zzcoi.zzb(
        new zzjr(this.component.zzn(),
            this.component.zzaz(),
            this.bundleProvider,
            this.component.zzB(),
            refreshEventsProvider,
            this.component.zzs(),
            this.component.zzV(),
            adRequestConfigWrapper,
            baseRequestProvider,
            this.requestConfigProvider,
            startTimeProvider,
            maxAttemptsProvider,
            adConfigProvider,
            this.sessionConfigProvider,
            serverTransactionProvider,
            randomStringProvider));

    zzcop bannerAdRenderer = new zzju(bannerAdFactoryProvider);

    // zzaiu, zzaiy and zzaiw below take identical arguments, including this provider and one
    // shared firstClassProvider; each gets its own renderer: zzjx, zzjw and zzjv.
    this.bannerRequestProvider = zzcok.zzb(bannerRequest);
    zzcop firstClassProvider = zzcoi.zzb(zzsf.zzb());
    zzcop dynamicWrapperProvider = zzcoi.zzb(
        new zzaiu(baseRequestProvider,
            bannerRequestProvider,
            this.component.zzU(),
            this.component.zzn(),
            this.component.zzw(),
            firstClassProvider,
            this.component.zzaA()));

    zzcop dynamicRequestRenderer = new zzjx(dynamicWrapperProvider);

    zzcop appOpenWrapperProvider = zzcoi.zzb(
        new zzaiy(baseRequestProvider,
            bannerRequestProvider,
            this.component.zzU(),
            this.component.zzn(),
            this.component.zzw(),
            firstClassProvider,
            this.component.zzaA()));

    zzcop appOpenRequestRenderer = new zzjw(appOpenWrapperProvider);

    zzcop rewardWrapperProvider = zzcoi.zzb(
        new zzaiw(baseRequestProvider,
            bannerRequestProvider,
            this.component.zzU(),
            this.component.zzn(),
            this.component.zzw(),
            firstClassProvider,
            this.component.zzaA()));

    zzcop rewardRequestRenderer = new zzjv(rewardWrapperProvider);
    // Only the zzjv renderer gets an extra zzft.zzb wrap before zzanl; zzjx and zzjw go in
    // directly.
    zzcop optionalRewardWrapperProvider = zzft.zzb(rewardRequestRenderer);
    // zzanl takes the three renderers plus the common tail; its provider is used twice, by the
    // zzjz renderer and as zzamz's first argument.
    zzcop nativeAdFactoryProvider = zzcoi.zzb(
        new zzanl(dynamicRequestRenderer,
            appOpenRequestRenderer,
            optionalRewardWrapperProvider,
            this.component.zzK(),
            firstClassProvider,
            this.component.zzs(),
            adRequestConfigWrapper,
            baseRequestProvider,
            this.requestConfigProvider,
            startTimeProvider,
            maxAttemptsProvider,
            adConfigProvider,
            this.sessionConfigProvider,
            serverTransactionProvider,
            randomStringProvider));

    zzcop nativeAdRenderer = new zzjz(nativeAdFactoryProvider);

    // Receives the zzanl provider plus the common tail; its zzjy renderer becomes
    // RtbRendererBanner.
    zzcop fullAdLoaderProvider = zzcoi.zzb(
        new zzamz(nativeAdFactoryProvider,
            adRequestConfigWrapper,
            baseRequestProvider,
            this.requestConfigProvider,
            startTimeProvider,
            maxAttemptsProvider,
            adConfigProvider,
            this.sessionConfigProvider,
            serverTransactionProvider,
            randomStringProvider));

    zzcop bannerAdRenderer2 = new zzjy(fullAdLoaderProvider);
    // Renderers are looked up by these names.
    zzcom mapBuilder = zzcon.zzc(3);
    // The size 3 given to zzcon.zzc matches these three entries; zzjz over the zzanl factory is
    // registered as ThirdPartyRendererBanner.
    mapBuilder.zza("FirstPartyRendererBanner", bannerAdRenderer);
    mapBuilder.zza("ThirdPartyRendererBanner", nativeAdRenderer);
    mapBuilder.zza("RtbRendererBanner", bannerAdRenderer2);
    zzcop mapProvider = mapBuilder.zzb();
    this.rendererRegistryProvider = zzcoi.zzb(new zzaij(mapProvider));
  }

  @Override
  public zzaii zza() {
    // Casts the registry provider's result to zzaii; a result of any other type throws
    // ClassCastException here.
    return (zzaii) rendererRegistryProvider.zza();
  }
}
