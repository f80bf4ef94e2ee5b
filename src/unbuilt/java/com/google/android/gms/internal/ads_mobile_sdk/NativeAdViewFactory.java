/*
 * Builds a NativeJavascriptEngineFactory from an h0_2 UI scope, an AdWebViewFactory, a
 * NativeJavascriptWebViewConfigurator and Flags. The configurator comes from ModifiersFactory.get,
 * which builds a new one from its map on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

/** Factory for {@link NativeJavascriptEngineFactory}. */
public final class NativeAdViewFactory implements Provider2 {

  private final DependencyProvider uiScopeProvider;
  private final DependencyProvider webViewFactoryProvider;
  /**
   * Must be a ModifiersFactory, because get casts the field to that class rather than resolving it
   * as a DependencyProvider.
   */
  private final DependencyProvider modifiersFactory;
  private final DependencyProvider flagsProvider;

  public NativeAdViewFactory(
      DependencyProvider uiScopeProvider,
      DependencyProvider webViewFactoryProvider,
      DependencyProvider modifiersFactory,
      DependencyProvider flagsProvider) {

    this.uiScopeProvider = uiScopeProvider;
    this.webViewFactoryProvider = webViewFactoryProvider;
    this.modifiersFactory = modifiersFactory;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public NativeJavascriptEngineFactory get() {
    h0_2 uiScope = (h0_2) uiScopeProvider.get();
    AdWebViewFactory webViewFactory = (AdWebViewFactory) webViewFactoryProvider.get();
    NativeJavascriptWebViewConfigurator configurator =
        ((ModifiersFactory) modifiersFactory).get();
    Flags flags = (Flags) flagsProvider.get();
    // The constructor receives its arguments in the order they were resolved.
    return new NativeJavascriptEngineFactory(uiScope, webViewFactory, configurator, flags);
  }
}
