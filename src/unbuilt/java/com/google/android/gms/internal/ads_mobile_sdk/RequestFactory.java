/*
 * Builds a RequestHandler from five resolved dependencies plus one unresolved provider. Each get
 * call pulls the base request, the request configuration holder, the Context, the app lifecycle
 * tracker and the third-party event emitter holder from their providers, casts each one, and
 * passes them to the constructor in that order. Unlike the banner variants it takes no
 * BannerRequest. extraProvider is handed over as the provider object, so the handler controls its
 * resolution.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Factory for {@link RequestHandler}. */
public final class RequestFactory implements Provider2 {

  private final DependencyProvider baseRequestProvider;
  private final DependencyProvider requestConfigurationHolderProvider;
  private final DependencyProvider contextProvider;
  private final DependencyProvider appLifecycleTrackerProvider;
  private final DependencyProvider thirdPartyEventEmitterHolderProvider;
  /**
   * Kept as a provider; get forwards it without calling it.
   */
  private final DependencyProvider extraProvider;

  public RequestFactory(
      DependencyProvider baseRequestProvider,
      DependencyProvider requestConfigurationHolderProvider,
      DependencyProvider contextProvider,
      DependencyProvider appLifecycleTrackerProvider,
      DependencyProvider thirdPartyEventEmitterHolderProvider,
      DependencyProvider extraProvider) {
    this.baseRequestProvider = baseRequestProvider;
    this.requestConfigurationHolderProvider = requestConfigurationHolderProvider;
    this.contextProvider = contextProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.thirdPartyEventEmitterHolderProvider = thirdPartyEventEmitterHolderProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved in field order per call, and a wrong type fails its cast before the
    // handler is made.
    BaseRequest request = (BaseRequest) baseRequestProvider.get();
    RequestConfigurationHolder requestConfigurationHolder =
        (RequestConfigurationHolder) requestConfigurationHolderProvider.get();
    Context context = (Context) contextProvider.get();
    AppLifecycleTracker appLifecycleTracker =
        (AppLifecycleTracker) appLifecycleTrackerProvider.get();
    ThirdPartyEventEmitterHolder thirdPartyEventEmitterHolder =
        (ThirdPartyEventEmitterHolder) thirdPartyEventEmitterHolderProvider.get();
    return new RequestHandler(
        request,
        requestConfigurationHolder,
        context,
        appLifecycleTracker,
        thirdPartyEventEmitterHolder,
        extraProvider);
  }
}
