/*
 * Wraps the Map from the wired MapBuilders in a RendererRegistry, with no f_2.p call first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

/** Factory for {@link RendererRegistry}. */
public final class MapHolderFactory implements Provider2 {

  private final DependencyProvider mapBuilders;

  public MapHolderFactory(DependencyProvider mapBuilders) {
    this.mapBuilders = mapBuilders;
  }

  @Override
  public Object get() {
    // The provider field is cast straight to MapBuilders, so it must be one.
    Map renderers = ((MapBuilders) mapBuilders).get();
    return new RendererRegistry(renderers);
  }
}
