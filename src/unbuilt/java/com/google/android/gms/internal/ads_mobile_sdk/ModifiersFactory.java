/*
 * Builds a NativeJavascriptWebViewConfigurator from the Map returned by the wired MapBuilders. get
 * declares that concrete return type, so NativeAdViewFactory can call it without a cast.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import lambda.f_2;

/** Factory for {@link NativeJavascriptWebViewConfigurator}. */
public final class ModifiersFactory implements Provider2 {

  private final DependencyProvider mapBuilders;

  public ModifiersFactory(DependencyProvider mapBuilders) {
    this.mapBuilders = mapBuilders;
  }

  @Override
  public NativeJavascriptWebViewConfigurator get() {
    // The map and the label "modifiers" go to f_2.p before construction.
    Map modifiers = ((MapBuilders) mapBuilders).get();
    f_2.p(modifiers, "modifiers");
    return new NativeJavascriptWebViewConfigurator(modifiers);
  }
}
