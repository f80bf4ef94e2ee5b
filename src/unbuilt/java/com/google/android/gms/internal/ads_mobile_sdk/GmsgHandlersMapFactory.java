/*
 * Wraps the Map from the wired MapBuilders in a GmsgHandlersMap, after passing the map and the
 * label "gmsgHandlers" to f_2.p.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import lambda.f_2;

/** Factory for {@link GmsgHandlersMap}. */
public final class GmsgHandlersMapFactory implements Provider2 {

  private final DependencyProvider mapBuilders;

  public GmsgHandlersMapFactory(DependencyProvider mapBuilders) {
    this.mapBuilders = mapBuilders;
  }

  @Override
  public Object get() {
    // The field is cast to MapBuilders, so wiring in any other provider type throws
    // ClassCastException.
    Map gmsgHandlers = ((MapBuilders) mapBuilders).get();
    f_2.p(gmsgHandlers, "gmsgHandlers");
    return new GmsgHandlersMap(gmsgHandlers);
  }
}
