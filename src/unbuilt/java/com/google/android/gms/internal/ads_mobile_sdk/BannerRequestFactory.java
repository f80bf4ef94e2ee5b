/*
 * Builds a BannerRequestHandler from six resolved dependencies and one unresolved provider. Each
 * get call pulls the base request, the banner request, the request configuration holder, the
 * Android Context, the app lifecycle tracker and the third-party event emitter holder from their
 * providers, casts each one, and passes them to the handler constructor in that order. The seventh
 * provider, extraProvider, is handed over as the provider object itself, so the handler decides
 * when, or whether, to call it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Factory for {@link BannerRequestHandler}. */
public final class BannerRequestFactory implements Provider2 {

  private final DependencyProvider baseRequestProvider;
  private final DependencyProvider bannerRequestProvider;
  private final DependencyProvider requestConfigurationHolderProvider;
  private final DependencyProvider contextProvider;
  private final DependencyProvider appLifecycleTrackerProvider;
  private final DependencyProvider thirdPartyEventEmitterHolderProvider;
  /**
   * Never resolved here; get only forwards it.
   */
  private final DependencyProvider extraProvider;

  public BannerRequestFactory(
      DependencyProvider baseRequestProvider,
      DependencyProvider bannerRequestProvider,
      DependencyProvider requestConfigurationHolderProvider,
      DependencyProvider contextProvider,
      DependencyProvider appLifecycleTrackerProvider,
      DependencyProvider thirdPartyEventEmitterHolderProvider,
      DependencyProvider extraProvider) {
    this.baseRequestProvider = baseRequestProvider;
    this.bannerRequestProvider = bannerRequestProvider;
    this.requestConfigurationHolderProvider = requestConfigurationHolderProvider;
    this.contextProvider = contextProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.thirdPartyEventEmitterHolderProvider = thirdPartyEventEmitterHolderProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public Object get() {
    // Resolution follows field order on each call, and a provider that yields the wrong type fails
    // its cast before the handler exists.
    BaseRequest request = (BaseRequest) baseRequestProvider.get();
    BannerRequest bannerRequest = (BannerRequest) bannerRequestProvider.get();
    RequestConfigurationHolder requestConfigurationHolder =
        (RequestConfigurationHolder) requestConfigurationHolderProvider.get();
    Context context = (Context) contextProvider.get();
    AppLifecycleTracker appLifecycleTracker =
        (AppLifecycleTracker) appLifecycleTrackerProvider.get();
    ThirdPartyEventEmitterHolder thirdPartyEventEmitterHolder =
        (ThirdPartyEventEmitterHolder) thirdPartyEventEmitterHolderProvider.get();
    return new BannerRequestHandler(
        request,
        bannerRequest,
        requestConfigurationHolder,
        context,
        appLifecycleTracker,
        thirdPartyEventEmitterHolder,
        extraProvider);
  }
}
