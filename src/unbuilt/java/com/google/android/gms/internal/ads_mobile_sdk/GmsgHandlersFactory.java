/*
 * Wraps the Map returned by the wired MapBuilders in a GmsgHandlers, passing the map and the label
 * "gmsgHandlers" to f_2.p first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import lambda.f_2;

/** Factory for {@link GmsgHandlers}. */
public final class GmsgHandlersFactory implements Provider2 {

  private final DependencyProvider mapBuilders;

  public GmsgHandlersFactory(DependencyProvider mapBuilders) {
    this.mapBuilders = mapBuilders;
  }

  @Override
  public Object get() {
    // The field itself is cast to MapBuilders, so any other provider type throws here.
    Map gmsgHandlers = ((MapBuilders) mapBuilders).get();
    f_2.p(gmsgHandlers, "gmsgHandlers");
    return new GmsgHandlers(gmsgHandlers);
  }
}
